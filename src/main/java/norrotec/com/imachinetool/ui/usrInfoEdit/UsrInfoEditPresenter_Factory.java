/*
 * Dagger Factory for UsrInfoEditPresenter: every get() creates a new presenter from one NetReq and
 * one Usr taken from the providers, runs the members injector on it and returns it, so this class
 * never hands out a cached instance.
 */
package norrotec.com.imachinetool.ui.usrInfoEdit;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.data.remote.NetReq;

public final  class UsrInfoEditPresenter_Factory implements Factory<UsrInfoEditPresenter> {
  private final MembersInjector<UsrInfoEditPresenter> membersInjector;

  private final Provider<NetReq> netReqProvider;

  private final Provider<Usr> usrProvider;

  public UsrInfoEditPresenter_Factory(
      MembersInjector<UsrInfoEditPresenter> membersInjector, 
      Provider<NetReq> netReqProvider, 
      Provider<Usr> usrProvider) {  
    // These checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
    assert usrProvider != null;
    this.usrProvider = usrProvider;
  }

  @Override
  public UsrInfoEditPresenter get() {  
    return MembersInjectors.injectMembers(
        membersInjector, new UsrInfoEditPresenter(netReqProvider.get(), usrProvider.get()));
  }

  /**
   * Static shortcut to the constructor with the same arguments.
   */
  public static Factory<UsrInfoEditPresenter> create(
      MembersInjector<UsrInfoEditPresenter> membersInjector, 
      Provider<NetReq> netReqProvider, 
      Provider<Usr> usrProvider) {  
    return new UsrInfoEditPresenter_Factory(membersInjector, netReqProvider, usrProvider);
  }
}
