/*
 * Injects VerifyQuestionFragment by setting its presenter field from the given provider.
 */
package norrotec.com.imachinetool.ui.main.asset.password.forgot;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyQuestionFragment_MembersInjector
    implements MembersInjector<VerifyQuestionFragment> {
  private final Provider<VerifyQuestionPresenter> presenterProvider;

  public VerifyQuestionFragment_MembersInjector(Provider<VerifyQuestionPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyQuestionFragment> create(Provider<VerifyQuestionPresenter> presenterProvider) {
    return new VerifyQuestionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerifyQuestionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes a new value from the provider, so whether instances are shared depends
    // on that provider.
    instance.presenter = presenterProvider.get();
  }
}
