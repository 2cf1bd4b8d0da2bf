package norrotec.com.imachinetool.ui.sell.publish;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

/**
 * Builds the presenter with its NetReq, then lets the members injector set its AppTools.
 */
public final class PublishSell2Presenter_Factory implements Factory<PublishSell2Presenter> {
  private final MembersInjector<PublishSell2Presenter> membersInjector;
  private final Provider<NetReq> netReqProvider;

  public PublishSell2Presenter_Factory(
      MembersInjector<PublishSell2Presenter> membersInjector,
      Provider<NetReq> netReqProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public PublishSell2Presenter get() {
    return MembersInjectors.injectMembers(membersInjector, new PublishSell2Presenter(netReqProvider.get()));
  }

  public static Factory<PublishSell2Presenter> create(
      MembersInjector<PublishSell2Presenter> membersInjector,
      Provider<NetReq> netReqProvider) {
    return new PublishSell2Presenter_Factory(membersInjector, netReqProvider);
  }
}
