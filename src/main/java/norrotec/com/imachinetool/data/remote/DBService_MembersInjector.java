/*
 * Dagger member injector for DBService that keeps one Provider per field. On injectMembers it asks
 * each provider for a value and writes it straight into the package-private daoManager and netReq
 * fields.
 */
package norrotec.com.imachinetool.data.remote;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.dao.DaoManager;

/**
 * Sets the daoManager and netReq fields.
 */
public final class DBService_MembersInjector implements MembersInjector<DBService> {
  private final Provider<DaoManager> daoManagerProvider;
  private final Provider<NetReq> netReqProvider;

  public DBService_MembersInjector(
      Provider<DaoManager> daoManagerProvider, Provider<NetReq> netReqProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider gets past this
    // point and fails later in injectMembers.
    assert daoManagerProvider != null;
    this.daoManagerProvider = daoManagerProvider;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  public static MembersInjector<DBService> create(
      Provider<DaoManager> daoManagerProvider, Provider<NetReq> netReqProvider) {
    return new DBService_MembersInjector(daoManagerProvider, netReqProvider);
  }

  @Override
  public void injectMembers(DBService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.daoManager = daoManagerProvider.get();
    instance.netReq = netReqProvider.get();
  }
}
