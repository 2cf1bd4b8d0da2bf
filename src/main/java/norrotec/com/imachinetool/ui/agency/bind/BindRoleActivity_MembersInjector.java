/*
 * Fills the five injected fields of a BindRoleActivity from the providers given at construction,
 * calling get on each provider once per injection. create only builds an instance, and
 * injectActivity only forwards to injectMembers. The application field it writes is declared
 * outside the activity shown here.
 */
package norrotec.com.imachinetool.ui.agency.bind;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.ui.enterprise.detail.CompanyPresenter;
import norrotec.com.imachinetool.ui.sms.NotePresenter;

public final class BindRoleActivity_MembersInjector implements MembersInjector<BindRoleActivity> {
  private final Provider<CustomApplication> applicationProvider;
  private final Provider<BindRolePresenter> bindRolePresenterProvider;
  private final Provider<CompanyPresenter> companyPresenterProvider;
  private final Provider<NotePresenter> notePresenterProvider;
  private final Provider<Usr> usrProvider;

  public BindRoleActivity_MembersInjector(
      Provider<CustomApplication> applicationProvider,
      Provider<BindRolePresenter> bindRolePresenterProvider,
      Provider<CompanyPresenter> companyPresenterProvider,
      Provider<NotePresenter> notePresenterProvider,
      Provider<Usr> usrProvider) {  
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails at the first injection.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;  
    assert bindRolePresenterProvider != null;
    this.bindRolePresenterProvider = bindRolePresenterProvider;  
    assert companyPresenterProvider != null;
    this.companyPresenterProvider = companyPresenterProvider;  
    assert notePresenterProvider != null;
    this.notePresenterProvider = notePresenterProvider;  
    assert usrProvider != null;
    this.usrProvider = usrProvider;
  }

  public static MembersInjector<BindRoleActivity> create(
      Provider<CustomApplication> applicationProvider,
      Provider<BindRolePresenter> bindRolePresenterProvider,
      Provider<CompanyPresenter> companyPresenterProvider,
      Provider<NotePresenter> notePresenterProvider,
      Provider<Usr> usrProvider) {  
    return new BindRoleActivity_MembersInjector(
        applicationProvider, bindRolePresenterProvider, companyPresenterProvider, notePresenterProvider, usrProvider);
  }

  @Override
  public void injectMembers(BindRoleActivity instance) {  
    // A null instance is rejected before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every provider for each injection, so whether instances are shared depends
    // on how each provider is scoped.
    instance.application = applicationProvider.get();    instance.bindRolePresenter = bindRolePresenterProvider.get();    instance.companyPresenter = companyPresenterProvider.get();    instance.notePresenter = notePresenterProvider.get();    instance.usr = usrProvider.get();  
  }

  /**
   * Same effect as injectMembers.
   */
  public void injectActivity(BindRoleActivity activity) {
    injectMembers(activity);
  }
}
