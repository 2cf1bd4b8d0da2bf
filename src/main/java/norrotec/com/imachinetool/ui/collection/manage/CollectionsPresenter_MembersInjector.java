/*
 * Fills the seven sub-presenter fields of a CollectionsPresenter, one per collection kind, after
 * the presenter has been constructed. Each provider is stored at construction and asked once per
 * injectMembers call, so injecting two presenters asks each provider twice. Whether those calls
 * share instances depends on how each provider is bound. The fields are assigned from this class,
 * so they cannot be private or final.
 */
package norrotec.com.imachinetool.ui.collection.manage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionsPresenter_MembersInjector implements MembersInjector<CollectionsPresenter> {
  private final Provider<CollectionsPresenter.SaleCollectPresenter> saleCollectPresenterProvider;

  private final Provider<CollectionsPresenter.BuyCollectPresenter> buyCollectPresenterProvider;

  private final Provider<CollectionsPresenter.AgencyCollectPresenter>
      agencyCollectPresenterProvider;

  private final Provider<CollectionsPresenter.EnterpriseCollectPresenter>
      enterpriseCollectPresenterProvider;

  private final Provider<CollectionsPresenter.NewsCollectPresenter> newsCollectPresenterProvider;

  private final Provider<CollectionsPresenter.ServiceCollectPresenter>
      serviceCollectPresenterProvider;

  private final Provider<CollectionsPresenter.CircleCollectPresenter>
      circleCollectPresenterProvider;

  public CollectionsPresenter_MembersInjector(
      Provider<CollectionsPresenter.SaleCollectPresenter> saleCollectPresenterProvider,
      Provider<CollectionsPresenter.BuyCollectPresenter> buyCollectPresenterProvider,
      Provider<CollectionsPresenter.AgencyCollectPresenter> agencyCollectPresenterProvider,
      Provider<CollectionsPresenter.EnterpriseCollectPresenter>
          enterpriseCollectPresenterProvider,
      Provider<CollectionsPresenter.NewsCollectPresenter> newsCollectPresenterProvider,
      Provider<CollectionsPresenter.ServiceCollectPresenter> serviceCollectPresenterProvider,
      Provider<CollectionsPresenter.CircleCollectPresenter> circleCollectPresenterProvider) {
    // The asserts run only when assertions are enabled. With them off, a null provider is stored
    // and fails with a NullPointerException at the first injectMembers call.
    assert saleCollectPresenterProvider != null;
    this.saleCollectPresenterProvider = saleCollectPresenterProvider;
    assert buyCollectPresenterProvider != null;
    this.buyCollectPresenterProvider = buyCollectPresenterProvider;
    assert agencyCollectPresenterProvider != null;
    this.agencyCollectPresenterProvider = agencyCollectPresenterProvider;
    assert enterpriseCollectPresenterProvider != null;
    this.enterpriseCollectPresenterProvider = enterpriseCollectPresenterProvider;
    assert newsCollectPresenterProvider != null;
    this.newsCollectPresenterProvider = newsCollectPresenterProvider;
    assert serviceCollectPresenterProvider != null;
    this.serviceCollectPresenterProvider = serviceCollectPresenterProvider;
    assert circleCollectPresenterProvider != null;
    this.circleCollectPresenterProvider = circleCollectPresenterProvider;
  }

  @Override
  public void injectMembers(CollectionsPresenter instance) {
    // A null target is rejected with a NullPointerException before any provider is asked, so a
    // null call triggers no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are filled in this fixed order. If a provider throws, the fields assigned earlier
    // keep their new values and the later ones stay untouched.
    instance.saleCollectPresenter = saleCollectPresenterProvider.get();
    instance.buyCollectPresenter = buyCollectPresenterProvider.get();
    instance.agencyCollectPresenter = agencyCollectPresenterProvider.get();
    instance.enterpriseCollectPresenter = enterpriseCollectPresenterProvider.get();
    instance.newsCollectPresenter = newsCollectPresenterProvider.get();
    instance.serviceCollectPresenter = serviceCollectPresenterProvider.get();
    instance.circleCollectPresenter = circleCollectPresenterProvider.get();
  }

  /**
   * Static entry point that takes the same seven providers, in the same order, as the constructor,
   * and returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<CollectionsPresenter> create(
      Provider<CollectionsPresenter.SaleCollectPresenter> saleCollectPresenterProvider,
      Provider<CollectionsPresenter.BuyCollectPresenter> buyCollectPresenterProvider,
      Provider<CollectionsPresenter.AgencyCollectPresenter> agencyCollectPresenterProvider,
      Provider<CollectionsPresenter.EnterpriseCollectPresenter>
          enterpriseCollectPresenterProvider,
      Provider<CollectionsPresenter.NewsCollectPresenter> newsCollectPresenterProvider,
      Provider<CollectionsPresenter.ServiceCollectPresenter> serviceCollectPresenterProvider,
      Provider<CollectionsPresenter.CircleCollectPresenter> circleCollectPresenterProvider) {
    return new CollectionsPresenter_MembersInjector(
        saleCollectPresenterProvider,
        buyCollectPresenterProvider,
        agencyCollectPresenterProvider,
        enterpriseCollectPresenterProvider,
        newsCollectPresenterProvider,
        serviceCollectPresenterProvider,
        circleCollectPresenterProvider);
  }
}
