/*
 * Fills MyPublishPresenter's four nested list-presenter fields from the providers given at
 * construction. The presenter's setType and attachView read these fields, so injection must finish
 * before either is called. Each injectMembers call asks every provider again.
 */
package norrotec.com.imachinetool.ui.publish.manage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPublishPresenter_MembersInjector implements MembersInjector<MyPublishPresenter> {
  private final Provider<MyPublishPresenter.Sales> salesProvider;
  private final Provider<MyPublishPresenter.Buys> buysProvider;
  private final Provider<MyPublishPresenter.Services> servicesProvider;
  private final Provider<MyPublishPresenter.Circles> circlesProvider;

  public MyPublishPresenter_MembersInjector(Provider<MyPublishPresenter.Sales> salesProvider, Provider<MyPublishPresenter.Buys> buysProvider, Provider<MyPublishPresenter.Services> servicesProvider, Provider<MyPublishPresenter.Circles> circlesProvider) {  
    assert salesProvider != null;
    this.salesProvider = salesProvider;
    assert buysProvider != null;
    this.buysProvider = buysProvider;
    assert servicesProvider != null;
    this.servicesProvider = servicesProvider;
    assert circlesProvider != null;
    this.circlesProvider = circlesProvider;
  }

  @Override
  public void injectMembers(MyPublishPresenter instance) {  
    // A null instance throws NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order of these assignments does not matter, since the presenter reads the fields only
    // later, in setType and attachView.
    instance.sales = salesProvider.get();
    instance.buys = buysProvider.get();
    instance.services = servicesProvider.get();
    instance.circles = circlesProvider.get();
  }

  public static MembersInjector<MyPublishPresenter> create(Provider<MyPublishPresenter.Sales> salesProvider, Provider<MyPublishPresenter.Buys> buysProvider, Provider<MyPublishPresenter.Services> servicesProvider, Provider<MyPublishPresenter.Circles> circlesProvider) {  
      return new MyPublishPresenter_MembersInjector(salesProvider, buysProvider, servicesProvider, circlesProvider);
  }
}
