/*
 * Fills BasicInfoActivity's injected fields from two providers. The constructor or create stores
 * them, and injectMembers assigns the application and the user to the activity. A null activity
 * raises NullPointerException before either assignment.
 */
package norrotec.com.imachinetool.ui.main.me.basicInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Usr;

public final class BasicInfoActivity_MembersInjector implements MembersInjector<BasicInfoActivity> {
  private final Provider<CustomApplication> appProvider;

  private final Provider<Usr> userProvider;

  public BasicInfoActivity_MembersInjector(
      Provider<CustomApplication> appProvider, Provider<Usr> userProvider) {
    // These asserts only check when assertions are enabled; otherwise a null provider fails later,
    // in injectMembers.
    assert appProvider != null;
    this.appProvider = appProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<BasicInfoActivity> create(
      Provider<CustomApplication> appProvider, Provider<Usr> userProvider) {
    return new BasicInfoActivity_MembersInjector(appProvider, userProvider);
  }

  @Override
  public void injectMembers(BasicInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = appProvider.get();
    // The activity's logout changes whatever Usr this provider returns, so the provider's scope
    // decides who else sees the reset.
    instance.user = userProvider.get();
  }
}
