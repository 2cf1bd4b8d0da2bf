/*
 * Fills EnterpriseFragment's three injected fields, presenter, app and actTools, from the
 * providers it is built with. create and the constructor only store the providers. Each
 * injectMembers call asks every provider for a value again, so whether the fragment gets a shared
 * or a new instance depends on how each provider is bound.
 */
package norrotec.com.imachinetool.ui.enterprise.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.tools.ActTools;

public final class EnterpriseFragment_MembersInjector
    implements MembersInjector<EnterpriseFragment> {
  private final Provider<EnterprisePagePresenter> presenterProvider;
  private final Provider<CustomApplication> appProvider;
  private final Provider<ActTools> actToolsProvider;

  public EnterpriseFragment_MembersInjector(
      Provider<EnterprisePagePresenter> presenterProvider,
      Provider<CustomApplication> appProvider,
      Provider<ActTools> actToolsProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert actToolsProvider != null;
    this.actToolsProvider = actToolsProvider;
  }

  public static MembersInjector<EnterpriseFragment> create(
      Provider<EnterprisePagePresenter> presenterProvider,
      Provider<CustomApplication> appProvider,
      Provider<ActTools> actToolsProvider) {
    return new EnterpriseFragment_MembersInjector(
        presenterProvider, appProvider, actToolsProvider);
  }

  @Override
  public void injectMembers(EnterpriseFragment instance) {
    // A null fragment throws before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.app = appProvider.get();
    instance.actTools = actToolsProvider.get();
  }
}
