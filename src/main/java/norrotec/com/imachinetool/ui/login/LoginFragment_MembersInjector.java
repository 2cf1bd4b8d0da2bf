/*
 * Fills the presenter, application and user fields of a LoginFragment from three stored providers,
 * calling get on each every time injectMembers runs.
 */
package norrotec.com.imachinetool.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Usr;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<CustomApplication> applicationProvider;

  private final Provider<Usr> userProvider;

  public LoginFragment_MembersInjector(Provider<LoginPresenter> presenterProvider, Provider<CustomApplication> applicationProvider, Provider<Usr> userProvider) {  
    // These asserts only check when assertions are enabled, so null providers are not rejected by
    // default.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<LoginPresenter> presenterProvider, Provider<CustomApplication> applicationProvider, Provider<Usr> userProvider) {  
      return new LoginFragment_MembersInjector(presenterProvider, applicationProvider, userProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {  
    // A null fragment is rejected before any field is touched, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this presenter is shared or new depends on the provider passed in; a
    // LoginPresenter_Factory builds a new one on each get.
    instance.presenter = presenterProvider.get();
    instance.application = applicationProvider.get();
    instance.user = userProvider.get();
  }
}
