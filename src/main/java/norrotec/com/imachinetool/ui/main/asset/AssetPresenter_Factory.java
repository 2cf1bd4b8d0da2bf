/*
 * Dagger factory that builds an AssetPresenter from NetReq and Usr providers and then lets a
 * members injector finish it. create is a static equivalent of the constructor.
 */
package norrotec.com.imachinetool.ui.main.asset;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.data.remote.NetReq;

public final class AssetPresenter_Factory implements Factory<AssetPresenter> {
  private final MembersInjector<AssetPresenter> membersInjector;

  private final Provider<NetReq> netReqProvider;

  private final Provider<Usr> usrProvider;

  public AssetPresenter_Factory(
      MembersInjector<AssetPresenter> membersInjector,
      Provider<NetReq> netReqProvider,
      Provider<Usr> usrProvider) {
    // These checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
    assert usrProvider != null;
    this.usrProvider = usrProvider;
  }

  @Override
  public AssetPresenter get() {
    // Each get call builds a new presenter from fresh provider values. It returns that same
    // instance after membersInjector has processed it.
    return MembersInjectors.injectMembers(
        membersInjector, new AssetPresenter(netReqProvider.get(), usrProvider.get()));
  }

  public static Factory<AssetPresenter> create(
      MembersInjector<AssetPresenter> membersInjector,
      Provider<NetReq> netReqProvider,
      Provider<Usr> usrProvider) {
    return new AssetPresenter_Factory(membersInjector, netReqProvider, usrProvider);
  }
}
