/*
 * Builds AgencyPagePresenter instances for dependency injection. Each get call constructs a new
 * presenter with a NetReq from the provider, then runs the members injector on it. Constructor
 * injection therefore always happens before any member injection.
 */
package norrotec.com.imachinetool.ui.agency.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class AgencyPagePresenter_Factory implements Factory<AgencyPagePresenter> {
  private final MembersInjector<AgencyPagePresenter> membersInjector;
  private final Provider<NetReq> netReqProvider;

  public AgencyPagePresenter_Factory(
      MembersInjector<AgencyPagePresenter> membersInjector,
      Provider<NetReq> netReqProvider) {  
    // These null checks take effect only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public AgencyPagePresenter get() {  
    return createPresenter();
  }

  public AgencyPagePresenter createPresenter() {
    // The NetReq is fetched again for each presenter, so sharing depends on that provider's scope.
    return MembersInjectors.injectMembers(membersInjector, new AgencyPagePresenter(netReqProvider.get()));
  }

  public static Factory<AgencyPagePresenter> create(
      MembersInjector<AgencyPagePresenter> membersInjector,
      Provider<NetReq> netReqProvider) {
    return new AgencyPagePresenter_Factory(membersInjector, netReqProvider);
  }
}
