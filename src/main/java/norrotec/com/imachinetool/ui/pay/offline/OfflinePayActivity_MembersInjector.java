/*
 * Fills OfflinePayActivity's application and presenter fields from two providers stored at
 * construction. Each injectMembers call asks both providers again, application first. Whether
 * activities share one presenter therefore depends on the providers' scope, not on this class.
 */
package norrotec.com.imachinetool.ui.pay.offline;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.ui.bank.BankPresenter;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class OfflinePayActivity_MembersInjector implements MembersInjector<OfflinePayActivity> {
  private final Provider<CustomApplication> applicationProvider;
  private final Provider<BankPresenter> presenterProvider;

  public OfflinePayActivity_MembersInjector(
      Provider<CustomApplication> applicationProvider,
      Provider<BankPresenter> presenterProvider) {
    // These checks take effect only when Java assertions are enabled at runtime.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OfflinePayActivity> create(
      Provider<CustomApplication> applicationProvider,
      Provider<BankPresenter> presenterProvider) {
    return new OfflinePayActivity_MembersInjector(applicationProvider, presenterProvider);}

  @Override
  public void injectMembers(OfflinePayActivity instance) {
    // A null activity is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
