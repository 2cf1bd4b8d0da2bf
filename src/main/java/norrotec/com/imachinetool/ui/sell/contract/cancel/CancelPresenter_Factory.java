/*
 * Dagger factory that makes a new CancelPresenter on each get call from a freshly provided NetReq,
 * then runs the member injector on it.
 */
package norrotec.com.imachinetool.ui.sell.contract.cancel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class CancelPresenter_Factory implements Factory<CancelPresenter> {
  private final MembersInjector<CancelPresenter> membersInjector;
  private final Provider<NetReq> netReqProvider;

  public CancelPresenter_Factory(MembersInjector<CancelPresenter> membersInjector, Provider<NetReq> netReqProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public CancelPresenter get() {
    // Constructor injection happens first, then member injection runs on the new instance, and
    // that same instance is returned.
    return MembersInjectors.injectMembers(membersInjector, new CancelPresenter(netReqProvider.get()));
  }

  public static Factory<CancelPresenter> create(MembersInjector<CancelPresenter> membersInjector, Provider<NetReq> netReqProvider) {
    return new CancelPresenter_Factory(membersInjector, netReqProvider);
  }
}
