package norrotec.com.imachinetool.ui.search;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

/**
 * Creates the presenter from NetReq, then fills its six page presenter fields.
 */
public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> membersInjector;
  private final Provider<NetReq> netReqProvider;

  /**
   * Both asserts run only when assertions are enabled; otherwise a null provider is accepted here
   * and fails only at get().
   */
  public SearchPresenter_Factory(MembersInjector<SearchPresenter> membersInjector, Provider<NetReq> netReqProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public SearchPresenter get() {
    // The page presenter fields are null inside the constructor; they are set only by
    // injectMembers afterwards.
    return MembersInjectors.injectMembers(membersInjector, new SearchPresenter(netReqProvider.get()));
  }

  /**
   * Each get() on the returned factory builds a new SearchPresenter, so this factory never shares
   * one presenter between callers.
   */
  public static Factory<SearchPresenter> create(MembersInjector<SearchPresenter> membersInjector, Provider<NetReq> netReqProvider) {
    return new SearchPresenter_Factory(membersInjector, netReqProvider);
  }
}
