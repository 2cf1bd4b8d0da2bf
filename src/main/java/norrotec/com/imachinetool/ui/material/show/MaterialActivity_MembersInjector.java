/*
 * Fills MaterialActivity's injected fields from three providers. create and the constructor only
 * store the providers, and injectMembers then writes the application, user and appTools fields on
 * a given activity.
 */
package norrotec.com.imachinetool.ui.material.show;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.AppTools;

public final class MaterialActivity_MembersInjector implements MembersInjector<MaterialActivity> {
  private final Provider<CustomApplication> appProvider;
  private final Provider<Usr> userProvider;
  private final Provider<AppTools> appToolsProvider;

  public MaterialActivity_MembersInjector(
      Provider<CustomApplication> appProvider,
      Provider<Usr> userProvider,
      Provider<AppTools> appToolsProvider) {
    // Enforced only when Java assertions are enabled; otherwise a null provider fails later,
    // inside injectMembers.
    assert appProvider != null;
    this.appProvider = appProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert appToolsProvider != null;
    this.appToolsProvider = appToolsProvider;
  }

  public static MembersInjector<MaterialActivity> create(
      Provider<CustomApplication> appProvider,
      Provider<Usr> userProvider,
      Provider<AppTools> appToolsProvider) {
    return new MaterialActivity_MembersInjector(appProvider, userProvider, appToolsProvider);
  }

  @Override
  public void injectMembers(MaterialActivity instance) {
    // Fails with an explicit message before any field is written, rather than on the first
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // application is not declared in MaterialActivity, so it is set on an inherited field; every
    // call asks each provider again for a value.
    instance.application = appProvider.get();
    instance.user = userProvider.get();
    instance.appTools = appToolsProvider.get();
  }
}
