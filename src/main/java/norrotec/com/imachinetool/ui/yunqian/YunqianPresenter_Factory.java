/*
 * Supplies YunqianPresenter instances. create stores the two collaborators, and get pulls a
 * NetReq, hands it to the YunqianPresenter constructor and runs the members injector on the result
 * before returning it.
 */
package norrotec.com.imachinetool.ui.yunqian;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

/**
 * Dagger factory for YunqianPresenter; each get builds a new presenter and then injects its
 * members.
 */
public final class YunqianPresenter_Factory implements Factory<YunqianPresenter> {
  private final MembersInjector<YunqianPresenter> membersInjector;
  /**
   * Queried on every get, so each presenter receives the NetReq the provider returns at that
   * moment.
   */
  private final Provider<NetReq> netReqProvider;

  public YunqianPresenter_Factory(
      MembersInjector<YunqianPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {
    // Assertions check only when enabled; with them off, a null argument surfaces only when get
    // runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public YunqianPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new YunqianPresenter(netReqProvider.get()));
  }

  public static Factory<YunqianPresenter> create(
      MembersInjector<YunqianPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {
    return new YunqianPresenter_Factory(membersInjector, netReqProvider);
  }
}
