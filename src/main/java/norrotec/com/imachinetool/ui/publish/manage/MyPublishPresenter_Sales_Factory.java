/*
 * Builds MyPublishPresenter.Sales instances for Dagger. get() pulls a NetReq from its provider,
 * passes it to the constructor, then runs the members injector over the new object before
 * returning it, so each call yields a freshly constructed, fully injected presenter.
 */
package norrotec.com.imachinetool.ui.publish.manage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class MyPublishPresenter_Sales_Factory implements Factory<MyPublishPresenter.Sales> {
  private final MembersInjector<MyPublishPresenter.Sales> salesMembersInjector;

  private final Provider<NetReq> netReqProvider;

  public MyPublishPresenter_Sales_Factory(
      MembersInjector<MyPublishPresenter.Sales> salesMembersInjector,
      Provider<NetReq> netReqProvider) {
    // Java asserts run only when assertions are enabled, so with them off a null argument is
    // stored here and fails later, inside get().
    assert salesMembersInjector != null;
    this.salesMembersInjector = salesMembersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public MyPublishPresenter.Sales get() {
    return MembersInjectors.injectMembers(
        salesMembersInjector, new MyPublishPresenter.Sales(netReqProvider.get()));
  }

  public static Factory<MyPublishPresenter.Sales> create(
      MembersInjector<MyPublishPresenter.Sales> salesMembersInjector,
      Provider<NetReq> netReqProvider) {
    return new MyPublishPresenter_Sales_Factory(salesMembersInjector, netReqProvider);
  }
}
