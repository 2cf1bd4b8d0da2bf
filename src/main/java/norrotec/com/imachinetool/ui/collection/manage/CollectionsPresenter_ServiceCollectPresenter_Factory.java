/*
 * Builds ServiceCollectPresenter instances. Each get() takes a NetReq from the provider,
 * constructs the presenter with it and runs the members injector on the result before returning
 * it. Both collaborators are final, so one factory always uses the same provider and injector.
 */
package norrotec.com.imachinetool.ui.collection.manage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class CollectionsPresenter_ServiceCollectPresenter_Factory implements Factory<CollectionsPresenter.ServiceCollectPresenter> {
  private final MembersInjector<CollectionsPresenter.ServiceCollectPresenter> membersInjector;

  private final Provider<NetReq> netReqProvider;

  public CollectionsPresenter_ServiceCollectPresenter_Factory(
      MembersInjector<CollectionsPresenter.ServiceCollectPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {
    // Assertions run only when enabled. With them off, a null argument is stored silently and the
    // failure moves to get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public CollectionsPresenter.ServiceCollectPresenter get() {
    return createServicePresenter();
  }

  public static Factory<CollectionsPresenter.ServiceCollectPresenter> create(
      MembersInjector<CollectionsPresenter.ServiceCollectPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {
    return new CollectionsPresenter_ServiceCollectPresenter_Factory(membersInjector, netReqProvider);
  }

  /**
   * Injection happens after the constructor, so the injector has not set any fields while the
   * constructor runs.
   */
  public CollectionsPresenter.ServiceCollectPresenter createServicePresenter() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new CollectionsPresenter.ServiceCollectPresenter(netReqProvider.get()));
  }
}
