/*
 * Builds RechargePresenter instances for injection. get constructs a new presenter from the NetReq
 * provider's current value, passes it through the stored members injector, and returns it. Each
 * get call yields a fresh instance, since no caching happens here.
 */
package norrotec.com.imachinetool.ui.pay.recharge;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  private final MembersInjector<RechargePresenter> membersInjector;
  private final Provider<NetReq> netReqProvider;

  public RechargePresenter_Factory(
      MembersInjector<RechargePresenter> membersInjector,
      Provider<NetReq> netReqProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public RechargePresenter get() {  
    // Constructor injection runs first and field injection second, so fields set by the members
    // injector are not yet set inside the constructor.
    return MembersInjectors.injectMembers(membersInjector, new RechargePresenter(netReqProvider.get()));  
  }

  public static Factory<RechargePresenter> create(
      MembersInjector<RechargePresenter> membersInjector,
      Provider<NetReq> netReqProvider) {  
    return new RechargePresenter_Factory(membersInjector, netReqProvider);  
  }
}
