/*
 * Builds AgencyDetailPresenter instances for Dagger. Each get call makes a new presenter, passing
 * the constructor a NetReq taken from the provider, then runs the members injector on it before
 * returning it.
 */
package norrotec.com.imachinetool.ui.agency.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class AgencyDetailPresenter_Factory implements Factory<AgencyDetailPresenter> {
  private final MembersInjector<AgencyDetailPresenter> membersInjector;
  private final Provider<NetReq> netReqProvider;

  public AgencyDetailPresenter_Factory(
      MembersInjector<AgencyDetailPresenter> membersInjector, Provider<NetReq> netReqProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;  
  }

  @Override
  public AgencyDetailPresenter get() {  
    return createPresenter();
  }

  public AgencyDetailPresenter createPresenter() {
    // Field injection runs only after the constructor has stored netReq, so injected members can
    // rely on it being set.
    return MembersInjectors.injectMembers(membersInjector, new AgencyDetailPresenter(netReqProvider.get()));
  }

  public static Factory<AgencyDetailPresenter> create(
      MembersInjector<AgencyDetailPresenter> membersInjector, Provider<NetReq> netReqProvider) {
    return new AgencyDetailPresenter_Factory(membersInjector, netReqProvider);
  }
}
