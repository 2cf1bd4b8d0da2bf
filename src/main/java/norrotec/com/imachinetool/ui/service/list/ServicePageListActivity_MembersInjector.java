/*
 * Fills the service list activity's injected fields from three providers: the application, the app
 * tools and the presenter. Each call to injectMembers asks every provider once, so a provider that
 * creates new objects gives each activity its own presenter. injectActivity performs the same step
 * under another name.
 */
package norrotec.com.imachinetool.ui.service.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.tools.AppTools;

public final class ServicePageListActivity_MembersInjector implements MembersInjector<ServicePageListActivity> {
  private final Provider<CustomApplication> appProvider;

  private final Provider<AppTools> appToolsProvider;

  private final Provider<ServicePagePresenter> presenterProvider;

  public ServicePageListActivity_MembersInjector(Provider<CustomApplication> appProvider, Provider<AppTools> appToolsProvider, Provider<ServicePagePresenter> presenterProvider) {  
      // These asserts check only when Java assertions are enabled. With them off, a null provider
      // is stored and fails later when get is called during injection.
      assert appProvider != null;
      this.appProvider = appProvider;  
      assert appToolsProvider != null;
      this.appToolsProvider = appToolsProvider;  
      assert presenterProvider != null;
      this.presenterProvider = presenterProvider;  
  }

  public static MembersInjector<ServicePageListActivity> create(Provider<CustomApplication> appProvider, Provider<AppTools> appToolsProvider, Provider<ServicePagePresenter> presenterProvider) {  
      return new ServicePageListActivity_MembersInjector(appProvider, appToolsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ServicePageListActivity instance) {  
      // A null target is rejected up front with a clear message.
      if (instance == null) {  
        throw new NullPointerException("Cannot inject members into a null reference");  
      }  
      instance.application = appProvider.get();  
      instance.appTools = appToolsProvider.get();  
      instance.servicePagePresenter = presenterProvider.get();  
  }

  public void injectActivity(ServicePageListActivity instance) {  
    injectMembers(instance);
  }
}
