/*
 * Dagger factory that builds a new AppTools from the application and DaoManager providers on every
 * get(), keeping no instance of its own; create is the static way to obtain one.
 */
package norrotec.com.imachinetool.tools;

import dagger.internal.Factory;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.dao.DaoManager;

public final class AppTools_Factory implements Factory<AppTools> {
  private final Provider<CustomApplication> appProvider;
  private final Provider<DaoManager> daoManagerProvider;

  public AppTools_Factory(
      Provider<CustomApplication> appProvider, Provider<DaoManager> daoManagerProvider) {
    // These asserts only run when assertions are enabled.
    assert appProvider != null;
    this.appProvider = appProvider;
    assert daoManagerProvider != null;
    this.daoManagerProvider = daoManagerProvider;
  }

  @Override
  public AppTools get() {
    return new AppTools(appProvider.get(), daoManagerProvider.get());
  }

  public static Factory<AppTools> create(
      Provider<CustomApplication> appProvider, Provider<DaoManager> daoManagerProvider) {
    return new AppTools_Factory(appProvider, daoManagerProvider);
  }
}
