/*
 * Fills the three presenter fields of a MerchantPubsHolder for Dagger. injectMembers() takes one
 * instance from each provider, in the order sales, buys, services, and assigns it directly to the
 * holder's package-visible fields. The holder's constructor relies on these fields being set
 * before it attaches itself as the view.
 */
package norrotec.com.imachinetool.ui.publish.more;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.ui.buy.list.BuyPagePresenter;
import norrotec.com.imachinetool.ui.search.sale.SalePagePresenter;
import norrotec.com.imachinetool.ui.service.list.ServicePagePresenter;

public final class MerchantPubsHolder_MembersInjector implements MembersInjector<MerchantPubsHolder> {
  private final Provider<SalePagePresenter> salePagePresenterProvider;

  private final Provider<BuyPagePresenter> buyPagePresenterProvider;

  private final Provider<ServicePagePresenter> servicePagePresenterProvider;

  public MerchantPubsHolder_MembersInjector(
      Provider<SalePagePresenter> salePagePresenterProvider,
      Provider<BuyPagePresenter> buyPagePresenterProvider,
      Provider<ServicePagePresenter> servicePagePresenterProvider) {
    assert salePagePresenterProvider != null;
    this.salePagePresenterProvider = salePagePresenterProvider;
    assert buyPagePresenterProvider != null;
    this.buyPagePresenterProvider = buyPagePresenterProvider;
    assert servicePagePresenterProvider != null;
    this.servicePagePresenterProvider = servicePagePresenterProvider;
  }

  @Override
  public void injectMembers(MerchantPubsHolder instance) {
    // A null instance is rejected with a NullPointerException rather than silently skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether two holders share a presenter depends on how
    // those providers are scoped.
    instance.salePagePresenter = salePagePresenterProvider.get();
    instance.buyPagePresenter = buyPagePresenterProvider.get();
    instance.servicePagePresenter = servicePagePresenterProvider.get();
  }

  public static MembersInjector<MerchantPubsHolder> create(
      Provider<SalePagePresenter> salePagePresenterProvider,
      Provider<BuyPagePresenter> buyPagePresenterProvider,
      Provider<ServicePagePresenter> servicePagePresenterProvider) {
    return new MerchantPubsHolder_MembersInjector(
        salePagePresenterProvider, buyPagePresenterProvider, servicePagePresenterProvider);
  }
}
