/*
 * Supplies PublishServicePresenter instances for dependency injection. create stores a members
 * injector and a NetReq provider, and get combines them: constructor injection with the provided
 * NetReq first, then field injection on the finished object.
 */
package norrotec.com.imachinetool.ui.service.publish;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

/**
 * Builds a new presenter with its NetReq on each get(), then runs member injection on it.
 */
public final class PublishServicePresenter_Factory implements Factory<PublishServicePresenter> {
  /**
   * Runs field injection on the new presenter; MembersInjectors.injectMembers returns that same
   * instance, which get then returns.
   */
  private final MembersInjector<PublishServicePresenter> membersInjector;
  /**
   * Asked once per get, so each presenter holds whatever NetReq the provider yields at that
   * moment.
   */
  private final Provider<NetReq> netReqProvider;

  public PublishServicePresenter_Factory(
      MembersInjector<PublishServicePresenter> membersInjector,
      Provider<NetReq> netReqProvider) {
    // These asserts fire only when assertions are enabled; otherwise a null argument first fails
    // inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public PublishServicePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new PublishServicePresenter(netReqProvider.get()));
  }

  public static Factory<PublishServicePresenter> create(
      MembersInjector<PublishServicePresenter> membersInjector,
      Provider<NetReq> netReqProvider) {
    return new PublishServicePresenter_Factory(membersInjector, netReqProvider);
  }
}
