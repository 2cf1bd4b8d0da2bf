/*
 * Produces buy presenters for Dagger. Each get() first builds a presenter with its constructor,
 * passing a NetReq from the provider, and then runs member injection on that new instance before
 * returning it.
 */
package norrotec.com.imachinetool.ui.publish.execute.buy;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

/**
 * Builds a new presenter with its NetReq on each get(), then runs member injection on it.
 */
public final class PublishBuyPresenter_Factory implements Factory<PublishBuyPresenter> {
  private final MembersInjector<PublishBuyPresenter> membersInjector;
  private final Provider<NetReq> netReqProvider;

  public PublishBuyPresenter_Factory(
      MembersInjector<PublishBuyPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public PublishBuyPresenter get() {
    // The order matters: constructor injection gives the presenter its NetReq first, and field
    // injection then runs on the built object.
    return MembersInjectors.injectMembers(membersInjector, new PublishBuyPresenter(netReqProvider.get()));
  }

  public static Factory<PublishBuyPresenter> create(
      MembersInjector<PublishBuyPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {
    // Equivalent to the constructor, returned as the Factory type.
    return new PublishBuyPresenter_Factory(membersInjector, netReqProvider);
  }
}
