/*
 * Sets SearchActivity's four injected fields from providers held since construction. injectMembers
 * takes one value from each provider per call and assigns it directly to the field. The
 * application field belongs to the superclass but is set here too.
 */
package norrotec.com.imachinetool.ui.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.tools.ActTools;
import norrotec.com.imachinetool.tools.AppTools;

/**
 * Each provider is asserted non-null at construction. The asserts are active only when assertions
 * are enabled.
 */
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<CustomApplication> applicationProvider;
  private final Provider<SearchPresenter> presenterProvider;
  private final Provider<AppTools> appToolsProvider;
  private final Provider<ActTools> actToolsProvider;

  public SearchActivity_MembersInjector(
      Provider<CustomApplication> applicationProvider,
      Provider<SearchPresenter> presenterProvider,
      Provider<AppTools> appToolsProvider,
      Provider<ActTools> actToolsProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appToolsProvider != null;
    this.appToolsProvider = appToolsProvider;
    assert actToolsProvider != null;
    this.actToolsProvider = actToolsProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<CustomApplication> applicationProvider,
      Provider<SearchPresenter> presenterProvider,
      Provider<AppTools> appToolsProvider,
      Provider<ActTools> actToolsProvider) {
    // Equivalent to the constructor, returned as the Dagger interface.
    return new SearchActivity_MembersInjector(applicationProvider, presenterProvider, appToolsProvider, actToolsProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // A null target fails at once with a named message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited application field is filled first. It must be set before createResultAdapter
    // passes it to the agency and company adapters.
    instance.application = applicationProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appTools = appToolsProvider.get();
    // presenter, appTools and actTools are all set in this one call, which onCreate makes before
    // it uses any of them.
    instance.actTools = actToolsProvider.get();
  }
}
