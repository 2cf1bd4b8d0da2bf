/*
 * Builds LoginPresenter instances: each get constructs a new presenter with a NetReq from the
 * provider, then runs the members injector over it before returning it.
 */
package norrotec.com.imachinetool.ui.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<NetReq> netReqProvider;

  public LoginPresenter_Factory(MembersInjector<LoginPresenter> membersInjector, Provider<NetReq> netReqProvider) {  
    // Assertions only run when enabled, so null arguments are not rejected by default.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public LoginPresenter get() {  
    return createPresenter();
  }

  public LoginPresenter createPresenter() {  
    // Construction happens before member injection, so the constructor can rely only on the NetReq
    // it receives.
    return MembersInjectors
        .injectMembers(membersInjector, new LoginPresenter(netReqProvider.get()));
  }

  public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector, Provider<NetReq> netReqProvider) {  
      return new LoginPresenter_Factory(membersInjector, netReqProvider);
  }
}
