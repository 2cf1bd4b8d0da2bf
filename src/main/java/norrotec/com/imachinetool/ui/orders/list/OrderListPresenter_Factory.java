package norrotec.com.imachinetool.ui.orders.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

/**
 * Builds OrderListPresenter with a NetReq, then runs member injection on the new instance.
 */
public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
  private final MembersInjector<OrderListPresenter> membersInjector;

  private final Provider<NetReq> netReqProvider;

  public OrderListPresenter_Factory(
      MembersInjector<OrderListPresenter> membersInjector, Provider<NetReq> netReqProvider) {
    // Checked only with assertions enabled; otherwise a null argument fails later, at the first
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public OrderListPresenter get() {
    // Each get() makes a new presenter, so every order list fragment pages on its own.
    return MembersInjectors.injectMembers(membersInjector, new OrderListPresenter(netReqProvider.get()));
  }

  public static Factory<OrderListPresenter> create(
      MembersInjector<OrderListPresenter> membersInjector, Provider<NetReq> netReqProvider) {
    // create only wraps the constructor, so it has the same non-null rules for both arguments.
    return new OrderListPresenter_Factory(membersInjector, netReqProvider);
  }
}
