/*
 * Fills a MessageFragment's injected fields from two providers, presenter from one and app from
 * the other. injectMembers delegates to injectFields, which rejects a null fragment with
 * NullPointerException before reading either provider.
 */
package norrotec.com.imachinetool.ui.main.message;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  @Override
  public void injectMembers(MessageFragment instance) {
    injectFields(instance);
  }

  private final Provider<NewsPresenter> presenterProvider;
  private final Provider<CustomApplication> appProvider;

  public MessageFragment_MembersInjector(
      Provider<NewsPresenter> presenterProvider,
      Provider<CustomApplication> appProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails only when injectFields calls get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<NewsPresenter> presenterProvider,
      Provider<CustomApplication> appProvider) {
    return new MessageFragment_MembersInjector(presenterProvider, appProvider);
  }

  public void injectFields(MessageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.app = appProvider.get();
  }
}
