/*
 * Fills AgencyEditActivity's injected fields from five providers, calling get once per field each
 * time injectMembers runs. The constructor's null checks are assert statements, so they run only
 * when the JVM has assertions enabled. create is a static factory that forwards to the
 * constructor. Whether repeated injections share instances depends on each provider's scope, not
 * on this class.
 */
package norrotec.com.imachinetool.ui.material.edit.agency;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.ActTools;
import norrotec.com.imachinetool.tools.AppTools;

public final class AgencyEditActivity_MembersInjector implements MembersInjector<AgencyEditActivity> {
  private final Provider<CustomApplication> customApplicationProvider;
  private final Provider<AgencyEditPresenter> presenterProvider;
  private final Provider<Usr> userProvider;
  private final Provider<AppTools> appToolsProvider;
  private final Provider<ActTools> actToolsProvider;

  public AgencyEditActivity_MembersInjector(Provider<CustomApplication> customApplicationProvider, Provider<AgencyEditPresenter> presenterProvider, Provider<Usr> userProvider, Provider<AppTools> appToolsProvider, Provider<ActTools> actToolsProvider) {  
    assert customApplicationProvider != null;
    this.customApplicationProvider = customApplicationProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert appToolsProvider != null;
    this.appToolsProvider = appToolsProvider;
    assert actToolsProvider != null;
    this.actToolsProvider = actToolsProvider;
  }

  public static MembersInjector<AgencyEditActivity> create(Provider<CustomApplication> customApplicationProvider, Provider<AgencyEditPresenter> presenterProvider, Provider<Usr> userProvider, Provider<AppTools> appToolsProvider, Provider<ActTools> actToolsProvider) {  
      return new AgencyEditActivity_MembersInjector(customApplicationProvider, presenterProvider, userProvider, appToolsProvider, actToolsProvider);
  }

  @Override
  public void injectMembers(AgencyEditActivity instance) {
    // A null instance fails here with an explicit message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // application is not declared in AgencyEditActivity itself, so it is a field the activity
    // inherits.
    instance.application = customApplicationProvider.get();
    instance.presenter = presenterProvider.get();
    instance.user = userProvider.get();
    instance.appTools = appToolsProvider.get();
    instance.actTools = actToolsProvider.get();
  }
}
