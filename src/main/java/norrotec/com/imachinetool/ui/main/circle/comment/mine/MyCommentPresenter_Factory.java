/*
 * Creates MyCommentPresenter instances for injection. get builds a new presenter with a NetReq
 * taken from netReqProvider, then passes it through membersInjector before returning it. Each call
 * therefore yields a fresh, member-injected presenter.
 */
package norrotec.com.imachinetool.ui.main.circle.comment.mine;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class MyCommentPresenter_Factory implements Factory<MyCommentPresenter> {
  private final MembersInjector<MyCommentPresenter> membersInjector;

  private final Provider<NetReq> netReqProvider;

  public MyCommentPresenter_Factory(
      MembersInjector<MyCommentPresenter> membersInjector, Provider<NetReq> netReqProvider) {
    // These asserts only run when Java assertions are enabled; with them off, a null argument is
    // stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert netReqProvider != null;
    this.netReqProvider = netReqProvider;
  }

  @Override
  public MyCommentPresenter get() {
    return MembersInjectors.<MyCommentPresenter>injectMembers(membersInjector, new MyCommentPresenter(netReqProvider.get()));
  }

  public static Factory<MyCommentPresenter> create(
      MembersInjector<MyCommentPresenter> membersInjector, Provider<NetReq> netReqProvider) {
    return new MyCommentPresenter_Factory(membersInjector, netReqProvider);
  }
}
