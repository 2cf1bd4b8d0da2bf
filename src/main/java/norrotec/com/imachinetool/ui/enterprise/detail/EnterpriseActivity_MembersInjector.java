/*
 * Injects EnterpriseActivity's fields from five providers, one per field. injectMembers rejects a
 * null instance, then assigns the application, the presenter, the two tool objects and the user in
 * a fixed order. It calls each provider's get() once per injection, so each provider's scope
 * decides whether the activity gets a shared or a fresh object. The static create only wraps the
 * constructor.
 */
package norrotec.com.imachinetool.ui.enterprise.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.ActTools;
import norrotec.com.imachinetool.tools.AppTools;

public final class EnterpriseActivity_MembersInjector implements MembersInjector<EnterpriseActivity> {
  private final Provider<CustomApplication> applicationProvider;
  private final Provider<CompanyPresenter> companyPresenterProvider;
  private final Provider<ActTools> actToolsProvider;
  private final Provider<AppTools> appToolsProvider;
  private final Provider<Usr> userProvider;

  public EnterpriseActivity_MembersInjector(
      Provider<CustomApplication> applicationProvider,
      Provider<CompanyPresenter> companyPresenterProvider,
      Provider<ActTools> actToolsProvider,
      Provider<AppTools> appToolsProvider,
      Provider<Usr> userProvider) {
    // Null providers are caught here only when assertions are enabled.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert companyPresenterProvider != null;
    this.companyPresenterProvider = companyPresenterProvider;
    assert actToolsProvider != null;
    this.actToolsProvider = actToolsProvider;
    assert appToolsProvider != null;
    this.appToolsProvider = appToolsProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public void injectMembers(EnterpriseActivity instance) {
    // A null activity fails fast here rather than at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // EnterpriseActivity declares no application field of its own, so this sets one it inherits.
    instance.application = applicationProvider.get();
    instance.companyPresenter = companyPresenterProvider.get();
    instance.actTools = actToolsProvider.get();
    instance.appTools = appToolsProvider.get();
    instance.user = userProvider.get();
  }

  public static MembersInjector<EnterpriseActivity> create(
      Provider<CustomApplication> applicationProvider,
      Provider<CompanyPresenter> companyPresenterProvider,
      Provider<ActTools> actToolsProvider,
      Provider<AppTools> appToolsProvider,
      Provider<Usr> userProvider) {
    return new EnterpriseActivity_MembersInjector(applicationProvider, companyPresenterProvider, actToolsProvider, appToolsProvider, userProvider);
  }
}
