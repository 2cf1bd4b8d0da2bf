/*
 * Builds ServiceDetailsPresenter instances for injection. Each get call constructs a new presenter
 * with a NetReq from netReqProvider, then runs membersInjector on it before returning it.
 */
package norrotec.com.imachinetool.ui.service.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class ServiceDetailsPresenter_Factory implements Factory<ServiceDetailsPresenter> {
  private final MembersInjector<ServiceDetailsPresenter> membersInjector;
  /**
   * Queried once for each presenter created.
   */
  private final Provider<NetReq> netReqProvider;

  public ServiceDetailsPresenter_Factory(
      MembersInjector<ServiceDetailsPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public ServiceDetailsPresenter get() {
    return createPresenter();
  }

  public ServiceDetailsPresenter createPresenter() {
    // The constructor dependency comes first, then member injection runs on the finished object;
    // MembersInjectors.injectMembers returns that same instance.
    return MembersInjectors.injectMembers(membersInjector, new ServiceDetailsPresenter(netReqProvider.get()));
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static Factory<ServiceDetailsPresenter> create(
      MembersInjector<ServiceDetailsPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {  
    return new ServiceDetailsPresenter_Factory(membersInjector, netReqProvider);
  }
}
