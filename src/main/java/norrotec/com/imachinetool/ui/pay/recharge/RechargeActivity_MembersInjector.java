/*
 * Injects RechargeActivity's application and presenter fields from two providers given at
 * construction. Each injectMembers call asks both providers again, application first. Whether
 * activities share one presenter therefore depends on the providers, not on this class.
 */
package norrotec.com.imachinetool.ui.pay.recharge;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RechargeActivity_MembersInjector implements MembersInjector<RechargeActivity> {
  private final Provider<CustomApplication> applicationProvider;
  private final Provider<RechargePresenter> presenterProvider;

  public RechargeActivity_MembersInjector(
      Provider<CustomApplication> applicationProvider,
      Provider<RechargePresenter> presenterProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RechargeActivity> create(
      Provider<CustomApplication> applicationProvider,
      Provider<RechargePresenter> presenterProvider) {
    return new RechargeActivity_MembersInjector(applicationProvider, presenterProvider);}

  @Override
  public void injectMembers(RechargeActivity instance) {
    // A null activity is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
