/*
 * Fills the three injected fields of a mail-contract activity, namely application, presenter and
 * user, from their providers. Each injectMembers call asks every provider anew, so whether the
 * same presenter or user comes back depends on how each provider is bound. A null activity throws
 * NullPointerException before any field is set.
 */
package norrotec.com.imachinetool.ui.sell.contract.mail;

import dagger.MembersInjector;

public final class MailContractActivity_MembersInjector implements MembersInjector<MailContractActivity> {
  private final javax.inject.Provider<norrotec.com.imachinetool.CustomApplication> applicationProvider;
  private final javax.inject.Provider<norrotec.com.imachinetool.ui.sell.contract.mail.MailContractPresenter> presenterProvider;
  private final javax.inject.Provider<norrotec.com.imachinetool.data.bean.Usr> userProvider;

  public MailContractActivity_MembersInjector(javax.inject.Provider<norrotec.com.imachinetool.CustomApplication> applicationProvider, javax.inject.Provider<norrotec.com.imachinetool.ui.sell.contract.mail.MailContractPresenter> presenterProvider, javax.inject.Provider<norrotec.com.imachinetool.data.bean.Usr> userProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider shows up as
    // a NullPointerException inside injectMembers.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  /**
   * Static shortcut for the constructor that returns the MembersInjector interface type.
   */
  public static MembersInjector<MailContractActivity> create(javax.inject.Provider<norrotec.com.imachinetool.CustomApplication> applicationProvider, javax.inject.Provider<norrotec.com.imachinetool.ui.sell.contract.mail.MailContractPresenter> presenterProvider, javax.inject.Provider<norrotec.com.imachinetool.data.bean.Usr> userProvider) {
    return new MailContractActivity_MembersInjector(applicationProvider, presenterProvider, userProvider);
  }

  @Override
  public void injectMembers(MailContractActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
    instance.presenter = presenterProvider.get();
    instance.user = userProvider.get();
  }
}
