/*
 * Creates LabelPresenter instances for dependency injection. Each get() call asks both providers
 * for a NetReq and a DaoManager, builds a new presenter from them in that constructor order, and
 * runs the members injector on it before returning. create is the static entry point that wraps
 * the three dependencies in a factory.
 */
package norrotec.com.imachinetool.ui.main.circle.label;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.dao.DaoManager;
import norrotec.com.imachinetool.data.remote.NetReq;

public final class LabelPresenter_Factory implements Factory<LabelPresenter> {
  private final MembersInjector<LabelPresenter> membersInjector;
  private final Provider<NetReq> netReqProvider;
  private final Provider<DaoManager> daoManagerProvider;

  public LabelPresenter_Factory(
      MembersInjector<LabelPresenter> membersInjector,
      Provider<NetReq> netReqProvider,
      Provider<DaoManager> daoManagerProvider) {  
    // Null checks happen only with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
    assert daoManagerProvider != null;
    this.daoManagerProvider = daoManagerProvider;
  }

  @Override
  public LabelPresenter get() {  
    return MembersInjectors.injectMembers(
        membersInjector, new LabelPresenter(netReqProvider.get(), daoManagerProvider.get()));
  }

  public static Factory<LabelPresenter> create(
      MembersInjector<LabelPresenter> membersInjector,
      Provider<NetReq> netReqProvider,
      Provider<DaoManager> daoManagerProvider) {  
    return new LabelPresenter_Factory(membersInjector, netReqProvider, daoManagerProvider);
  }
}
