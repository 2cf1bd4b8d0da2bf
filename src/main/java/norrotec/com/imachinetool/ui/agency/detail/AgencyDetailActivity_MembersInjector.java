/*
 * Fills the injected fields of an AgencyDetailActivity from three providers, one per dependency
 * type. The constructor and create only store the providers. injectMembers asks each provider for
 * a value when it is called, so whether instances are shared depends on each provider.
 */
package norrotec.com.imachinetool.ui.agency.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.ui.base.BaseActivity;

public final class AgencyDetailActivity_MembersInjector implements MembersInjector<AgencyDetailActivity> {
  private final Provider<CustomApplication> applicationProvider;
  private final Provider<AgencyDetailPresenter> presenterProvider;
  private final Provider<AppTools> appToolsProvider;

  public AgencyDetailActivity_MembersInjector(
      Provider<CustomApplication> applicationProvider,
      Provider<AgencyDetailPresenter> presenterProvider, Provider<AppTools> appToolsProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // surfaces as a NullPointerException in injectMembers.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert appToolsProvider != null;
    this.appToolsProvider = appToolsProvider;  
  }

  public static MembersInjector<AgencyDetailActivity> create(Provider<CustomApplication> applicationProvider,
      Provider<AgencyDetailPresenter> presenterProvider, Provider<AppTools> appToolsProvider) {
    return new AgencyDetailActivity_MembersInjector(
        applicationProvider, presenterProvider, appToolsProvider);
  }

  @Override
  public void injectMembers(AgencyDetailActivity instance) {  
    // A null activity is rejected up front with a descriptive message instead of failing on the
    // first field write.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // The application provider is read twice: once for the inherited application field and
    // once for application.
    ((BaseActivity) instance).application = applicationProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appTools = appToolsProvider.get();
    instance.application = applicationProvider.get();
  }
}
