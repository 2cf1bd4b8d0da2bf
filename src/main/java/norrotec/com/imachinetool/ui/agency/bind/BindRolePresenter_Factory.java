/*
 * Supplies BindRolePresenter instances: each get constructs a new presenter from the NetReq
 * provider and then runs the members injector on it.
 */
package norrotec.com.imachinetool.ui.agency.bind;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class BindRolePresenter_Factory implements Factory<BindRolePresenter> {
  private final MembersInjector<BindRolePresenter> membersInjector;
  private final Provider<NetReq> netReqProvider;

  public BindRolePresenter_Factory(
      MembersInjector<BindRolePresenter> membersInjector,
      Provider<NetReq> netReqProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public BindRolePresenter get() {  
    // A new presenter is built on every call; nothing is cached here.
    return createPresenter();
  }

  public BindRolePresenter createPresenter() {
    // Constructor injection happens first, then members injection on the new presenter, which is
    // what is returned.
    return MembersInjectors.injectMembers(
        membersInjector, new BindRolePresenter(netReqProvider.get()));
  }

  public static Factory<BindRolePresenter> create(
      MembersInjector<BindRolePresenter> membersInjector,
      Provider<NetReq> netReqProvider) {  
    return new BindRolePresenter_Factory(membersInjector, netReqProvider);
  }
}
