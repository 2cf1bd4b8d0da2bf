/*
 * Assigns the five injected fields of an EnterpriseEditActivity from Dagger providers. The
 * constructor, or the static create method, stores one provider per field. injectMembers calls get
 * on each provider and writes the result into the matching field. It must run before the activity
 * uses its presenter, user or tool fields.
 */
package norrotec.com.imachinetool.ui.material.edit.enterprise;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.ActTools;
import norrotec.com.imachinetool.tools.AppTools;

public final class EnterpriseEditActivity_MembersInjector
    implements MembersInjector<EnterpriseEditActivity> {
  private final Provider<CustomApplication> applicationProvider;

  private final Provider<EnterpriseEditPresenter> presenterProvider;

  private final Provider<Usr> userProvider;

  private final Provider<AppTools> appToolsProvider;

  private final Provider<ActTools> actToolsProvider;

  public EnterpriseEditActivity_MembersInjector(
      Provider<CustomApplication> applicationProvider,
      Provider<EnterpriseEditPresenter> presenterProvider,
      Provider<Usr> userProvider,
      Provider<AppTools> appToolsProvider,
      Provider<ActTools> actToolsProvider) {
    // These checks run only when JVM assertions are enabled. Otherwise a null provider is accepted
    // here and fails later, inside injectMembers.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert appToolsProvider != null;
    this.appToolsProvider = appToolsProvider;
    assert actToolsProvider != null;
    this.actToolsProvider = actToolsProvider;
  }

  public static MembersInjector<EnterpriseEditActivity> create(
      Provider<CustomApplication> applicationProvider,
      Provider<EnterpriseEditPresenter> presenterProvider,
      Provider<Usr> userProvider,
      Provider<AppTools> appToolsProvider,
      Provider<ActTools> actToolsProvider) {
    return new EnterpriseEditActivity_MembersInjector(
        applicationProvider, presenterProvider, userProvider, appToolsProvider, actToolsProvider);
  }

  @Override
  public void injectMembers(EnterpriseEditActivity instance) {
    // A null activity is rejected before any provider is called, so no provider's get runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // application is not declared in EnterpriseEditActivity itself, so this assigns an inherited
    // field.
    instance.application = applicationProvider.get();
    instance.presenter = presenterProvider.get();
    instance.user = userProvider.get();
    instance.appTools = appToolsProvider.get();
    instance.actTools = actToolsProvider.get();
  }
}
