/*
 * Creates a CollectPresenter for Dagger on every get call: the constructor receives a NetReq from
 * its provider, then the members injector runs on the new instance before it is returned.
 */
package norrotec.com.imachinetool.ui.collection.edit;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class CollectPresenter_Factory implements Factory<CollectPresenter> {
  private final MembersInjector<CollectPresenter> membersInjector;
  private final Provider<NetReq> netReqProvider;

  public CollectPresenter_Factory(
      MembersInjector<CollectPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {  
    // These null checks apply only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public CollectPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new CollectPresenter(netReqProvider.get()));
  }

  /**
   * Static entry point that only wraps the two providers; nothing is created until get is called.
   */
  public static Factory<CollectPresenter> create(
      MembersInjector<CollectPresenter> membersInjector,
      Provider<NetReq> netReqProvider) {  
      return new CollectPresenter_Factory(membersInjector, netReqProvider);
  }
}
