/*
 * Sets the sale form's injected fields from four providers fixed at construction, asking each for
 * one value per injectMembers call. Either the constructor or create builds it, and injectMembers
 * assigns application, presenter, actTools and appTools in that order, so it has to run before the
 * form reads any of them.
 */
package norrotec.com.imachinetool.ui.sell.publish;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.tools.ActTools;
import norrotec.com.imachinetool.tools.AppTools;

/**
 * Fills the sale form's injected fields; the application field belongs to the superclass but is
 * set here as well.
 */
public final class PublicSellActivity_MembersInjector implements MembersInjector<PublicSellActivity> {
  /**
   * Feeds the superclass's application field; with assertions enabled, a null provider fails in
   * the constructor rather than later at injection.
   */
  private final Provider<CustomApplication> applicationProvider;
  private final Provider<PublishSellPresenter> presenterProvider;
  private final Provider<ActTools> actToolsProvider;
  private final Provider<AppTools> appToolsProvider;

  public PublicSellActivity_MembersInjector(
      Provider<CustomApplication> applicationProvider,
      Provider<PublishSellPresenter> presenterProvider,
      Provider<ActTools> actToolsProvider,
      Provider<AppTools> appToolsProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert actToolsProvider != null;
    this.actToolsProvider = actToolsProvider;
    assert appToolsProvider != null;
    this.appToolsProvider = appToolsProvider;
  }

  public static MembersInjector<PublicSellActivity> create(
      Provider<CustomApplication> applicationProvider,
      Provider<PublishSellPresenter> presenterProvider,
      Provider<ActTools> actToolsProvider,
      Provider<AppTools> appToolsProvider) {
    // Same result as the constructor, so callers wiring the graph can use either.
    return new PublicSellActivity_MembersInjector(
        applicationProvider, presenterProvider, actToolsProvider, appToolsProvider);
  }

  @Override
  public void injectMembers(PublicSellActivity instance) {
    // A null form fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
    instance.presenter = presenterProvider.get();
    instance.actTools = actToolsProvider.get();
    instance.appTools = appToolsProvider.get();
  }
}
