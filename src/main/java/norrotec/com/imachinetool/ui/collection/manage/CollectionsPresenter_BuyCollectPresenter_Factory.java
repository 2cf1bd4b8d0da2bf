/*
 * Builds BuyCollectPresenter instances for dependency injection. Every get call creates a fresh
 * presenter from the current NetReq provided, then lets the members injector fill it and returns
 * it. The static create method only wraps the constructor.
 */
package norrotec.com.imachinetool.ui.collection.manage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.collection.manage.CollectionsPresenter.BuyCollectPresenter;

public final class CollectionsPresenter_BuyCollectPresenter_Factory implements Factory<BuyCollectPresenter> {
  private final MembersInjector<BuyCollectPresenter> membersInjector;

  private final Provider<NetReq> netReqProvider;

  public CollectionsPresenter_BuyCollectPresenter_Factory(
      MembersInjector<BuyCollectPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {
    // These null checks take effect only with Java assertions enabled; without them the providers
    // are stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public BuyCollectPresenter get() {
    // The presenter is built before injection because NetReq is a constructor argument rather than
    // an injected field.
    return MembersInjectors.injectMembers(
        membersInjector, new BuyCollectPresenter(netReqProvider.get()));
  }

  public static Factory<BuyCollectPresenter> create(
      MembersInjector<BuyCollectPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {
    return new CollectionsPresenter_BuyCollectPresenter_Factory(membersInjector, netReqProvider);
  }
}
