/*
 * Dagger factory for SalePagePresenter. Each get() call creates a fresh presenter from the
 * provider's current NetReq, then applies member injection before returning it. Nothing is cached,
 * so every call returns a new instance.
 */
package norrotec.com.imachinetool.ui.search.sale;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class SalePagePresenter_Factory implements Factory<SalePagePresenter> {
  private final MembersInjector<SalePagePresenter> membersInjector;
  private final Provider<NetReq> netReqProvider;

  public SalePagePresenter_Factory(
      MembersInjector<SalePagePresenter> membersInjector, Provider<NetReq> netReqProvider) {
    // These null checks only run when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public SalePagePresenter get() {
    // Member injection runs after the constructor, on the new object.
    return MembersInjectors.injectMembers(
        membersInjector, new SalePagePresenter(netReqProvider.get()));
  }

  public static Factory<SalePagePresenter> create(
      MembersInjector<SalePagePresenter> membersInjector, Provider<NetReq> netReqProvider) {
    return new SalePagePresenter_Factory(membersInjector, netReqProvider);
  }
}
