/*
 * Injects MemberShowActivity's application, user and helper fields from three providers that are
 * kept at construction. Each injectMembers call reads each provider once and assigns the values in
 * field order. The user set here is the object the screen reads on every onResume to show the
 * member or VIP state.
 */
package norrotec.com.imachinetool.ui.main.me.member;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.ActTools;

/**
 * Fills the screen's injected fields; the application field belongs to the superclass but is set
 * here as well.
 */
public final class MemberShowActivity_MembersInjector implements MembersInjector<MemberShowActivity> {
  private final Provider<CustomApplication> applicationProvider;
  private final Provider<Usr> userProvider;
  private final Provider<ActTools> actToolsProvider;

  public MemberShowActivity_MembersInjector(
      Provider<CustomApplication> applicationProvider,
      Provider<Usr> userProvider,
      Provider<ActTools> actToolsProvider) {
    // Each assert checks only when assertions are enabled; without them a null provider surfaces
    // as a NullPointerException in injectMembers.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert actToolsProvider != null;
    this.actToolsProvider = actToolsProvider;
  }

  public static MembersInjector<MemberShowActivity> create(
      Provider<CustomApplication> applicationProvider,
      Provider<Usr> userProvider,
      Provider<ActTools> actToolsProvider) {
    return new MemberShowActivity_MembersInjector(applicationProvider, userProvider, actToolsProvider);
  }

  @Override
  public void injectMembers(MemberShowActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
    // The user reference is read once here; the activity keeps it and rereads its state on every
    // onResume, so later changes to this same object still show.
    instance.user = userProvider.get();
    instance.actTools = actToolsProvider.get();
  }
}
