/*
 * Builds EnterpriseCollectPresenter instances for the Dagger graph. Each get() takes a NetReq from
 * the provider, passes it to the presenter's constructor, then runs the stored members injector on
 * the new object and returns it. The factory holds no state beyond the two collaborators it is
 * given.
 */
package norrotec.com.imachinetool.ui.collection.manage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class CollectionsPresenter_EnterpriseCollectPresenter_Factory implements Factory<CollectionsPresenter.EnterpriseCollectPresenter> {
  private final MembersInjector<CollectionsPresenter.EnterpriseCollectPresenter>
      membersInjector;

  private final Provider<NetReq> netReqProvider;

  public CollectionsPresenter_EnterpriseCollectPresenter_Factory(
      MembersInjector<CollectionsPresenter.EnterpriseCollectPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {
    // The asserts run only when assertions are enabled. With them off, a null provider is stored
    // here and fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public CollectionsPresenter.EnterpriseCollectPresenter get() {
    return createEnterprisePresenter();
  }

  public static Factory<CollectionsPresenter.EnterpriseCollectPresenter> create(
      MembersInjector<CollectionsPresenter.EnterpriseCollectPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {
    return new CollectionsPresenter_EnterpriseCollectPresenter_Factory(
            membersInjector, netReqProvider);
  }

  /**
   * MembersInjectors.injectMembers returns the same instance it injected, so field injection is
   * done before the caller sees the presenter.
   */
  public CollectionsPresenter.EnterpriseCollectPresenter createEnterprisePresenter() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new CollectionsPresenter.EnterpriseCollectPresenter(netReqProvider.get()));
  }
}
