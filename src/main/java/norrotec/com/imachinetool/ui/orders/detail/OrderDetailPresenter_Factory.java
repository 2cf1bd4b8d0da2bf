/*
 * Builds OrderDetailPresenter instances. get constructs a new presenter with a NetReq taken from
 * reqProvider, lets membersInjector fill the presenter's injected fields, and then returns it.
 */
package norrotec.com.imachinetool.ui.orders.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final MembersInjector<OrderDetailPresenter> membersInjector;

  private final Provider<NetReq> reqProvider;

  public OrderDetailPresenter_Factory(
      MembersInjector<OrderDetailPresenter> membersInjector, Provider<NetReq> reqProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;  assert reqProvider != null;
    this.reqProvider = reqProvider;
  }

  @Override
  public OrderDetailPresenter get() {  
    // The constructor runs first and field injection second, so the constructor cannot rely on
    // injected fields; every call to get creates a separate presenter.
    return MembersInjectors.injectMembers(membersInjector, new OrderDetailPresenter(reqProvider.get()));
  }

  public static Factory<OrderDetailPresenter> create(
      MembersInjector<OrderDetailPresenter> membersInjector, Provider<NetReq> reqProvider) {  
    return new OrderDetailPresenter_Factory(membersInjector, reqProvider);
  }
}
