/*
 * Fills AboutContactActivity's injected fields from two providers. The constructor or create
 * stores them, and injectMembers assigns one value from each to the activity. A null activity
 * raises NullPointerException before any assignment.
 */
package norrotec.com.imachinetool.ui.main.me.about.contact;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.tools.ActTools;

public final class AboutContactActivity_MembersInjector implements MembersInjector<AboutContactActivity> {
  private final Provider<CustomApplication> appProvider;

  private final Provider<ActTools> actToolsProvider;

  public AboutContactActivity_MembersInjector(
      Provider<CustomApplication> appProvider, Provider<ActTools> actToolsProvider) {
    // These asserts only check when assertions are enabled; with them off, a null provider is
    // stored and fails in injectMembers.
    assert appProvider != null;
    this.appProvider = appProvider;
    assert actToolsProvider != null;
    this.actToolsProvider = actToolsProvider;
  }

  public static MembersInjector<AboutContactActivity> create(
      Provider<CustomApplication> appProvider, Provider<ActTools> actToolsProvider) {
    return new AboutContactActivity_MembersInjector(appProvider, actToolsProvider);
  }

  @Override
  public void injectMembers(AboutContactActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = appProvider.get();
    // Each injectMembers call asks the provider again, so the provider's scope decides whether
    // activities share one ActTools.
    instance.actTools = actToolsProvider.get();
  }
}
