/*
 * Builds MachineBuyPresenter objects for dependency injection. get makes a new presenter each
 * time, with a NetReq taken from the provider, and then runs the members injector on it before
 * returning it. create only wraps the constructor.
 */
package norrotec.com.imachinetool.ui.buy.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class MachineBuyPresenter_Factory
    implements Factory<MachineBuyPresenter> {
  private final MembersInjector<MachineBuyPresenter> membersInjector;
  private final Provider<NetReq> netReqProvider;

  public MachineBuyPresenter_Factory(
      MembersInjector<MachineBuyPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {
    // Java assert is active only when assertions are enabled, so these checks may not run.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public MachineBuyPresenter get() {
    // The constructor argument comes first and any field injection second; what injectMembers
    // returns is passed back to the caller.
    return MembersInjectors.injectMembers(
        membersInjector, new MachineBuyPresenter(netReqProvider.get()));
  }

  public static Factory<MachineBuyPresenter> create(
      MembersInjector<MachineBuyPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {
    return new MachineBuyPresenter_Factory(membersInjector, netReqProvider);
  }
}
