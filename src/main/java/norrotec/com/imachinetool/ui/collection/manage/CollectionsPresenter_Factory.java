/*
 * Builds the top-level CollectionsPresenter. get() constructs it with a NetReq from the provider,
 * then the members injector fills its sub-presenter fields before it is returned.
 */
package norrotec.com.imachinetool.ui.collection.manage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class CollectionsPresenter_Factory implements Factory<CollectionsPresenter> {
  private final MembersInjector<CollectionsPresenter> membersInjector;

  private final Provider<NetReq> netReqProvider;

  public CollectionsPresenter_Factory(
      MembersInjector<CollectionsPresenter> membersInjector, Provider<NetReq> netReqProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public CollectionsPresenter get() {
    return createPresenter();
  }

  public static Factory<CollectionsPresenter> create(
      MembersInjector<CollectionsPresenter> membersInjector, Provider<NetReq> netReqProvider) {
    return new CollectionsPresenter_Factory(membersInjector, netReqProvider);
  }

  public CollectionsPresenter createPresenter() {
    // The constructor runs before injection, so the injector has not yet set any fields while the
    // CollectionsPresenter constructor is running.
    return MembersInjectors.injectMembers(membersInjector, new CollectionsPresenter(netReqProvider.get()));
  }
}
