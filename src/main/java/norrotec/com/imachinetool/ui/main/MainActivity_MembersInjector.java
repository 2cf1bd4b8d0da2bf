/*
 * Fills MainActivity's injected fields from providers: the application, both presenters, the user
 * and the app tools. onCreate relies on these being set before it attaches the presenters, since
 * each field is null until then. Each injectMembers call takes a new value from every provider.
 */
package norrotec.com.imachinetool.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.ui.user.UserPresenter;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * The application field is inherited from the base activity, so it is set here as well.
   */
  private final Provider<CustomApplication> appProvider;
  private final Provider<MainActivityPresenter> presenterProvider;
  private final Provider<UserPresenter> userPresenterProvider;
  private final Provider<Usr> userProvider;
  private final Provider<AppTools> appToolsProvider;

  public MainActivity_MembersInjector(
      Provider<CustomApplication> appProvider,
      Provider<MainActivityPresenter> presenterProvider,
      Provider<UserPresenter> userPresenterProvider,
      Provider<Usr> userProvider,
      Provider<AppTools> appToolsProvider) {
    // Checked only when Java assertions are enabled.
    assert appProvider != null;
    this.appProvider = appProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert userPresenterProvider != null;
    this.userPresenterProvider = userPresenterProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert appToolsProvider != null;
    this.appToolsProvider = appToolsProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity is rejected with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = appProvider.get();
    instance.presenter = presenterProvider.get();
    instance.userPresenter = userPresenterProvider.get();
    instance.user = userProvider.get();
    instance.appTools = appToolsProvider.get();
  }

  /**
   * Static entry point that passes all five providers to the constructor.
   */
  public static MembersInjector<MainActivity> create(
      Provider<CustomApplication> appProvider,
      Provider<MainActivityPresenter> presenterProvider,
      Provider<UserPresenter> userPresenterProvider,
      Provider<Usr> userProvider,
      Provider<AppTools> appToolsProvider) {
    return new MainActivity_MembersInjector(
        appProvider, presenterProvider, userPresenterProvider, userProvider, appToolsProvider);
  }
}
