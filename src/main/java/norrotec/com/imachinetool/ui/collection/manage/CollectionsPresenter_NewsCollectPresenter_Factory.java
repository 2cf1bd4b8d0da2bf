/*
 * Supplies NewsCollectPresenter objects. get() constructs one around a NetReq taken from the
 * provider, then applies the members injector and returns the injected instance.
 */
package norrotec.com.imachinetool.ui.collection.manage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class CollectionsPresenter_NewsCollectPresenter_Factory implements Factory<CollectionsPresenter.NewsCollectPresenter> {
  private final MembersInjector<CollectionsPresenter.NewsCollectPresenter> membersInjector;

  private final Provider<NetReq> netReqProvider;

  public CollectionsPresenter_NewsCollectPresenter_Factory(
      MembersInjector<CollectionsPresenter.NewsCollectPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {
    // With assertions disabled these checks are skipped, so a null argument only shows up as a
    // NullPointerException when get() first runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public CollectionsPresenter.NewsCollectPresenter get() {
    return createNewsPresenter();
  }

  public static Factory<CollectionsPresenter.NewsCollectPresenter> create(
      MembersInjector<CollectionsPresenter.NewsCollectPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {
    return new CollectionsPresenter_NewsCollectPresenter_Factory(membersInjector, netReqProvider);
  }

  /**
   * The provider is asked for a NetReq on each call, before the presenter exists. Whether separate
   * calls share one NetReq depends on that provider's binding.
   */
  public CollectionsPresenter.NewsCollectPresenter createNewsPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector, new CollectionsPresenter.NewsCollectPresenter(netReqProvider.get()));
  }
}
