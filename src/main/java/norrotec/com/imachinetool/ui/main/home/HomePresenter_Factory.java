/*
 * Builds a HomePresenter for Dagger. Each get call creates a new presenter with a NetReq from the
 * provider, then runs the members injector on it before returning it.
 */
package norrotec.com.imachinetool.ui.main.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> membersInjector;
  private final Provider<NetReq> netReqProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> membersInjector, Provider<NetReq> netReqProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public HomePresenter get() {
    // Constructor injection runs first and field injection second, so injected fields are still
    // unset inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new HomePresenter(netReqProvider.get()));
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> membersInjector, Provider<NetReq> netReqProvider) {
    return new HomePresenter_Factory(membersInjector, netReqProvider);
  }
}
