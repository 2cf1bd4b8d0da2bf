/*
 * Builds a new ServicePagePresenter on each get call. It takes a NetReq from its provider for the
 * constructor, then lets the members injector fill any injectable members before returning the
 * presenter. Nothing is cached, so each caller gets a separate presenter.
 */
package norrotec.com.imachinetool.ui.service.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class ServicePagePresenter_Factory implements Factory<ServicePagePresenter> {
  private final MembersInjector<ServicePagePresenter> membersInjector;

  private final Provider<NetReq> netReqProvider;

  public ServicePagePresenter_Factory(MembersInjector<ServicePagePresenter> membersInjector, Provider<NetReq> netReqProvider) {  
      assert membersInjector != null;
      this.membersInjector = membersInjector;  
      assert netReqProvider != null;
      this.netReqProvider = netReqProvider;  
  }

  @Override
  public ServicePagePresenter get() {  
      return MembersInjectors.injectMembers(membersInjector, new ServicePagePresenter(netReqProvider.get()));
  }

  public static Factory<ServicePagePresenter> create(MembersInjector<ServicePagePresenter> membersInjector, Provider<NetReq> netReqProvider) {  
      return new ServicePagePresenter_Factory(membersInjector, netReqProvider);
  }
}
