/*
 * Dagger MembersInjector for UsrInfoEditActivity: it holds providers for the application, the edit
 * presenter, the user presenter and the Usr, and injectMembers fills the activity's four matching
 * fields from them.
 */
package norrotec.com.imachinetool.ui.usrInfoEdit;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.ui.user.UserPresenter;

public final  class UsrInfoEditActivity_MembersInjector implements MembersInjector<UsrInfoEditActivity> {
  private final Provider<CustomApplication> appProvider;

  private final Provider<UsrInfoEditPresenter> presenterProvider;

  private final Provider<UserPresenter> userPresenterProvider;

  private final Provider<Usr> usrProvider;

  public UsrInfoEditActivity_MembersInjector(
      Provider<CustomApplication> appProvider, 
      Provider<UsrInfoEditPresenter> presenterProvider, 
      Provider<UserPresenter> userPresenterProvider, 
      Provider<Usr> usrProvider) {  
    // Null providers are caught here only when Java assertions are enabled.
    assert appProvider != null;
    this.appProvider = appProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert userPresenterProvider != null;
    this.userPresenterProvider = userPresenterProvider;
    assert usrProvider != null;
    this.usrProvider = usrProvider;
  }

  public static MembersInjector<UsrInfoEditActivity> create(
      Provider<CustomApplication> appProvider, 
      Provider<UsrInfoEditPresenter> presenterProvider, 
      Provider<UserPresenter> userPresenterProvider, 
      Provider<Usr> usrProvider) {  
    return new UsrInfoEditActivity_MembersInjector(
      appProvider, presenterProvider, userPresenterProvider, usrProvider);
  }

  @Override
  public void injectMembers(UsrInfoEditActivity instance) {  
    // A null activity fails fast with NullPointerException rather than partway through the
    // assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so they must stay visible to this class; each call asks every
    // provider again, so which objects are shared depends on the providers' scoping.
    instance.application = appProvider.get();
    instance.presenter = presenterProvider.get();
    instance.userPresenter = userPresenterProvider.get();
    instance.usr = usrProvider.get();
  }
}
