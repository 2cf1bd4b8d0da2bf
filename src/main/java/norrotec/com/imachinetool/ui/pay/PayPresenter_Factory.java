/*
 * A Dagger factory that builds a PayPresenter from the NetReq provider and then runs the members
 * injector on it. Each get call constructs a new presenter. The constructor's null checks on its
 * two arguments only run when assertions are enabled.
 */
package norrotec.com.imachinetool.ui.pay;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
  private final MembersInjector<PayPresenter> membersInjector;
  private final Provider<NetReq> netReqProvider;
  public PayPresenter_Factory(MembersInjector<PayPresenter> membersInjector, Provider<NetReq> netReqProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public PayPresenter get() {  
    // Constructor injection happens first, then member injection on the new instance, and that
    // instance is returned.
    return MembersInjectors.injectMembers(membersInjector, new PayPresenter(netReqProvider.get()));
  }

  public static Factory<PayPresenter> create(MembersInjector<PayPresenter> membersInjector, Provider<NetReq> netReqProvider) {  
      return new PayPresenter_Factory(membersInjector, netReqProvider);
  }
}
