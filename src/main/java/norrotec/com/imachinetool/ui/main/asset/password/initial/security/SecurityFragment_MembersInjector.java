/*
 * Dagger member injector that fills SecurityFragment's presenter, application and usr fields from
 * three providers. injectMembers asks each provider for a value at the moment it is called and
 * assigns it directly, so those fields cannot be private. create only wraps the constructor.
 */
package norrotec.com.imachinetool.ui.main.asset.password.initial.security;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Usr;

public final class SecurityFragment_MembersInjector implements MembersInjector<SecurityFragment> {
  private final Provider<SecurityPresenter> presenterProvider;
  private final Provider<CustomApplication> applicationProvider;
  private final Provider<Usr> usrProvider;

  public SecurityFragment_MembersInjector(
      Provider<SecurityPresenter> presenterProvider,
      Provider<CustomApplication> applicationProvider,
      Provider<Usr> usrProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider only shows up
    // later, when injectMembers calls it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert usrProvider != null;
    this.usrProvider = usrProvider;
  }

  public static MembersInjector<SecurityFragment> create(
      Provider<SecurityPresenter> presenterProvider,
      Provider<CustomApplication> applicationProvider,
      Provider<Usr> usrProvider) {
    return new SecurityFragment_MembersInjector(
        presenterProvider, applicationProvider, usrProvider);
  }

  @Override
  public void injectMembers(SecurityFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call draws values from the providers again. Whether the instances are shared depends on
    // the providers' scope.
    instance.presenter = presenterProvider.get();
    instance.application = applicationProvider.get();
    instance.usr = usrProvider.get();
  }
}
