/*
 * Stores the members injector and the NetReq provider, given through create or the constructor,
 * and uses them in get. Every call takes a fresh NetReq from the provider.
 */
package norrotec.com.imachinetool.ui.bank;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

/**
 * Dagger factory for BankPresenter; each get builds a new presenter and then injects its members.
 */
public final class BankPresenter_Factory implements Factory<BankPresenter> {
  private final MembersInjector<BankPresenter> membersInjector;
  private final Provider<NetReq> netReqProvider;

  public BankPresenter_Factory(
      MembersInjector<BankPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public BankPresenter get() {
    // The presenter is built with its constructor argument first. Injected members are set only
    // after the constructor returns, so the constructor cannot use them.
    return MembersInjectors.injectMembers(membersInjector, new BankPresenter(netReqProvider.get()));
  }

  public static Factory<BankPresenter> create(
      MembersInjector<BankPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {
    return new BankPresenter_Factory(membersInjector, netReqProvider);
  }
}
