/*
 * Fills the four injected fields of a CollectionsFragment from providers. The constructor stores
 * one provider per field, and create is a static shortcut to that constructor. injectMembers asks
 * each provider for a value at the moment of injection, so the fragment gets whatever the
 * providers return at that time.
 */
package norrotec.com.imachinetool.ui.collection.manage;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.tools.ActTools;
import norrotec.com.imachinetool.tools.AppTools;

public final class CollectionsFragment_MembersInjector implements MembersInjector<CollectionsFragment> {
  private final Provider<AppTools> appToolsProvider;

  private final Provider<ActTools> actToolsProvider;

  private final Provider<CustomApplication> customApplicationProvider;

  private final Provider<CollectionsPresenter> presenterProvider;

  public CollectionsFragment_MembersInjector(
      Provider<AppTools> appToolsProvider,
      Provider<ActTools> actToolsProvider,
      Provider<CustomApplication> customApplicationProvider,
      Provider<CollectionsPresenter> presenterProvider) {
    // These null checks run only when Java assertions are enabled.
    assert appToolsProvider != null;
    this.appToolsProvider = appToolsProvider;
    assert actToolsProvider != null;
    this.actToolsProvider = actToolsProvider;
    assert customApplicationProvider != null;
    this.customApplicationProvider = customApplicationProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CollectionsFragment> create(
      Provider<AppTools> appToolsProvider,
      Provider<ActTools> actToolsProvider,
      Provider<CustomApplication> customApplicationProvider,
      Provider<CollectionsPresenter> presenterProvider) {
    return new CollectionsFragment_MembersInjector(
        appToolsProvider, actToolsProvider, customApplicationProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CollectionsFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appTools = appToolsProvider.get();
    instance.actTools = actToolsProvider.get();
    instance.customApplication = customApplicationProvider.get();
    // Once this runs, the fragment's initView can use presenter to set the type and attach itself.
    instance.presenter = presenterProvider.get();
  }
}
