/*
 * Dagger member injector for MyAssetsFragment. It keeps one provider for each of the four injected
 * fields and fills presenter, assetPresenter, usr and application from them on every injectMembers
 * call. create is a static equivalent of the constructor.
 */
package norrotec.com.imachinetool.ui.main.asset.myAssets;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.ui.main.asset.AssetPresenter;

public final class MyAssetsFragment_MembersInjector
    implements MembersInjector<MyAssetsFragment> {
  private final Provider<MyAssetsPresenter> presenterProvider;

  private final Provider<AssetPresenter> assetPresenterProvider;

  private final Provider<Usr> usrProvider;

  private final Provider<CustomApplication> applicationProvider;

  public MyAssetsFragment_MembersInjector(
      Provider<MyAssetsPresenter> presenterProvider,
      Provider<AssetPresenter> assetPresenterProvider,
      Provider<Usr> usrProvider,
      Provider<CustomApplication> applicationProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and only surfaces when injectMembers calls it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert assetPresenterProvider != null;
    this.assetPresenterProvider = assetPresenterProvider;
    assert usrProvider != null;
    this.usrProvider = usrProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(MyAssetsFragment instance) {
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection asks each provider again. Whether the two presenters here are shared with
    // other screens therefore depends on how the providers are scoped.
    instance.presenter = presenterProvider.get();
    instance.assetPresenter = assetPresenterProvider.get();
    instance.usr = usrProvider.get();
    instance.application = applicationProvider.get();
  }

  public static MembersInjector<MyAssetsFragment> create(
      Provider<MyAssetsPresenter> presenterProvider,
      Provider<AssetPresenter> assetPresenterProvider,
      Provider<Usr> usrProvider,
      Provider<CustomApplication> applicationProvider) {
    return new MyAssetsFragment_MembersInjector(
        presenterProvider, assetPresenterProvider, usrProvider, applicationProvider);
  }
}
