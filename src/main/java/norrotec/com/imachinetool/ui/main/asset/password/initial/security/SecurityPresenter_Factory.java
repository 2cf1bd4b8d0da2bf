/*
 * Dagger factory that builds a SecurityPresenter with a NetReq from its provider and then runs the
 * members injector on it. Each get call creates a new presenter.
 */
package norrotec.com.imachinetool.ui.main.asset.password.initial.security;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class SecurityPresenter_Factory implements Factory<SecurityPresenter> {
  private final MembersInjector<SecurityPresenter> membersInjector;
  private final Provider<NetReq> netReqProvider;

  public SecurityPresenter_Factory(
      MembersInjector<SecurityPresenter> membersInjector, Provider<NetReq> netReqProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public SecurityPresenter get() {
    // Constructor injection happens first, then field and method injection run through
    // membersInjector.
    return MembersInjectors.injectMembers(
        membersInjector, new SecurityPresenter(netReqProvider.get()));
  }

  public static Factory<SecurityPresenter> create(
      MembersInjector<SecurityPresenter> membersInjector, Provider<NetReq> netReqProvider) {
    return new SecurityPresenter_Factory(membersInjector, netReqProvider);
  }
}
