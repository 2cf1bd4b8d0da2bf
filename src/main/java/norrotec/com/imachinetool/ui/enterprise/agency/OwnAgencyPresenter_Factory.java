/*
 * Builds OwnAgencyPresenter instances for dependency injection. Each get call takes a NetReq from
 * its provider, constructs a new presenter, and then runs the members injector on it.
 */
package norrotec.com.imachinetool.ui.enterprise.agency;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class OwnAgencyPresenter_Factory implements Factory<OwnAgencyPresenter> {
  private final MembersInjector<OwnAgencyPresenter> membersInjector;

  private final Provider<NetReq> provider;

  public OwnAgencyPresenter_Factory(
      MembersInjector<OwnAgencyPresenter> membersInjector, Provider<NetReq> netReqProvider) {
    // Both arguments are required, but these asserts only fire when the runtime has assertions
    // enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.provider = netReqProvider;
  }

  @Override
  public OwnAgencyPresenter get() {
    // Creates a fresh presenter on each call; the factory does not cache one.
    return MembersInjectors.injectMembers(membersInjector, new OwnAgencyPresenter(provider.get()));
  }

  public static Factory<OwnAgencyPresenter> create(
      MembersInjector<OwnAgencyPresenter> membersInjector, Provider<NetReq> netReqProvider) {
    return new OwnAgencyPresenter_Factory(membersInjector, netReqProvider);
  }
}
