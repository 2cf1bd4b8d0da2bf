/*
 * Fills a DepositActivity's application and presenter fields from the two providers it is given.
 * The constructor and create only store the providers. Each injection asks both providers again,
 * so whether instances are shared between activities depends on the providers.
 */
package norrotec.com.imachinetool.ui.main.asset.myAssets.deposit;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;

public final class DepositActivity_MembersInjector implements MembersInjector<DepositActivity> {
  private final Provider<CustomApplication> applicationProvider;

  private final Provider<DepositPresenter> presenterProvider;

  public DepositActivity_MembersInjector(
      Provider<CustomApplication> applicationProvider, Provider<DepositPresenter> presenterProvider) {
    // These checks run only when JVM assertions are enabled; without them, a null provider fails
    // later with a NullPointerException at the first injection.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DepositActivity instance) {
    injectFields(instance);
  }

  public static MembersInjector<DepositActivity> create(
      Provider<CustomApplication> applicationProvider, Provider<DepositPresenter> presenterProvider) {
    return new DepositActivity_MembersInjector(applicationProvider, presenterProvider);
  }

  public void injectFields(DepositActivity instance) {
    // A null instance is rejected explicitly before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.application = applicationProvider.get();
      instance.presenter = presenterProvider.get();
    }
  }
}
