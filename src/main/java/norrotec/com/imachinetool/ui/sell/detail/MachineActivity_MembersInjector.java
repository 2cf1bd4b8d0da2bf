/*
 * Sets the six injected fields of a machine detail activity: application, presenter, app tools,
 * yunqian presenter, act tools and current user. Each field comes from its own provider. The
 * constructor and create take the providers in one fixed order and store them unchanged.
 * injectMembers rejects a null activity, then calls each provider once in field order. Whether
 * repeated injections share objects depends on how each provider is bound.
 */
package norrotec.com.imachinetool.ui.sell.detail;

import dagger.MembersInjector;

public final class MachineActivity_MembersInjector implements MembersInjector<MachineActivity> {
  private final javax.inject.Provider<norrotec.com.imachinetool.CustomApplication> applicationProvider;
  private final javax.inject.Provider<norrotec.com.imachinetool.ui.sell.detail.MachinePresenter> presenterProvider;
  private final javax.inject.Provider<norrotec.com.imachinetool.tools.AppTools> appToolsProvider;
  private final javax.inject.Provider<norrotec.com.imachinetool.ui.yunqian.YunqianPresenter> yunqianPresenterProvider;
  private final javax.inject.Provider<norrotec.com.imachinetool.tools.ActTools> actToolsProvider;
  private final javax.inject.Provider<norrotec.com.imachinetool.data.bean.Usr> userProvider;

  public MachineActivity_MembersInjector(javax.inject.Provider<norrotec.com.imachinetool.CustomApplication> applicationProvider, javax.inject.Provider<norrotec.com.imachinetool.ui.sell.detail.MachinePresenter> presenterProvider, javax.inject.Provider<norrotec.com.imachinetool.tools.AppTools> appToolsProvider, javax.inject.Provider<norrotec.com.imachinetool.ui.yunqian.YunqianPresenter> yunqianPresenterProvider, javax.inject.Provider<norrotec.com.imachinetool.tools.ActTools> actToolsProvider, javax.inject.Provider<norrotec.com.imachinetool.data.bean.Usr> userProvider) {
    // These asserts check for null providers only when assertions are enabled; without them a null
    // provider fails later, at the matching get call in injectMembers.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appToolsProvider != null;
    this.appToolsProvider = appToolsProvider;
    assert yunqianPresenterProvider != null;
    this.yunqianPresenterProvider = yunqianPresenterProvider;
    assert actToolsProvider != null;
    this.actToolsProvider = actToolsProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  /**
   * Static shortcut for the constructor that takes the same six providers in the same order and
   * returns the MembersInjector interface type.
   */
  public static MembersInjector<MachineActivity> create(javax.inject.Provider<norrotec.com.imachinetool.CustomApplication> applicationProvider, javax.inject.Provider<norrotec.com.imachinetool.ui.sell.detail.MachinePresenter> presenterProvider, javax.inject.Provider<norrotec.com.imachinetool.tools.AppTools> appToolsProvider, javax.inject.Provider<norrotec.com.imachinetool.ui.yunqian.YunqianPresenter> yunqianPresenterProvider, javax.inject.Provider<norrotec.com.imachinetool.tools.ActTools> actToolsProvider, javax.inject.Provider<norrotec.com.imachinetool.data.bean.Usr> userProvider) {
    return new MachineActivity_MembersInjector(applicationProvider, presenterProvider, appToolsProvider, yunqianPresenterProvider, actToolsProvider, userProvider);
  }

  @Override
  public void injectMembers(MachineActivity instance) {
    // The null check comes before any provider is asked, so a bad call leaves no provider
    // half-used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get may build a new object or return a shared one, depending on the provider's binding,
    // and the objects are assigned in the order the fields are declared.
    instance.application = applicationProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appTools = appToolsProvider.get();
    instance.yunqianPresenter = yunqianPresenterProvider.get();
    instance.actTools = actToolsProvider.get();
    // The user provider fills the field named currentUser.
    instance.currentUser = userProvider.get();
  }
}
