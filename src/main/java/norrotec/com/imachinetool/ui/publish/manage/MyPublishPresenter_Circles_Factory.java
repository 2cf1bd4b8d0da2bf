/*
 * Creates MyPublishPresenter.Circles through its constructor, using a NetReq from the provider. It
 * then applies the given members injector before returning the object, and each get returns a new
 * instance.
 */
package norrotec.com.imachinetool.ui.publish.manage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class MyPublishPresenter_Circles_Factory implements Factory<MyPublishPresenter.Circles> {
  private final MembersInjector<MyPublishPresenter.Circles> membersInjector;
  private final Provider<NetReq> netReqProvider;

  public MyPublishPresenter_Circles_Factory(MembersInjector<MyPublishPresenter.Circles> membersInjector, Provider<NetReq> netReqProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public MyPublishPresenter.Circles get() {  
    // Fields such as user, which fetchPage reads, are only set during the member injection that
    // follows the constructor here.
    return MembersInjectors.injectMembers(membersInjector, new MyPublishPresenter.Circles(netReqProvider.get()));  
  }

  public static Factory<MyPublishPresenter.Circles> create(MembersInjector<MyPublishPresenter.Circles> membersInjector, Provider<NetReq> netReqProvider) {  
      return new MyPublishPresenter_Circles_Factory(membersInjector, netReqProvider);
  }
}
