/*
 * Builds CircleExecutePresenter instances for dependency injection. Each get() call takes a NetReq
 * from the provider, constructs a new presenter with it, and runs the members injector on that
 * presenter before returning it. The static create method wraps the two dependencies into a
 * factory.
 */
package norrotec.com.imachinetool.ui.main.circle.execute;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class CircleExecutePresenter_Factory implements Factory<CircleExecutePresenter> {
  private final MembersInjector<CircleExecutePresenter> membersInjector;
  private final Provider<NetReq> netReqProvider;

  public CircleExecutePresenter_Factory(
      MembersInjector<CircleExecutePresenter> membersInjector,
      Provider<NetReq> netReqProvider) {  
    // Null checks happen only with assertions enabled; without them, a null provider surfaces as a
    // NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public CircleExecutePresenter get() {  
    return MembersInjectors.injectMembers(
        membersInjector, new CircleExecutePresenter(netReqProvider.get()));
  }

  public static Factory<CircleExecutePresenter> create(
      MembersInjector<CircleExecutePresenter> membersInjector,
      Provider<NetReq> netReqProvider) {  
    return new CircleExecutePresenter_Factory(membersInjector, netReqProvider);
  }
}
