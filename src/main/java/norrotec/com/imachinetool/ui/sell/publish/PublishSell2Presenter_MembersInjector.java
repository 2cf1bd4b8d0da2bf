package norrotec.com.imachinetool.ui.sell.publish;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.tools.AppTools;

/**
 * Sets the presenter's AppTools field after construction.
 */
public final class PublishSell2Presenter_MembersInjector implements MembersInjector<PublishSell2Presenter> {
  private final Provider<AppTools> appToolsProvider;

  public PublishSell2Presenter_MembersInjector(Provider<AppTools> appToolsProvider) {
    assert appToolsProvider != null;
    this.appToolsProvider = appToolsProvider;
  }

  @Override
  public void injectMembers(PublishSell2Presenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appTools = appToolsProvider.get();
  }

  public static MembersInjector<PublishSell2Presenter> create(Provider<AppTools> appToolsProvider) {
    return new PublishSell2Presenter_MembersInjector(appToolsProvider);
  }
}
