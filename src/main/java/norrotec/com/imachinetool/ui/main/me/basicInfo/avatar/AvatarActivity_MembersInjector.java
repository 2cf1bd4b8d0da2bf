/*
 * Fills AvatarActivity's one injected field from a provider: the constructor or create keeps the
 * provider, and each injectMembers call takes one value from it and stores it on the given
 * activity.
 */
package norrotec.com.imachinetool.ui.main.me.basicInfo.avatar;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;

/**
 * Sets the application field, which belongs to the superclass; the screen has no other injected
 * fields.
 */
public final class AvatarActivity_MembersInjector implements MembersInjector<AvatarActivity> {
  private final Provider<CustomApplication> applicationProvider;

  public AvatarActivity_MembersInjector(Provider<CustomApplication> applicationProvider) {
    // The assert checks only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later with a NullPointerException in injectMembers.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AvatarActivity> create(Provider<CustomApplication> applicationProvider) {
    return new AvatarActivity_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(AvatarActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }
}
