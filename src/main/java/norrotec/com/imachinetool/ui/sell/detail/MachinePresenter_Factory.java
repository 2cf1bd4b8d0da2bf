/*
 * Creates MachinePresenter instances. get takes a NetReq and an AppTools from their providers,
 * passes them to the constructor, and then runs the members injector on the new object. Every get
 * returns a new presenter, and create is a static shortcut for the constructor.
 */
package norrotec.com.imachinetool.ui.sell.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.tools.AppTools;

public final class MachinePresenter_Factory implements Factory<MachinePresenter> {
  private final MembersInjector<MachinePresenter> membersInjector;
  private final Provider<NetReq> netReqProvider;
  private final Provider<AppTools> appToolsProvider;

  public MachinePresenter_Factory(
      MembersInjector<MachinePresenter> membersInjector,
      Provider<NetReq> netReqProvider,
      Provider<AppTools> appToolsProvider) {  
    // These asserts check only when assertions are enabled; without them a null provider fails
    // later, at its get call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
    assert appToolsProvider != null;
    this.appToolsProvider = appToolsProvider;
  }

  @Override
  public MachinePresenter get() {  
    return MembersInjectors.injectMembers(
        membersInjector,
        new MachinePresenter(netReqProvider.get(), appToolsProvider.get()));
  }

  public static Factory<MachinePresenter> create(
      MembersInjector<MachinePresenter> membersInjector,
      Provider<NetReq> netReqProvider,
      Provider<AppTools> appToolsProvider) {  
    return new MachinePresenter_Factory(membersInjector, netReqProvider, appToolsProvider);
  }
}
