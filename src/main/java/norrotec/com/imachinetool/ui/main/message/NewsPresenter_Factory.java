/*
 * Builds NewsPresenter instances for injection. get takes a NetReq and a DaoManager from their
 * providers and constructs a new presenter with them. It then runs the members injector on that
 * presenter before returning it, so each call gives a distinct presenter.
 */
package norrotec.com.imachinetool.ui.main.message;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.dao.DaoManager;
import norrotec.com.imachinetool.data.remote.NetReq;

public final class NewsPresenter_Factory implements Factory<NewsPresenter> {
  private final MembersInjector<NewsPresenter> membersInjector;
  private final Provider<NetReq> reqProvider;

  private final Provider<DaoManager> daoManagerProvider;

  public NewsPresenter_Factory(
      MembersInjector<NewsPresenter> membersInjector,
      Provider<NetReq> reqProvider,
      Provider<DaoManager> daoManagerProvider) {
    // These asserts act only when assertions are enabled. Otherwise a null provider fails later,
    // inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert reqProvider != null;
    this.reqProvider = reqProvider;
    assert daoManagerProvider != null;
    this.daoManagerProvider = daoManagerProvider;
  }

  @Override
  public NewsPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new NewsPresenter(reqProvider.get(), daoManagerProvider.get()));
  }

  public static Factory<NewsPresenter> create(
      MembersInjector<NewsPresenter> membersInjector,
      Provider<NetReq> reqProvider,
      Provider<DaoManager> daoManagerProvider) {
    return new NewsPresenter_Factory(membersInjector, reqProvider, daoManagerProvider);
  }
}
