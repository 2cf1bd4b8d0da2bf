/*
 * Supplies MyPublishPresenter instances. Each get builds one with a NetReq from the provider, then
 * passes it to the given members injector before returning it. With
 * MyPublishPresenter_MembersInjector, that step fills the four nested list presenters.
 */
package norrotec.com.imachinetool.ui.publish.manage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class MyPublishPresenter_Factory implements Factory<MyPublishPresenter> {
  private final MembersInjector<MyPublishPresenter> membersInjector;
  private final Provider<NetReq> netReqProvider;

  public MyPublishPresenter_Factory(MembersInjector<MyPublishPresenter> membersInjector, Provider<NetReq> netReqProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public MyPublishPresenter get() {  
    // Because the object is returned only after member injection, setType and attachView can use
    // the nested presenters on the result.
    return MembersInjectors.injectMembers(membersInjector, new MyPublishPresenter(netReqProvider.get()));  
  }

  public static Factory<MyPublishPresenter> create(MembersInjector<MyPublishPresenter> membersInjector, Provider<NetReq> netReqProvider) {  
      return new MyPublishPresenter_Factory(membersInjector, netReqProvider);
  }
}
