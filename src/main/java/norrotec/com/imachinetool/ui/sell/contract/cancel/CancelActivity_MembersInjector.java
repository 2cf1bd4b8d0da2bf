/*
 * Dagger member injector for the cancel screen: it sets the application and presenter fields from
 * their providers. application is not declared in CancelActivity, so it comes from a superclass.
 */
package norrotec.com.imachinetool.ui.sell.contract.cancel;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;

public final class CancelActivity_MembersInjector implements MembersInjector<CancelActivity> {
  private final Provider<CustomApplication> applicationProvider;
  private final Provider<CancelPresenter> presenterProvider;

  public CancelActivity_MembersInjector(Provider<CustomApplication> applicationProvider, Provider<CancelPresenter> presenterProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CancelActivity> create(Provider<CustomApplication> applicationProvider, Provider<CancelPresenter> presenterProvider) {
    return new CancelActivity_MembersInjector(applicationProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CancelActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
    // Each call asks the provider again; whether it returns a new presenter depends on how the
    // factory behind it is scoped.
    instance.presenter = presenterProvider.get();
  }
}
