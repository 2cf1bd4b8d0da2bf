/*
 * Fills the application field of a LoginActivity from a stored provider; the constructor and
 * create only keep that provider, and injectMembers does the assignment.
 */
package norrotec.com.imachinetool.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<CustomApplication> applicationProvider;

  public LoginActivity_MembersInjector(Provider<CustomApplication> applicationProvider) {  
    // Assertions run only when enabled, so this null check is not enforced by default.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<CustomApplication> applicationProvider) {  
      return new LoginActivity_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on the provider again for every injection.
    instance.application = applicationProvider.get();
  }
}
