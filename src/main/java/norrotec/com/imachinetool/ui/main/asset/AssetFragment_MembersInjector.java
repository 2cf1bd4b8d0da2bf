/*
 * Dagger member injector for AssetFragment. It keeps one provider for each of the four injected
 * fields and fills application, presenter, usr and verifyPresenter from them on every
 * injectMembers call. create is a static equivalent of the constructor.
 */
package norrotec.com.imachinetool.ui.main.asset;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.ui.main.asset.password.initial.message.VerifyPresenter;

public final class AssetFragment_MembersInjector implements MembersInjector<AssetFragment> {
  private final Provider<CustomApplication> applicationProvider;

  private final Provider<AssetPresenter> presenterProvider;

  private final Provider<Usr> usrProvider;

  private final Provider<VerifyPresenter> verifyPresenterProvider;

  public AssetFragment_MembersInjector(
      Provider<CustomApplication> applicationProvider,
      Provider<AssetPresenter> presenterProvider,
      Provider<Usr> usrProvider,
      Provider<VerifyPresenter> verifyPresenterProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and only surfaces when injectMembers calls it.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert usrProvider != null;
    this.usrProvider = usrProvider;
    assert verifyPresenterProvider != null;
    this.verifyPresenterProvider = verifyPresenterProvider;
  }

  @Override
  public void injectMembers(AssetFragment instance) {
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection asks each provider again. Whether the fragment receives a shared or a fresh
    // object therefore depends on how that provider is scoped.
    instance.application = applicationProvider.get();
    instance.presenter = presenterProvider.get();
    instance.usr = usrProvider.get();
    instance.verifyPresenter = verifyPresenterProvider.get();
  }

  public static MembersInjector<AssetFragment> create(
      Provider<CustomApplication> applicationProvider,
      Provider<AssetPresenter> presenterProvider,
      Provider<Usr> usrProvider,
      Provider<VerifyPresenter> verifyPresenterProvider) {
    return new AssetFragment_MembersInjector(
        applicationProvider, presenterProvider, usrProvider, verifyPresenterProvider);
  }
}
