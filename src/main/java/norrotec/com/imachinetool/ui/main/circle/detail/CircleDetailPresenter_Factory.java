/*
 * Builds CircleDetailPresenter instances for dependency injection. Each get() call takes a NetReq
 * from its provider, constructs a new presenter with it, and passes that presenter through the
 * members injector before returning it. The static create method turns the two dependencies into a
 * factory.
 */
package norrotec.com.imachinetool.ui.main.circle.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class CircleDetailPresenter_Factory implements Factory<CircleDetailPresenter> {
  private final MembersInjector<CircleDetailPresenter> membersInjector;
  private final Provider<NetReq> netReqProvider;

  public CircleDetailPresenter_Factory(
      MembersInjector<CircleDetailPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public CircleDetailPresenter get() {  
    return MembersInjectors.injectMembers(
        membersInjector, new CircleDetailPresenter(netReqProvider.get()));
  }

  public static Factory<CircleDetailPresenter> create(
      MembersInjector<CircleDetailPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {  
    return new CircleDetailPresenter_Factory(membersInjector, netReqProvider);
  }
}
