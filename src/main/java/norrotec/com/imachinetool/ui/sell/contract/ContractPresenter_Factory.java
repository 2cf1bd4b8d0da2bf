/*
 * Supplies ContractPresenter instances to Dagger. get builds a new presenter around the NetReq
 * taken from the provider on each call, then runs the members injector on it before returning it.
 * The constructor asserts that both dependencies are non-null when assertions are enabled, and the
 * static create builds the factory.
 */
package norrotec.com.imachinetool.ui.sell.contract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class ContractPresenter_Factory implements Factory<ContractPresenter> {
  private final MembersInjector<ContractPresenter> membersInjector;

  private final Provider<NetReq> reqProvider;

  public ContractPresenter_Factory(
      MembersInjector<ContractPresenter> membersInjector, Provider<NetReq> reqProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert reqProvider != null;
    this.reqProvider = reqProvider;
  }

  @Override
  public ContractPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ContractPresenter(reqProvider.get()));
  }

  public static Factory<ContractPresenter> create(
      MembersInjector<ContractPresenter> membersInjector, Provider<NetReq> reqProvider) {
    return new ContractPresenter_Factory(membersInjector, reqProvider);
  }
}
