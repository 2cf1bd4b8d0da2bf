/*
 * Supplies SaleCollectPresenter objects in two steps. A NetReq from the provider goes into the
 * constructor, then the members injector fills any injected fields, and the same object is
 * returned.
 */
package norrotec.com.imachinetool.ui.collection.manage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class CollectionsPresenter_SaleCollectPresenter_Factory implements Factory<CollectionsPresenter.SaleCollectPresenter> {
  private final MembersInjector<CollectionsPresenter.SaleCollectPresenter> membersInjector;

  private final Provider<NetReq> netReqProvider;

  public CollectionsPresenter_SaleCollectPresenter_Factory(
      MembersInjector<CollectionsPresenter.SaleCollectPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {
    // These asserts take effect only when assertions are enabled. Without them, a null provider is
    // kept and fails later, on get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public CollectionsPresenter.SaleCollectPresenter get() {
    return createSalePresenter();
  }

  public static Factory<CollectionsPresenter.SaleCollectPresenter> create(
      MembersInjector<CollectionsPresenter.SaleCollectPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {
    return new CollectionsPresenter_SaleCollectPresenter_Factory(membersInjector, netReqProvider);
  }

  /**
   * The static create method and the public constructor give the same kind of factory, and both
   * paths reach this method on every get().
   */
  public CollectionsPresenter.SaleCollectPresenter createSalePresenter() {
    return MembersInjectors.injectMembers(
        membersInjector, new CollectionsPresenter.SaleCollectPresenter(netReqProvider.get()));
  }
}
