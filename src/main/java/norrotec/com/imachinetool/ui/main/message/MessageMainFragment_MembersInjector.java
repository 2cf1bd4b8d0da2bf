/*
 * Sets a MessageMainFragment's presenter field from a provider. injectMembers forwards to
 * injectFields, which throws NullPointerException for a null fragment and otherwise stores
 * whatever presenterProvider.get returns.
 */
package norrotec.com.imachinetool.ui.main.message;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageMainFragment_MembersInjector implements MembersInjector<MessageMainFragment> {
  @Override
  public void injectMembers(MessageMainFragment instance) {
    injectFields(instance);
  }

  private final Provider<NewsPresenter> presenterProvider;

  public MessageMainFragment_MembersInjector(Provider<NewsPresenter> presenterProvider) {
    // This check runs only when assertions are enabled at run time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageMainFragment> create(
      Provider<NewsPresenter> presenterProvider) {
    return new MessageMainFragment_MembersInjector(presenterProvider);
  }

  public void injectFields(MessageMainFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
