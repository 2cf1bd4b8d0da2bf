/*
 * Creates PublishCirclePresenter instances for injection. get constructs a presenter with a NetReq
 * from the provider, then runs the members injector on it before returning it. Each get call makes
 * a new presenter.
 */
package norrotec.com.imachinetool.ui.main.circle.publish;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class PublishCirclePresenter_Factory implements Factory<PublishCirclePresenter> {
  private final MembersInjector<PublishCirclePresenter> membersInjector;

  private final Provider<NetReq> netReqProvider;

  public PublishCirclePresenter_Factory(MembersInjector<PublishCirclePresenter> membersInjector, Provider<NetReq> netReqProvider) {  
    // These null checks are active only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public PublishCirclePresenter get() {  
    // Constructor injection happens first, and the members injector then performs any field
    // injection on the new instance.
    return MembersInjectors.injectMembers(membersInjector, new PublishCirclePresenter(netReqProvider.get()));
  }

  public static Factory<PublishCirclePresenter> create(MembersInjector<PublishCirclePresenter> membersInjector, Provider<NetReq> netReqProvider) {  
    return new PublishCirclePresenter_Factory(membersInjector, netReqProvider);
  }
}
