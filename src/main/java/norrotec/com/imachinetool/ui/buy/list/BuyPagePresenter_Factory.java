/*
 * Builds a BuyPagePresenter for Dagger: each get call creates a new presenter with a NetReq from
 * the provider, then runs the members injector on it before returning it.
 */
package norrotec.com.imachinetool.ui.buy.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class BuyPagePresenter_Factory implements Factory<BuyPagePresenter> {
  private final MembersInjector<BuyPagePresenter> membersInjector;
  private final Provider<NetReq> netReqProvider;

  public BuyPagePresenter_Factory(
      MembersInjector<BuyPagePresenter> membersInjector,
      Provider<NetReq> netReqProvider) {  
    // These null checks apply only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public BuyPagePresenter get() {  
    // Constructor injection supplies NetReq first; member injection then fills any injected fields
    // on the new instance.
    return MembersInjectors.injectMembers(membersInjector, new BuyPagePresenter(netReqProvider.get()));
  }

  public static Factory<BuyPagePresenter> create(
      MembersInjector<BuyPagePresenter> membersInjector,
      Provider<NetReq> netReqProvider) {  
      return new BuyPagePresenter_Factory(membersInjector, netReqProvider);
  }
}
