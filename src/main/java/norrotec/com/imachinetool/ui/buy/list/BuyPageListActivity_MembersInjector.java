/*
 * Fills the injected fields of a BuyPageListActivity from three providers: the application,
 * AppTools and BuyPagePresenter. create and the constructor only store the providers. Each
 * injectMembers call asks every provider for a value at that moment and assigns it.
 */
package norrotec.com.imachinetool.ui.buy.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.tools.AppTools;

public final class BuyPageListActivity_MembersInjector implements MembersInjector<BuyPageListActivity> {
  private final Provider<CustomApplication> applicationProvider;
  private final Provider<AppTools> appToolsProvider;
  private final Provider<BuyPagePresenter> buyPagePresenterProvider;

  @Override
  public void injectMembers(BuyPageListActivity instance) {
    injectFields(instance);
  }

  public BuyPageListActivity_MembersInjector(
      Provider<CustomApplication> applicationProvider,
      Provider<AppTools> appToolsProvider,
      Provider<BuyPagePresenter> buyPagePresenterProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null provider surfaces
    // later as a NullPointerException inside injectFields.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert appToolsProvider != null;
    this.appToolsProvider = appToolsProvider;
    assert buyPagePresenterProvider != null;
    this.buyPagePresenterProvider = buyPagePresenterProvider;
  }

  public static MembersInjector<BuyPageListActivity> create(
      Provider<CustomApplication> applicationProvider,
      Provider<AppTools> appToolsProvider,
      Provider<BuyPagePresenter> buyPagePresenterProvider) {  
      return new BuyPageListActivity_MembersInjector(applicationProvider, appToolsProvider, buyPagePresenterProvider);
  }

  public void injectFields(BuyPageListActivity instance) {
    // A null activity is rejected up front with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
    instance.appTools = appToolsProvider.get();
    instance.buyPagePresenter = buyPagePresenterProvider.get();
  }
}
