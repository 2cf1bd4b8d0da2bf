/*
 * Injects VerifyFragment's presenter, application and user fields from three providers, and
 * rejects a null instance.
 */
package norrotec.com.imachinetool.ui.main.asset.password.initial.message;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Usr;

public final class VerifyFragment_MembersInjector implements MembersInjector<VerifyFragment> {
  private final Provider<VerifyPresenter> presenterProvider;

  private final Provider<CustomApplication> appProvider;

  private final Provider<Usr> userProvider;

  public VerifyFragment_MembersInjector(
      Provider<VerifyPresenter> presenterProvider,
      Provider<CustomApplication> appProvider,
      Provider<Usr> userProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<VerifyFragment> create(
      Provider<VerifyPresenter> presenterProvider,
      Provider<CustomApplication> appProvider,
      Provider<Usr> userProvider) {
    return new VerifyFragment_MembersInjector(presenterProvider, appProvider, userProvider);
  }

  @Override
  public void injectMembers(VerifyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes a new value from its provider on every injection, in the order presenter,
    // app, user.
    instance.presenter = presenterProvider.get();
    instance.app = appProvider.get();
    instance.user = userProvider.get();
  }
}
