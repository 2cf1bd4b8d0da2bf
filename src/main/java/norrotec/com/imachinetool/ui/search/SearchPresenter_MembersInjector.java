/*
 * Fills the six page presenter fields of an already built SearchPresenter, one provider per field.
 * SearchPresenter_Factory.get runs it right after the constructor, so those fields stay null until
 * then. Each injectMembers call asks every provider once and stores the result as is. Whether two
 * SearchPresenters share a page presenter depends on how that provider is bound.
 */
package norrotec.com.imachinetool.ui.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.ui.agency.list.AgencyPagePresenter;
import norrotec.com.imachinetool.ui.buy.list.BuyPagePresenter;
import norrotec.com.imachinetool.ui.enterprise.list.EnterprisePagePresenter;
import norrotec.com.imachinetool.ui.search.circle.CircleSearchPresenter;
import norrotec.com.imachinetool.ui.search.sale.SalePagePresenter;
import norrotec.com.imachinetool.ui.service.list.ServicePagePresenter;

/**
 * Injects the six page presenters into SearchPresenter, each from its own provider.
 */
public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  /**
   * There is one provider per target field, kept for the injector's whole life and read only in
   * injectMembers.
   */
  private final Provider<SalePagePresenter> salePagePresenterProvider;
  private final Provider<BuyPagePresenter> buyPagePresenterProvider;
  private final Provider<ServicePagePresenter> servicePagePresenterProvider;
  private final Provider<AgencyPagePresenter> agencyPagePresenterProvider;
  private final Provider<EnterprisePagePresenter> enterprisePagePresenterProvider;
  private final Provider<CircleSearchPresenter> circleSearchPresenterProvider;

  /**
   * The asserts only run when assertions are enabled; otherwise a null provider is kept here and
   * fails later, at its first get call.
   */
  public SearchPresenter_MembersInjector(Provider<SalePagePresenter> salePagePresenterProvider, Provider<BuyPagePresenter> buyPagePresenterProvider, Provider<ServicePagePresenter> servicePagePresenterProvider, Provider<AgencyPagePresenter> agencyPagePresenterProvider, Provider<EnterprisePagePresenter> enterprisePagePresenterProvider, Provider<CircleSearchPresenter> circleSearchPresenterProvider) {
    assert salePagePresenterProvider != null;
    this.salePagePresenterProvider = salePagePresenterProvider;
    assert buyPagePresenterProvider != null;
    this.buyPagePresenterProvider = buyPagePresenterProvider;
    assert servicePagePresenterProvider != null;
    this.servicePagePresenterProvider = servicePagePresenterProvider;
    assert agencyPagePresenterProvider != null;
    this.agencyPagePresenterProvider = agencyPagePresenterProvider;
    assert enterprisePagePresenterProvider != null;
    this.enterprisePagePresenterProvider = enterprisePagePresenterProvider;
    assert circleSearchPresenterProvider != null;
    this.circleSearchPresenterProvider = circleSearchPresenterProvider;
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    // A null target is rejected up front, before any provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, so they must stay non-private and in this package. The six
    // gets run in this fixed order; if one throws, the fields before it are already set and the
    // rest keep their old values.
    instance.salePagePresenter = salePagePresenterProvider.get();
    instance.buyPagePresenter = buyPagePresenterProvider.get();
    instance.servicePagePresenter = servicePagePresenterProvider.get();
    instance.agencyPagePresenter = agencyPagePresenterProvider.get();
    instance.enterprisePagePresenter = enterprisePagePresenterProvider.get();
    instance.circleSearchPresenter = circleSearchPresenterProvider.get();
  }

  /**
   * Does the same as the constructor, as a static entry point typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<SearchPresenter> create(Provider<SalePagePresenter> salePagePresenterProvider, Provider<BuyPagePresenter> buyPagePresenterProvider, Provider<ServicePagePresenter> servicePagePresenterProvider, Provider<AgencyPagePresenter> agencyPagePresenterProvider, Provider<EnterprisePagePresenter> enterprisePagePresenterProvider, Provider<CircleSearchPresenter> circleSearchPresenterProvider) {
    return new SearchPresenter_MembersInjector(salePagePresenterProvider, buyPagePresenterProvider, servicePagePresenterProvider, agencyPagePresenterProvider, enterprisePagePresenterProvider, circleSearchPresenterProvider);
  }
}
