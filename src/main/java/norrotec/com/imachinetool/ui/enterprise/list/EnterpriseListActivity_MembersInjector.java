/*
 * Fills EnterpriseListActivity's injected fields, the application reference and appTools, from two
 * providers held since construction. Each injectMembers call gets fresh values from both
 * providers. A null activity throws a NullPointerException before any field is set.
 */
package norrotec.com.imachinetool.ui.enterprise.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.tools.AppTools;

public final class EnterpriseListActivity_MembersInjector
    implements MembersInjector<EnterpriseListActivity> {
  private final Provider<CustomApplication> appProvider;
  private final Provider<AppTools> appToolsProvider;

  public EnterpriseListActivity_MembersInjector(
      Provider<CustomApplication> appProvider, Provider<AppTools> appToolsProvider) {
    assert appProvider != null;
    this.appProvider = appProvider;
    assert appToolsProvider != null;
    this.appToolsProvider = appToolsProvider;
  }

  public static MembersInjector<EnterpriseListActivity> create(
      Provider<CustomApplication> appProvider, Provider<AppTools> appToolsProvider) {
    return new EnterpriseListActivity_MembersInjector(appProvider, appToolsProvider);
  }

  @Override
  public void injectMembers(EnterpriseListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // application is not declared in EnterpriseListActivity itself, yet this injector sets it
    // alongside the activity's own appTools.
    instance.application = appProvider.get();
    instance.appTools = appToolsProvider.get();
  }
}
