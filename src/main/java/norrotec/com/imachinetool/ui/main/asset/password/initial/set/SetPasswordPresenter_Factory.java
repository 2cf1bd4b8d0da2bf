/*
 * Builds SetPasswordPresenter for Dagger. get takes a NetReq from its provider, calls the
 * injecting constructor, and then runs the members injector over the new presenter before
 * returning it. The constructor asserts that both dependencies are non-null, which is checked only
 * when assertions are enabled, and create is a static shorthand for it.
 */
package norrotec.com.imachinetool.ui.main.asset.password.initial.set;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class SetPasswordPresenter_Factory implements Factory<SetPasswordPresenter> {
  private final MembersInjector<SetPasswordPresenter> setPasswordPresenterMembersInjector;

  private final Provider<NetReq> netReqProvider;

  public SetPasswordPresenter_Factory(
      MembersInjector<SetPasswordPresenter> setPasswordPresenterMembersInjector,
      Provider<NetReq> netReqProvider) {  
    assert setPasswordPresenterMembersInjector != null;
    this.setPasswordPresenterMembersInjector = setPasswordPresenterMembersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public SetPasswordPresenter get() {  
    // Each call builds a new presenter, so any sharing has to come from a scoped provider wrapped
    // around this factory.
    return MembersInjectors.injectMembers(
        setPasswordPresenterMembersInjector, new SetPasswordPresenter(netReqProvider.get()));
  }

  public static Factory<SetPasswordPresenter> create(
      MembersInjector<SetPasswordPresenter> setPasswordPresenterMembersInjector,
      Provider<NetReq> netReqProvider) {  
    return new SetPasswordPresenter_Factory(setPasswordPresenterMembersInjector, netReqProvider);
  }
}
