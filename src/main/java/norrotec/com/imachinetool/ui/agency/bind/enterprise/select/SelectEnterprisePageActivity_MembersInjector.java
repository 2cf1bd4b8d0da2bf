/*
 * Dagger injector that fills the four injected fields of SelectEnterprisePageActivity, including
 * application, which it inherits from BaseActivity. create wraps the four providers. injectMembers
 * then takes one value from each provider and assigns it straight to the field.
 */
package norrotec.com.imachinetool.ui.agency.bind.enterprise.select;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.ui.enterprise.list.EnterprisePagePresenter;
import norrotec.com.imachinetool.ui.material.edit.enterprise.RelateEnterprisePresenter;

public final class SelectEnterprisePageActivity_MembersInjector implements MembersInjector<SelectEnterprisePageActivity> {
  private final Provider<CustomApplication> applicationProvider;
  private final Provider<EnterprisePagePresenter> presenterProvider;
  private final Provider<AppTools> appToolsProvider;
  private final Provider<RelateEnterprisePresenter> relatePresenterProvider;

  public SelectEnterprisePageActivity_MembersInjector(
      Provider<CustomApplication> applicationProvider,
      Provider<EnterprisePagePresenter> presenterProvider,
      Provider<AppTools> appToolsProvider,
      Provider<RelateEnterprisePresenter> relatePresenterProvider) {
    // These asserts only run when Java assertions are enabled. Otherwise a null provider surfaces
    // later, on its first get.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appToolsProvider != null;
    this.appToolsProvider = appToolsProvider;
    assert relatePresenterProvider != null;
    this.relatePresenterProvider = relatePresenterProvider;
  }

  public static MembersInjector<SelectEnterprisePageActivity> create(
      Provider<CustomApplication> applicationProvider,
      Provider<EnterprisePagePresenter> presenterProvider,
      Provider<AppTools> appToolsProvider,
      Provider<RelateEnterprisePresenter> relatePresenterProvider) {
    return new SelectEnterprisePageActivity_MembersInjector(
        applicationProvider, presenterProvider, appToolsProvider, relatePresenterProvider);
  }

  @Override
  public void injectMembers(SelectEnterprisePageActivity instance) {
    // A null activity fails at once with a clear message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get returns a new object or a shared one depends on how each provider's type is
    // bound.
    instance.application = applicationProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appTools = appToolsProvider.get();
    instance.relatePresenter = relatePresenterProvider.get();
  }
}
