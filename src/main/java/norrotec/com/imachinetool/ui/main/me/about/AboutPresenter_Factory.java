/*
 * Builds AboutPresenter instances for injection: each get call constructs a new presenter with a
 * NetReq from its provider, then runs the members injector on it before returning it.
 */
package norrotec.com.imachinetool.ui.main.me.about;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final MembersInjector<AboutPresenter> membersInjector;

  private final Provider<NetReq> reqProvider;

  public AboutPresenter_Factory(
      MembersInjector<AboutPresenter> membersInjector,
      Provider<NetReq> reqProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert reqProvider != null;
    this.reqProvider = reqProvider;
  }

  @Override
  public AboutPresenter get() {
    // Constructor injection happens first and member injection second, so injected fields are
    // filled only once the constructor has finished.
    return MembersInjectors.injectMembers(membersInjector, new AboutPresenter(reqProvider.get()));
  }

  public static Factory<AboutPresenter> create(
      MembersInjector<AboutPresenter> membersInjector,
      Provider<NetReq> reqProvider) {
    return new AboutPresenter_Factory(membersInjector, reqProvider);
  }
}
