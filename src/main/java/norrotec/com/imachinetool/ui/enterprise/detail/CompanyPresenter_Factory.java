/*
 * Builds a CompanyPresenter for dependency injection. Each get() pulls a fresh NetReq from the
 * provider, calls the constructor, and runs the members injector on the new instance before
 * returning it.
 */
package norrotec.com.imachinetool.ui.enterprise.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class CompanyPresenter_Factory implements Factory<CompanyPresenter> {
  private final MembersInjector<CompanyPresenter> membersInjector;
  private final Provider<NetReq> netReqProvider;

  public CompanyPresenter_Factory(
      MembersInjector<CompanyPresenter> membersInjector, Provider<NetReq> netReqProvider) {
    // Both dependencies are required, but these asserts only fire when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public CompanyPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new CompanyPresenter(netReqProvider.get()));
  }

  public static Factory<CompanyPresenter> create(
      MembersInjector<CompanyPresenter> membersInjector, Provider<NetReq> netReqProvider) {
    return new CompanyPresenter_Factory(membersInjector, netReqProvider);
  }
}
