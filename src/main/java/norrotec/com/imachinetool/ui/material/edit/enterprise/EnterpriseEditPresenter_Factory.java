/*
 * Builds EnterpriseEditPresenter instances for dependency injection. Each get() takes a NetReq and
 * a Usr from its providers, calls the presenter's constructor, and then runs the members injector
 * on the new object before returning it.
 */
package norrotec.com.imachinetool.ui.material.edit.enterprise;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.data.remote.NetReq;

public final class EnterpriseEditPresenter_Factory implements Factory<EnterpriseEditPresenter> {
  private final MembersInjector<EnterpriseEditPresenter> membersInjector;
  private final Provider<NetReq> netReqProvider;
  private final Provider<Usr> userProvider;

  public EnterpriseEditPresenter_Factory(
      MembersInjector<EnterpriseEditPresenter> membersInjector,
      Provider<NetReq> netReqProvider,
      Provider<Usr> userProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public EnterpriseEditPresenter get() {
    // Constructor injection happens first, and member injection then runs on the finished object,
    // so the result is fully injected before any caller sees it.
    return MembersInjectors.injectMembers(
        membersInjector, new EnterpriseEditPresenter(netReqProvider.get(), userProvider.get()));
  }

  /**
   * Static entry point that behaves the same as calling the constructor with the same three
   * arguments.
   */
  public static Factory<EnterpriseEditPresenter> create(
      MembersInjector<EnterpriseEditPresenter> membersInjector,
      Provider<NetReq> netReqProvider,
      Provider<Usr> userProvider) {
    return new EnterpriseEditPresenter_Factory(membersInjector, netReqProvider, userProvider);
  }
}
