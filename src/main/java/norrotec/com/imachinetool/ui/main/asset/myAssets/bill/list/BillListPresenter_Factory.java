/*
 * Builds BillListPresenter instances for dependency injection. Each get call takes a NetReq from
 * its provider, constructs a new presenter with it, and runs the members injector on that
 * presenter before returning it, so no instance is reused between calls.
 */
package norrotec.com.imachinetool.ui.main.asset.myAssets.bill.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class BillListPresenter_Factory implements Factory<BillListPresenter> {
  private final MembersInjector<BillListPresenter> membersInjector;

  private final Provider<NetReq> netReqProvider;

  public BillListPresenter_Factory(
      MembersInjector<BillListPresenter> membersInjector, Provider<NetReq> netReqProvider) {
    // These checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public BillListPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new BillListPresenter(netReqProvider.get()));
  }

  public static Factory<BillListPresenter> create(
      MembersInjector<BillListPresenter> membersInjector, Provider<NetReq> netReqProvider) {
    return new BillListPresenter_Factory(membersInjector, netReqProvider);
  }
}
