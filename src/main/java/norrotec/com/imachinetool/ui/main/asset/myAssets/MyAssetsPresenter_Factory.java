/*
 * Dagger factory that builds a MyAssetsPresenter from a NetReq provider and then lets a members
 * injector finish it. create is a static equivalent of the constructor.
 */
package norrotec.com.imachinetool.ui.main.asset.myAssets;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class MyAssetsPresenter_Factory implements Factory<MyAssetsPresenter> {
  private final MembersInjector<MyAssetsPresenter> membersInjector;

  private final Provider<NetReq> netReqProvider;

  public MyAssetsPresenter_Factory(
      MembersInjector<MyAssetsPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {
    // These checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public MyAssetsPresenter get() {
    // Each get call builds a new presenter with a fresh NetReq from the provider. It returns that
    // same instance after membersInjector has processed it.
    return MembersInjectors.injectMembers(
        membersInjector, new MyAssetsPresenter(netReqProvider.get()));
  }

  public static Factory<MyAssetsPresenter> create(
      MembersInjector<MyAssetsPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {
    return new MyAssetsPresenter_Factory(membersInjector, netReqProvider);
  }
}
