/*
 * Fills AboutBankActivity's injected fields from two providers. The constructor or the static
 * create stores the providers, and injectMembers takes one value from each and assigns it to the
 * activity. A null activity raises NullPointerException before any field is written.
 */
package norrotec.com.imachinetool.ui.main.me.about.bank;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.ui.bank.BankPresenter;

public final class AboutBankActivity_MembersInjector implements MembersInjector<AboutBankActivity> {
  private final Provider<CustomApplication> appProvider;

  private final Provider<BankPresenter> presenterProvider;

  public AboutBankActivity_MembersInjector(
      Provider<CustomApplication> appProvider, Provider<BankPresenter> presenterProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later in injectMembers.
    assert appProvider != null;
    this.appProvider = appProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutBankActivity> create(
      Provider<CustomApplication> appProvider, Provider<BankPresenter> presenterProvider) {
    return new AboutBankActivity_MembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AboutBankActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // AboutBankActivity does not declare application itself, so the field is inherited.
    instance.application = appProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
