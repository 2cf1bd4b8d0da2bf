/*
 * Fills the presenter's appTools from its provider once the presenter exists;
 * PublishSellPresenter_Factory calls it right after construction.
 */
package norrotec.com.imachinetool.ui.sell.publish;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.tools.AppTools;

/**
 * Sets the presenter's AppTools field after construction.
 */
public final class PublishSellPresenter_MembersInjector implements MembersInjector<PublishSellPresenter> {
  private final Provider<AppTools> appToolsProvider;

  public PublishSellPresenter_MembersInjector(Provider<AppTools> appToolsProvider) {
    assert appToolsProvider != null;
    this.appToolsProvider = appToolsProvider;
  }

  @Override
  public void injectMembers(PublishSellPresenter instance) {
    // A null presenter fails here rather than when appTools is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so injecting a second time replaces the field.
    instance.appTools = appToolsProvider.get();
  }

  public static MembersInjector<PublishSellPresenter> create(Provider<AppTools> appToolsProvider) {
    return new PublishSellPresenter_MembersInjector(appToolsProvider);
  }
}
