/*
 * Supplies MyCommentFragment's presenter field from a provider. injectMembers rejects a null
 * fragment with a NullPointerException and otherwise assigns presenterProvider.get(), so each
 * injection gets whatever instance the provider returns.
 */
package norrotec.com.imachinetool.ui.main.circle.comment.mine;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCommentFragment_MembersInjector implements MembersInjector<MyCommentFragment> {
  private final Provider<MyCommentPresenter> presenterProvider;

  public MyCommentFragment_MembersInjector(Provider<MyCommentPresenter> presenterProvider) {
    // The assert only checks when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCommentFragment> create(Provider<MyCommentPresenter> presenterProvider) {
    return new MyCommentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyCommentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
