/*
 * Supplies VerifyQuestionPresenter instances by building each one with a NetReq from the provider,
 * then running the members injector on it.
 */
package norrotec.com.imachinetool.ui.main.asset.password.forgot;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class VerifyQuestionPresenter_Factory implements Factory<VerifyQuestionPresenter> {
  private final MembersInjector<VerifyQuestionPresenter> membersInjector;

  private final Provider<NetReq> netReqProvider;

  public VerifyQuestionPresenter_Factory(MembersInjector<VerifyQuestionPresenter> membersInjector, Provider<NetReq> netReqProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public VerifyQuestionPresenter get() {
    // Each get creates a new presenter, so any sharing has to come from the scope of the caller or
    // component.
    return MembersInjectors.injectMembers(membersInjector, new VerifyQuestionPresenter(netReqProvider.get()));  }

  public static Factory<VerifyQuestionPresenter> create(MembersInjector<VerifyQuestionPresenter> membersInjector, Provider<NetReq> netReqProvider) {
    return new VerifyQuestionPresenter_Factory(membersInjector, netReqProvider);
  }
}
