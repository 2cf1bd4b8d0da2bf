/*
 * Builds MailContractPresenter instances. get constructs one with a NetReq from its provider, then
 * lets the members injector fill any injectable fields before returning it. Each get call makes a
 * new presenter.
 */
package norrotec.com.imachinetool.ui.sell.contract.mail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class MailContractPresenter_Factory implements Factory<MailContractPresenter> {
  private final MembersInjector<MailContractPresenter> membersInjector;
  private final Provider<NetReq> netReqProvider;

  public MailContractPresenter_Factory(
      MembersInjector<MailContractPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public MailContractPresenter get() {  
    // The constructor runs first, so fields set by the members injector are not yet available
    // inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new MailContractPresenter(netReqProvider.get()));
  }

  public static Factory<MailContractPresenter> create(
      MembersInjector<MailContractPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {  
    return new MailContractPresenter_Factory(membersInjector, netReqProvider);
  }
}
