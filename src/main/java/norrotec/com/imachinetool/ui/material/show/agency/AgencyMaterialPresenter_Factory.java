/*
 * Supplies presenter instances by constructing each one with a NetReq taken from the provider and
 * then running the members injector on it.
 */
package norrotec.com.imachinetool.ui.material.show.agency;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class AgencyMaterialPresenter_Factory implements Factory<AgencyMaterialPresenter> {
  private final MembersInjector<AgencyMaterialPresenter> membersInjector;

  private final Provider<NetReq> netReqProvider;

  public AgencyMaterialPresenter_Factory(
      MembersInjector<AgencyMaterialPresenter> membersInjector, Provider<NetReq> netReqProvider) {

    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public AgencyMaterialPresenter get() {
    // Each get builds a new presenter; the constructor receives NetReq first, and members
    // injection runs on the finished object before it is returned.
    return MembersInjectors.injectMembers(
        membersInjector, new AgencyMaterialPresenter(netReqProvider.get()));
  }

  /**
   * Static entry point taking the same two dependencies as the constructor.
   */
  public static Factory<AgencyMaterialPresenter> create(MembersInjector<AgencyMaterialPresenter> membersInjector, Provider<NetReq> netReqProvider) {
    return new AgencyMaterialPresenter_Factory(membersInjector, netReqProvider);
  }
}
