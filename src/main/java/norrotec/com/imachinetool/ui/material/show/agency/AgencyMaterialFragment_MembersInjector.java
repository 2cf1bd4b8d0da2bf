/*
 * Assigns the fragment's two injected fields by calling get on the presenter provider and the
 * AppTools provider for each injection. The fragment reaches this through getComponent().inject in
 * its initView.
 */
package norrotec.com.imachinetool.ui.material.show.agency;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.tools.AppTools;

public final class AgencyMaterialFragment_MembersInjector implements MembersInjector<AgencyMaterialFragment> {
  private final Provider<AgencyMaterialPresenter> presenterProvider;

  private final Provider<AppTools> appToolsProvider;

  public AgencyMaterialFragment_MembersInjector(
      Provider<AgencyMaterialPresenter> presenterProvider, Provider<AppTools> appToolsProvider) {
    // These asserts run only when assertions are enabled, so a null provider otherwise fails later
    // inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appToolsProvider != null;
    this.appToolsProvider = appToolsProvider;
  }

  public static MembersInjector<AgencyMaterialFragment> create(
      Provider<AgencyMaterialPresenter> presenterProvider, Provider<AppTools> appToolsProvider) {
    return new AgencyMaterialFragment_MembersInjector(presenterProvider, appToolsProvider);
  }

  @Override
  public void injectMembers(AgencyMaterialFragment instance) {
    // Rejects a null fragment before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.appTools = appToolsProvider.get();
  }
}
