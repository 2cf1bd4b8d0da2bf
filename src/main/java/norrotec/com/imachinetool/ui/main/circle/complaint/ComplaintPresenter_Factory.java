/*
 * Builds a new ComplaintPresenter on each get by constructing it with a NetReq from the provider
 * and then running the members injector on it. create is a static shortcut for the constructor;
 * its two arguments are checked only by assertions.
 */
package norrotec.com.imachinetool.ui.main.circle.complaint;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class ComplaintPresenter_Factory implements Factory<ComplaintPresenter> {
  private final MembersInjector<ComplaintPresenter> membersInjector;

  private final Provider<NetReq> netReqProvider;

  public ComplaintPresenter_Factory(
      MembersInjector<ComplaintPresenter> membersInjector, Provider<NetReq> netReqProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public ComplaintPresenter get() {
    // Construction comes first because the presenter needs NetReq in its constructor; member
    // injection then fills any injected fields on the built object.
    return MembersInjectors.injectMembers(
        membersInjector, new ComplaintPresenter(netReqProvider.get()));
  }

  public static Factory<ComplaintPresenter> create(
      MembersInjector<ComplaintPresenter> membersInjector, Provider<NetReq> netReqProvider) {
    return new ComplaintPresenter_Factory(membersInjector, netReqProvider);
  }
}
