/*
 * Dagger Factory that builds a NotePresenter: each get() call constructs a fresh presenter from
 * whatever the NetReq provider returns, then passes it through the members injector and returns
 * it.
 */
package norrotec.com.imachinetool.ui.sms;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final  class NotePresenter_Factory implements Factory<NotePresenter> {
  private final MembersInjector<NotePresenter> membersInjector;

  private final Provider<NetReq> netReqProvider;

  public NotePresenter_Factory(
      MembersInjector<NotePresenter> membersInjector, Provider<NetReq> netReqProvider) {  
    // These null checks only run when Java assertions are enabled; otherwise a null provider only
    // fails later, when get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public NotePresenter get() {  
    return MembersInjectors.injectMembers(
        membersInjector, new NotePresenter(netReqProvider.get()));
  }

  public static Factory<NotePresenter> create(
      MembersInjector<NotePresenter> membersInjector, Provider<NetReq> netReqProvider) {  
    return new NotePresenter_Factory(membersInjector, netReqProvider);
  }
}
