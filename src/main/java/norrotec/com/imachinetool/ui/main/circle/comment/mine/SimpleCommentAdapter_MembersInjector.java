/*
 * Supplies SimpleCommentAdapter's usr field from a provider. injectMembers throws a
 * NullPointerException for a null adapter and otherwise assigns usrProvider.get() exactly as the
 * provider returns it.
 */
package norrotec.com.imachinetool.ui.main.circle.comment.mine;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.bean.Usr;

public final class SimpleCommentAdapter_MembersInjector implements MembersInjector<SimpleCommentAdapter> {
  private final Provider<Usr> usrProvider;

  public SimpleCommentAdapter_MembersInjector(Provider<Usr> usrProvider) {
    // The assert only runs when Java assertions are enabled.
    assert usrProvider != null;
    this.usrProvider = usrProvider;
  }

  public static MembersInjector<SimpleCommentAdapter> create(Provider<Usr> usrProvider) {
    return new SimpleCommentAdapter_MembersInjector(usrProvider);
  }

  @Override
  public void injectMembers(SimpleCommentAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.usr = usrProvider.get();
  }
}
