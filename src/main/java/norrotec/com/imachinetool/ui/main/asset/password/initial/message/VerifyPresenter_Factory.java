/*
 * Supplies VerifyPresenter instances by building each one with a NetReq from the provider, then
 * running the members injector on it.
 */
package norrotec.com.imachinetool.ui.main.asset.password.initial.message;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class VerifyPresenter_Factory implements Factory<VerifyPresenter> {
  private final MembersInjector<VerifyPresenter> membersInjector;

  private final Provider<NetReq> netReqProvider;

  public VerifyPresenter_Factory(MembersInjector<VerifyPresenter> membersInjector, Provider<NetReq> netReqProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public VerifyPresenter get() {
    // Each call to get makes a new presenter and a new provider lookup.
    return MembersInjectors.injectMembers(membersInjector, new VerifyPresenter(netReqProvider.get()));  }

  public static Factory<VerifyPresenter> create(MembersInjector<VerifyPresenter> membersInjector, Provider<NetReq> netReqProvider) {
    return new VerifyPresenter_Factory(membersInjector, netReqProvider);
  }
}
