/*
 * Sets the application and presenter fields of a BillListActivity from two providers. create and
 * the constructor keep the providers. injectMembers asks each provider for a value every time it
 * runs and assigns it, so the activity's presenter is whatever the presenter provider's get
 * returns.
 */
package norrotec.com.imachinetool.ui.main.asset.myAssets.bill.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;

public final class BillListActivity_MembersInjector implements MembersInjector<BillListActivity> {
  private final Provider<CustomApplication> applicationProvider;

  private final Provider<BillListPresenter> presenterProvider;

  public BillListActivity_MembersInjector(
      Provider<CustomApplication> applicationProvider,
      Provider<BillListPresenter> presenterProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BillListActivity> create(
      Provider<CustomApplication> applicationProvider,
      Provider<BillListPresenter> presenterProvider) {
    return new BillListActivity_MembersInjector(applicationProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BillListActivity instance) {
    // An explicit check gives a clear message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
