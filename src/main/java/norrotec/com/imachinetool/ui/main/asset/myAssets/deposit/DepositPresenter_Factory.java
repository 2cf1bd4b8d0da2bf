/*
 * Builds DepositPresenter instances on demand. Each get call takes a NetReq from its provider,
 * passes it to the constructor, and then runs the members injector on the new presenter. Nothing
 * is cached, so every call returns a new presenter.
 */
package norrotec.com.imachinetool.ui.main.asset.myAssets.deposit;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class DepositPresenter_Factory implements Factory<DepositPresenter> {
  private final MembersInjector<DepositPresenter> membersInjector;

  private final Provider<NetReq> netReqProvider;

  public DepositPresenter_Factory(MembersInjector<DepositPresenter> membersInjector, Provider<NetReq> netReqProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public DepositPresenter get() {
    return createPresenter();
  }

  public DepositPresenter createPresenter() {
    // The constructor runs before field injection, so any fields the members injector sets are
    // still unset while the constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new DepositPresenter(netReqProvider.get()));
  }

  public static Factory<DepositPresenter> create(MembersInjector<DepositPresenter> membersInjector, Provider<NetReq> netReqProvider) {
    return new DepositPresenter_Factory(membersInjector, netReqProvider);
  }
}
