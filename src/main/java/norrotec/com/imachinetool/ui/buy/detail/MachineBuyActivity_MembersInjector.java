/*
 * Fills MachineBuyActivity's injected fields from five providers held since construction. create
 * and the constructor both just store the providers. injectMembers asks each provider for a value
 * and writes it into the matching field on the activity, and it must run before the activity uses
 * any of them. Whether each call gives a fresh object or a shared one depends on how each provider
 * is bound, which is not decided here.
 */
package norrotec.com.imachinetool.ui.buy.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.ActTools;
import norrotec.com.imachinetool.tools.AppTools;

public final class MachineBuyActivity_MembersInjector
    implements MembersInjector<MachineBuyActivity> {
  private final Provider<CustomApplication> application;
  private final Provider<MachineBuyPresenter> presenterProvider;
  private final Provider<AppTools> appToolsProvider;
  private final Provider<ActTools> actToolsProvider;
  private final Provider<Usr> userProvider;

  public MachineBuyActivity_MembersInjector(
      Provider<CustomApplication> application,
      Provider<MachineBuyPresenter> presenterProvider,
      Provider<AppTools> appToolsProvider,
      Provider<ActTools> actToolsProvider,
      Provider<Usr> userProvider) {
    // The null checks use Java assert, so they run only when assertions are enabled; otherwise a
    // null provider fails only on first use.
    assert application != null;
    this.application = application;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appToolsProvider != null;
    this.appToolsProvider = appToolsProvider;
    assert actToolsProvider != null;
    this.actToolsProvider = actToolsProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public void injectMembers(MachineBuyActivity instance) {
    // A null activity is rejected with a message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in a fixed order, one get() per field on each injection.
    instance.application = application.get();
    instance.presenter = presenterProvider.get();
    instance.appTools = appToolsProvider.get();
    instance.actTools = actToolsProvider.get();
    instance.currentUser = userProvider.get();
  }

  /**
   * Static entry point that only forwards to the constructor.
   */
  public static MembersInjector<MachineBuyActivity> create(
      Provider<CustomApplication> application,
      Provider<MachineBuyPresenter> presenterProvider,
      Provider<AppTools> appToolsProvider,
      Provider<ActTools> actToolsProvider,
      Provider<Usr> userProvider) {
    return new MachineBuyActivity_MembersInjector(
        application, presenterProvider, appToolsProvider, actToolsProvider, userProvider);
  }
}
