/*
 * Builds CirclePagePresenter for dependency injection. Each get creates a new presenter with a
 * NetReq from the provider, then runs the members injector on it before returning it.
 */
package norrotec.com.imachinetool.ui.main.circle.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class CirclePagePresenter_Factory implements Factory<CirclePagePresenter> {
  private final MembersInjector<CirclePagePresenter> membersInjector;
  private final Provider<NetReq> netReqProvider;

  public CirclePagePresenter_Factory(MembersInjector<CirclePagePresenter> membersInjector, Provider<NetReq> netReqProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public CirclePagePresenter get() {  
    // Not cached, so every call returns a new presenter.
    return MembersInjectors.injectMembers(membersInjector, new CirclePagePresenter(netReqProvider.get()));
  }

  public static Factory<CirclePagePresenter> create(MembersInjector<CirclePagePresenter> membersInjector, Provider<NetReq> netReqProvider) {  
    return new CirclePagePresenter_Factory(membersInjector, netReqProvider);
  }
}
