/*
 * Builds CircleCollectPresenter instances for dependency injection. Each get call constructs a new
 * presenter with the NetReq the provider returns, then runs the members injector on it and returns
 * that instance. create is a static shortcut to the constructor.
 */
package norrotec.com.imachinetool.ui.collection.manage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.collection.manage.CollectionsPresenter.CircleCollectPresenter;

public final class CollectionsPresenter_CircleCollectPresenter_Factory implements Factory<CircleCollectPresenter> {
  private final MembersInjector<CircleCollectPresenter> membersInjector;

  private final Provider<NetReq> netReqProvider;

  public CollectionsPresenter_CircleCollectPresenter_Factory(
      MembersInjector<CircleCollectPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {
    // These null checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public CircleCollectPresenter get() {
    // The condition field is not set here; each new presenter starts with it null until its first
    // page fetch.
    return MembersInjectors.injectMembers(
        membersInjector, new CircleCollectPresenter(netReqProvider.get()));
  }

  public static Factory<CircleCollectPresenter> create(
      MembersInjector<CircleCollectPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {
    return new CollectionsPresenter_CircleCollectPresenter_Factory(membersInjector, netReqProvider);
  }
}
