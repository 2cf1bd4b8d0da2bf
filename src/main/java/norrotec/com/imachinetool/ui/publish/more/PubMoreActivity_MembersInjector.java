/*
 * Fills the injected fields of a PubMoreActivity from five Dagger providers. create or the
 * constructor stores the providers, checking each with assert. injectMembers then takes one value
 * from each provider and writes it into the activity, including the application field, which
 * PubMoreActivity does not declare itself. The activity calls this through its component in
 * onCreate, before it uses any presenter.
 */
package norrotec.com.imachinetool.ui.publish.more;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.ui.buy.list.BuyPagePresenter;
import norrotec.com.imachinetool.ui.search.sale.SalePagePresenter;
import norrotec.com.imachinetool.ui.service.list.ServicePagePresenter;

public final class PubMoreActivity_MembersInjector implements MembersInjector<PubMoreActivity> {
  private final Provider<CustomApplication> applicationProvider;
  private final Provider<AppTools> appToolsProvider;
  private final Provider<BuyPagePresenter> buyPagePresenterProvider;
  private final Provider<SalePagePresenter> salePagePresenterProvider;
  private final Provider<ServicePagePresenter> servicePagePresenterProvider;

  public PubMoreActivity_MembersInjector(
      Provider<CustomApplication> applicationProvider, 
      Provider<AppTools> appToolsProvider, 
      Provider<BuyPagePresenter> buyPagePresenterProvider, 
      Provider<SalePagePresenter> salePagePresenterProvider, 
      Provider<ServicePagePresenter> servicePagePresenterProvider) {
    // assert only runs when assertions are enabled; otherwise a null provider is stored and fails
    // later, at get() in injectMembers.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert appToolsProvider != null;
    this.appToolsProvider = appToolsProvider;
    assert buyPagePresenterProvider != null;
    this.buyPagePresenterProvider = buyPagePresenterProvider;
    assert salePagePresenterProvider != null;
    this.salePagePresenterProvider = salePagePresenterProvider;
    assert servicePagePresenterProvider != null;
    this.servicePagePresenterProvider = servicePagePresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<PubMoreActivity> create(
      Provider<CustomApplication> applicationProvider, 
      Provider<AppTools> appToolsProvider, 
      Provider<BuyPagePresenter> buyPagePresenterProvider, 
      Provider<SalePagePresenter> salePagePresenterProvider, 
      Provider<ServicePagePresenter> servicePagePresenterProvider) {
    return new PubMoreActivity_MembersInjector(applicationProvider, appToolsProvider, buyPagePresenterProvider, salePagePresenterProvider, servicePagePresenterProvider);
  }

  @Override
  public void injectMembers(PubMoreActivity instance) {
    // A null instance is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether instances are shared depends on each provider's
    // scope.
    instance.application = applicationProvider.get();
    instance.appTools = appToolsProvider.get();
    instance.buyPagePresenter = buyPagePresenterProvider.get();
    instance.salePagePresenter = salePagePresenterProvider.get();
    instance.servicePagePresenter = servicePagePresenterProvider.get();
  }
}
