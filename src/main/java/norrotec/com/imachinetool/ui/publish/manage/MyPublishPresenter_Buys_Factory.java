/*
 * Builds MyPublishPresenter.Buys through its constructor, using a NetReq from its provider. It
 * then runs the given members injector on the new object before returning it. Each get call
 * creates a new instance.
 */
package norrotec.com.imachinetool.ui.publish.manage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class MyPublishPresenter_Buys_Factory implements Factory<MyPublishPresenter.Buys> {
  private final MembersInjector<MyPublishPresenter.Buys> membersInjector;
  private final Provider<NetReq> netReqProvider;

  public MyPublishPresenter_Buys_Factory(MembersInjector<MyPublishPresenter.Buys> membersInjector, Provider<NetReq> netReqProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public MyPublishPresenter.Buys get() {  
    // The constructor runs before member injection, so it cannot depend on any injected field.
    return MembersInjectors.injectMembers(membersInjector, new MyPublishPresenter.Buys(netReqProvider.get()));  
  }

  public static Factory<MyPublishPresenter.Buys> create(MembersInjector<MyPublishPresenter.Buys> membersInjector, Provider<NetReq> netReqProvider) {  
      return new MyPublishPresenter_Buys_Factory(membersInjector, netReqProvider);
  }
}
