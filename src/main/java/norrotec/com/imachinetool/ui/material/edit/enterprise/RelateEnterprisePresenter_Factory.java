/*
 * Builds RelateEnterprisePresenter instances for dependency injection. Each get() takes a NetReq
 * from its provider, constructs the presenter, and then applies the members injector before
 * returning it.
 */
package norrotec.com.imachinetool.ui.material.edit.enterprise;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class RelateEnterprisePresenter_Factory implements Factory<RelateEnterprisePresenter> {
  private final MembersInjector<RelateEnterprisePresenter> membersInjector;
  private final Provider<NetReq> netReqProvider;

  public RelateEnterprisePresenter_Factory(
      MembersInjector<RelateEnterprisePresenter> membersInjector,
      Provider<NetReq> netReqProvider) {
    // Enforced only when Java assertions are enabled; with assertions off, a null argument
    // surfaces later, at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public RelateEnterprisePresenter get() {
    // Each call asks the provider again for a NetReq, so whether presenters share one instance
    // depends on how that provider is scoped.
    return MembersInjectors.injectMembers(
        membersInjector, new RelateEnterprisePresenter(netReqProvider.get()));
  }

  public static Factory<RelateEnterprisePresenter> create(
      MembersInjector<RelateEnterprisePresenter> membersInjector,
      Provider<NetReq> netReqProvider) {
    return new RelateEnterprisePresenter_Factory(membersInjector, netReqProvider);
  }
}
