/*
 * Fills the two injected fields of a ContractActivity from its providers. injectMembers rejects a
 * null instance, then sets application before presenter and takes a new get() from each provider
 * on every call. create is a static factory that only forwards to the constructor. The
 * constructor's null checks are Java assertions, so they run only when assertions are enabled.
 */
package norrotec.com.imachinetool.ui.sell.contract;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;

public final class ContractActivity_MembersInjector
    implements MembersInjector<ContractActivity> {
  private final Provider<CustomApplication> applicationProvider;

  private final Provider<ContractPresenter> presenterProvider;

  public ContractActivity_MembersInjector(
      Provider<CustomApplication> applicationProvider,
      Provider<ContractPresenter> presenterProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ContractActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // application is set before presenter, each from its own provider.
    instance.application = applicationProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ContractActivity> create(
      Provider<CustomApplication> applicationProvider,
      Provider<ContractPresenter> presenterProvider) {
    return new ContractActivity_MembersInjector(applicationProvider, presenterProvider);
  }
}
