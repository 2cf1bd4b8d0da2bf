/*
 * Fills the five injected fields of a SalePageListActivity from their providers when the activity
 * is injected. The field application is not declared in SalePageListActivity itself, so it comes
 * from a superclass. usr is the same object the activity later hands to its PermissionChecker.
 */
package norrotec.com.imachinetool.ui.sell.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.ui.search.sale.SalePagePresenter;
import norrotec.com.imachinetool.ui.yunqian.YunqianPresenter;

public final class SalePageListActivity_MembersInjector implements MembersInjector<SalePageListActivity> {
  private final Provider<CustomApplication> applicationProvider;
  private final Provider<SalePagePresenter> salePagePresenterProvider;
  private final Provider<AppTools> appToolsProvider;
  private final Provider<YunqianPresenter> yunqianPresenterProvider;
  private final Provider<Usr> usrProvider;

  public SalePageListActivity_MembersInjector(
      Provider<CustomApplication> applicationProvider,
      Provider<SalePagePresenter> salePagePresenterProvider,
      Provider<AppTools> appToolsProvider,
      Provider<YunqianPresenter> yunqianPresenterProvider,
      Provider<Usr> usrProvider) {
    // With assertions off, a null provider is accepted here and fails only at the first
    // injectMembers call.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert salePagePresenterProvider != null;
    this.salePagePresenterProvider = salePagePresenterProvider;
    assert appToolsProvider != null;
    this.appToolsProvider = appToolsProvider;
    assert yunqianPresenterProvider != null;
    this.yunqianPresenterProvider = yunqianPresenterProvider;
    assert usrProvider != null;
    this.usrProvider = usrProvider;
  }

  public static MembersInjector<SalePageListActivity> create(
      Provider<CustomApplication> applicationProvider,
      Provider<SalePagePresenter> salePagePresenterProvider,
      Provider<AppTools> appToolsProvider,
      Provider<YunqianPresenter> yunqianPresenterProvider,
      Provider<Usr> usrProvider) {
    return new SalePageListActivity_MembersInjector(applicationProvider, salePagePresenterProvider, appToolsProvider, yunqianPresenterProvider, usrProvider);
  }

  @Override
  public void injectMembers(SalePageListActivity instance) {
    // A null activity throws before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity's fields are written directly, so they must not be private. They are set in
    // this order, and a throwing provider leaves the later ones unset.
    instance.application = applicationProvider.get();
    instance.salePagePresenter = salePagePresenterProvider.get();
    instance.appTools = appToolsProvider.get();
    instance.yunqianPresenter = yunqianPresenterProvider.get();
    instance.usr = usrProvider.get();
  }
}
