/*
 * Supplies MyPublishPresenter.Services to Dagger by constructing one around a NetReq taken from
 * the provider, then applying member injection through the members injector. No instance is
 * cached, so every get() returns a new presenter.
 */
package norrotec.com.imachinetool.ui.publish.manage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class MyPublishPresenter_Services_Factory implements Factory<MyPublishPresenter.Services> {
  private final MembersInjector<MyPublishPresenter.Services> servicesMembersInjector;

  private final Provider<NetReq> netReqProvider;

  public MyPublishPresenter_Services_Factory(
      MembersInjector<MyPublishPresenter.Services> servicesMembersInjector,
      Provider<NetReq> netReqProvider) {
    assert servicesMembersInjector != null;
    this.servicesMembersInjector = servicesMembersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public MyPublishPresenter.Services get() {
    // Construction must come first because member injection needs an existing instance;
    // injectMembers hands back that same object once its members are filled.
    return MembersInjectors.injectMembers(
        servicesMembersInjector, new MyPublishPresenter.Services(netReqProvider.get()));
  }

  public static Factory<MyPublishPresenter.Services> create(
      MembersInjector<MyPublishPresenter.Services> servicesMembersInjector,
      Provider<NetReq> netReqProvider) {
    return new MyPublishPresenter_Services_Factory(servicesMembersInjector, netReqProvider);
  }
}
