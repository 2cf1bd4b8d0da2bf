/*
 * Dagger Factory for UserPresenter: get() takes one NetReq and one Usr from their providers,
 * constructs a new presenter with them, and passes it through the members injector before
 * returning it. Whether different callers share the same Usr depends on how that provider is
 * scoped.
 */
package norrotec.com.imachinetool.ui.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.data.remote.NetReq;

public final  class UserPresenter_Factory implements Factory<UserPresenter> {
  private final MembersInjector<UserPresenter> membersInjector;

  private final Provider<NetReq> netReqProvider;

  private final Provider<Usr> usrProvider;

  public UserPresenter_Factory(
      MembersInjector<UserPresenter> membersInjector, 
      Provider<NetReq> netReqProvider, 
      Provider<Usr> usrProvider) {  
    // Each argument is checked for null only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
    assert usrProvider != null;
    this.usrProvider = usrProvider;
  }

  @Override
  public UserPresenter get() {  
    return MembersInjectors.injectMembers(
        membersInjector, new UserPresenter(netReqProvider.get(), usrProvider.get()));
  }

  /**
   * Static entry point with the same effect as calling the constructor.
   */
  public static Factory<UserPresenter> create(
      MembersInjector<UserPresenter> membersInjector, 
      Provider<NetReq> netReqProvider, 
      Provider<Usr> usrProvider) {  
    return new UserPresenter_Factory(membersInjector, netReqProvider, usrProvider);
  }
}
