/*
 * A Dagger factory for EnterprisePagePresenter: each get call pulls a NetReq from the provider,
 * passes it to the injecting constructor, then runs the members injector on the new instance
 * before returning it.
 */
package norrotec.com.imachinetool.ui.enterprise.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class EnterprisePagePresenter_Factory implements Factory<EnterprisePagePresenter> {
  private final MembersInjector<EnterprisePagePresenter> membersInjector;
  private final Provider<NetReq> netReqProvider;

  public EnterprisePagePresenter_Factory(
      MembersInjector<EnterprisePagePresenter> membersInjector, Provider<NetReq> netReqProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public EnterprisePagePresenter get() {
    // Constructor injection comes first and member injection second, so injected members see a
    // presenter whose NetReq is already set; each call builds a new presenter.
    return MembersInjectors.injectMembers(membersInjector, 
        new EnterprisePagePresenter(netReqProvider.get()));
  }

  public static Factory<EnterprisePagePresenter> create(
      MembersInjector<EnterprisePagePresenter> membersInjector, Provider<NetReq> netReqProvider) {  
      return new EnterprisePagePresenter_Factory(membersInjector, netReqProvider);  
  }
}
