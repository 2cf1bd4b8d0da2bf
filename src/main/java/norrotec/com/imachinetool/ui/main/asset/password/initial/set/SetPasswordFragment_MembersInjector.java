/*
 * Fills the fragment's injected presenter field. injectMembers rejects a null fragment and
 * otherwise assigns a presenter taken from the provider given at construction, and create is a
 * static shorthand for the constructor.
 */
package norrotec.com.imachinetool.ui.main.asset.password.initial.set;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordFragment_MembersInjector implements MembersInjector<SetPasswordFragment> {
  private final Provider<SetPasswordPresenter> presenterProvider;

  public SetPasswordFragment_MembersInjector(Provider<SetPasswordPresenter> presenterProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetPasswordFragment> create(Provider<SetPasswordPresenter> presenterProvider) {  
      return new SetPasswordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SetPasswordFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so whether the presenter is shared depends on the
    // provider.
    instance.presenter = presenterProvider.get();
  }
}
