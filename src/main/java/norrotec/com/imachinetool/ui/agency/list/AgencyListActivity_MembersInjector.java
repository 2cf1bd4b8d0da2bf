/*
 * Fills AgencyListActivity's injected fields from three providers: the application, the page
 * presenter and AppTools. Each injectMembers call asks every provider again. Whether instances are
 * shared therefore depends on how the providers are scoped.
 */
package norrotec.com.imachinetool.ui.agency.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.tools.AppTools;

public final class AgencyListActivity_MembersInjector implements MembersInjector<AgencyListActivity> {
  private final Provider<CustomApplication> appProvider;
  private final Provider<AgencyPagePresenter> presenterProvider;
  private final Provider<AppTools> appToolsProvider;

  public AgencyListActivity_MembersInjector(
      Provider<CustomApplication> appProvider,
      Provider<AgencyPagePresenter> presenterProvider,
      Provider<AppTools> appToolsProvider) {  
    // These null checks take effect only when assertions are enabled.
    assert appProvider != null;
    this.appProvider = appProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appToolsProvider != null;
    this.appToolsProvider = appToolsProvider;
  }

  public static MembersInjector<AgencyListActivity> create(
      Provider<CustomApplication> appProvider,
      Provider<AgencyPagePresenter> presenterProvider,
      Provider<AppTools> appToolsProvider) {
    return new AgencyListActivity_MembersInjector(appProvider, presenterProvider, appToolsProvider);
  }

  @Override
  public void injectMembers(AgencyListActivity instance) {
    // A null activity is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // application is a field the activity inherits. It is set here along with the two fields
    // AgencyListActivity declares.
    instance.application = appProvider.get();
    instance.agencyPagePresenter = presenterProvider.get();
    instance.appTools = appToolsProvider.get();
  }
}
