/*
 * Builds MainActivityPresenter for Dagger. Each get() pulls fresh values from the three providers,
 * calls the presenter's injected constructor, then runs the members injector on the new instance.
 */
package norrotec.com.imachinetool.ui.main;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.data.dao.DaoManager;
import norrotec.com.imachinetool.data.remote.NetReq;

public final class MainActivityPresenter_Factory implements Factory<MainActivityPresenter> {
  private final MembersInjector<MainActivityPresenter> membersInjector;
  private final Provider<NetReq> netReqProvider;
  private final Provider<Usr> userProvider;
  private final Provider<DaoManager> daoManagerProvider;

  public MainActivityPresenter_Factory(
      MembersInjector<MainActivityPresenter> membersInjector,
      Provider<NetReq> netReqProvider,
      Provider<Usr> userProvider,
      Provider<DaoManager> daoManagerProvider) {
    // These asserts fire only when Java assertions are enabled. Otherwise a null provider surfaces
    // later, as an exception in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert daoManagerProvider != null;
    this.daoManagerProvider = daoManagerProvider;
  }

  @Override
  public MainActivityPresenter get() {
    // injectMembers runs the members injector on the instance and returns that same instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MainActivityPresenter(
            netReqProvider.get(), userProvider.get(), daoManagerProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor with the same four arguments.
   */
  public static Factory<MainActivityPresenter> create(
      MembersInjector<MainActivityPresenter> membersInjector,
      Provider<NetReq> netReqProvider,
      Provider<Usr> userProvider,
      Provider<DaoManager> daoManagerProvider) {
    return new MainActivityPresenter_Factory(
        membersInjector, netReqProvider, userProvider, daoManagerProvider);
  }
}
