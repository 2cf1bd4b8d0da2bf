/*
 * Dagger member injector for the fragment: each injectMembers call sets the application field from
 * the provider. A null fragment is rejected with a NullPointerException.
 */
package norrotec.com.imachinetool.ui.sell.contract;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;

public final class PreViewFragment_MembersInjector implements MembersInjector<PreViewFragment> {
  private final Provider<CustomApplication> applicationProvider;

  public PreViewFragment_MembersInjector(Provider<CustomApplication> applicationProvider) {
    // Java assertions run only when enabled, so a null provider can otherwise get past this check.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PreViewFragment> create(Provider<CustomApplication> applicationProvider) {
    return new PreViewFragment_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(PreViewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }
}
