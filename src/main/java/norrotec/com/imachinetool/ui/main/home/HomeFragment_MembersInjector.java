/*
 * Fills HomeFragment's five injected fields from Dagger providers. The fragment triggers this
 * through its component in initView, so those fields are null until then. injectMembers asks each
 * provider for a value in field order and overwrites any earlier values.
 */
package norrotec.com.imachinetool.ui.main.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.ui.yunqian.YunqianPresenter;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> homePresenterProvider;

  private final Provider<AppTools> appToolsProvider;

  private final Provider<CustomApplication> applicationProvider;

  private final Provider<YunqianPresenter> yunqianPresenterProvider;

  private final Provider<Usr> usrProvider;

  public HomeFragment_MembersInjector(
      Provider<HomePresenter> homePresenterProvider,
      Provider<AppTools> appToolsProvider,
      Provider<CustomApplication> applicationProvider,
      Provider<YunqianPresenter> yunqianPresenterProvider,
      Provider<Usr> usrProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails later, in injectMembers.
    assert homePresenterProvider != null;
    this.homePresenterProvider = homePresenterProvider;
    assert appToolsProvider != null;
    this.appToolsProvider = appToolsProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert yunqianPresenterProvider != null;
    this.yunqianPresenterProvider = yunqianPresenterProvider;
    assert usrProvider != null;
    this.usrProvider = usrProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null fragment fails at once with an explicit message instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get returns a new or a shared instance depends on how that provider is scoped;
    // this class does not decide it.
    instance.homePresenter = homePresenterProvider.get();
    instance.appTools = appToolsProvider.get();
    instance.application = applicationProvider.get();
    instance.yunqianPresenter = yunqianPresenterProvider.get();
    instance.usr = usrProvider.get();
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> homePresenterProvider,
      Provider<AppTools> appToolsProvider,
      Provider<CustomApplication> applicationProvider,
      Provider<YunqianPresenter> yunqianPresenterProvider,
      Provider<Usr> usrProvider) {
    return new HomeFragment_MembersInjector(
        homePresenterProvider,
        appToolsProvider,
        applicationProvider,
        yunqianPresenterProvider,
        usrProvider);
  }
}
