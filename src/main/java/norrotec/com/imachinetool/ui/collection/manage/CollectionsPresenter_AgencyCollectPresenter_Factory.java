/*
 * Builds AgencyCollectPresenter instances for dependency injection. Each get call constructs a new
 * presenter with a NetReq taken from the provider at that moment, runs the members injector on it
 * and returns that same instance. create is a static shortcut to the constructor.
 */
package norrotec.com.imachinetool.ui.collection.manage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.collection.manage.CollectionsPresenter.AgencyCollectPresenter;

public final class CollectionsPresenter_AgencyCollectPresenter_Factory implements Factory<AgencyCollectPresenter> {
  private final MembersInjector<AgencyCollectPresenter> membersInjector;

  private final Provider<NetReq> netReqProvider;

  public CollectionsPresenter_AgencyCollectPresenter_Factory(
      MembersInjector<AgencyCollectPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {
    // These null checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public AgencyCollectPresenter get() {
    // Construction comes first so the NetReq reaches the constructor before any injected members
    // are filled in.
    return MembersInjectors.injectMembers(
        membersInjector, new AgencyCollectPresenter(netReqProvider.get()));
  }

  public static Factory<AgencyCollectPresenter> create(
      MembersInjector<AgencyCollectPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {
    return new CollectionsPresenter_AgencyCollectPresenter_Factory(membersInjector, netReqProvider);
  }
}
