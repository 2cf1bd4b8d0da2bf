/*
 * Dagger factory for CircleSearchPresenter. Each get() call builds a new presenter with a NetReq
 * fetched from the provider at that moment. It then runs member injection on the new instance and
 * returns it. Instances are not cached, so repeated calls yield separate presenters.
 */
package norrotec.com.imachinetool.ui.search.circle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class CircleSearchPresenter_Factory implements Factory<CircleSearchPresenter> {
  private final MembersInjector<CircleSearchPresenter> membersInjector;
  private final Provider<NetReq> netReqProvider;

  public CircleSearchPresenter_Factory(
      MembersInjector<CircleSearchPresenter> membersInjector, Provider<NetReq> netReqProvider) {
    // These null checks only run when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public CircleSearchPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new CircleSearchPresenter(netReqProvider.get()));
  }

  public static Factory<CircleSearchPresenter> create(
      MembersInjector<CircleSearchPresenter> membersInjector, Provider<NetReq> netReqProvider) {
    return new CircleSearchPresenter_Factory(membersInjector, netReqProvider);
  }
}
