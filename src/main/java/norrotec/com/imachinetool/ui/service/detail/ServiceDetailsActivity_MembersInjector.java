/*
 * Fills the injectable fields of a ServiceDetailsActivity from five providers. The constructor, or
 * create, stores the providers. Each injectMembers call then asks every provider for a value and
 * assigns it in order: application, presenter, appTools, actTools, usr.
 */
package norrotec.com.imachinetool.ui.service.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.ActTools;
import norrotec.com.imachinetool.tools.AppTools;

public final class ServiceDetailsActivity_MembersInjector implements MembersInjector<ServiceDetailsActivity> {
  private final Provider<CustomApplication> applicationProvider;
  private final Provider<ServiceDetailsPresenter> presenterProvider;
  private final Provider<AppTools> appToolsProvider;
  private final Provider<ActTools> actToolsProvider;
  private final Provider<Usr> usrProvider;

  public ServiceDetailsActivity_MembersInjector(
      Provider<CustomApplication> applicationProvider,
      Provider<ServiceDetailsPresenter> presenterProvider,
      Provider<AppTools> appToolsProvider,
      Provider<ActTools> actToolsProvider,
      Provider<Usr> usrProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and the failure appears at the first injectMembers call.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appToolsProvider != null;
    this.appToolsProvider = appToolsProvider;
    assert actToolsProvider != null;
    this.actToolsProvider = actToolsProvider;
    assert usrProvider != null;
    this.usrProvider = usrProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<ServiceDetailsActivity> create(
      Provider<CustomApplication> applicationProvider,
      Provider<ServiceDetailsPresenter> presenterProvider,
      Provider<AppTools> appToolsProvider,
      Provider<ActTools> actToolsProvider,
      Provider<Usr> usrProvider) {  
      return new ServiceDetailsActivity_MembersInjector(
          applicationProvider, presenterProvider, appToolsProvider, actToolsProvider, usrProvider);
  }

  @Override
  public void injectMembers(ServiceDetailsActivity instance) {
    // A null activity fails with a clear message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // application is assigned here along with the four fields marked @Inject in the activity.
    instance.application = applicationProvider.get();
    // Each call invokes get on the provider, so whether the activity gets a shared or a new
    // instance depends on the provider passed in.
    instance.presenter = presenterProvider.get();
    instance.appTools = appToolsProvider.get();
    instance.actTools = actToolsProvider.get();
    instance.usr = usrProvider.get();
  }
}
