/*
 * Provides a set-up PublishSellPresenter: each get builds a new one with the NetReq from its
 * provider, then passes it through the members injector so appTools is filled before the presenter
 * is returned.
 */
package norrotec.com.imachinetool.ui.sell.publish;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

/**
 * Builds the presenter with its NetReq, then lets the members injector set its AppTools.
 */
public final class PublishSellPresenter_Factory implements Factory<PublishSellPresenter> {
  private final MembersInjector<PublishSellPresenter> membersInjector;
  private final Provider<NetReq> netReqProvider;

  public PublishSellPresenter_Factory(
      MembersInjector<PublishSellPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public PublishSellPresenter get() {
    // netReqProvider is asked again on every get, so each presenter receives whatever NetReq the
    // provider gives at that moment.
    return MembersInjectors.injectMembers(membersInjector, new PublishSellPresenter(netReqProvider.get()));
  }

  public static Factory<PublishSellPresenter> create(
      MembersInjector<PublishSellPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {
    return new PublishSellPresenter_Factory(membersInjector, netReqProvider);
  }
}
