/*
 * Fills a CircleDetailActivity's application and presenter fields from the two providers it holds;
 * create is a static shortcut for the constructor. Every injectMembers call fetches from both
 * providers again, so any sharing of instances is up to the providers.
 */
package norrotec.com.imachinetool.ui.main.circle.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;

public final class CircleDetailActivity_MembersInjector
    implements MembersInjector<CircleDetailActivity> {
  private final Provider<CustomApplication> applicationProvider;
  private final Provider<CircleDetailPresenter> presenterProvider;

  public CircleDetailActivity_MembersInjector(
      Provider<CustomApplication> applicationProvider,
      Provider<CircleDetailPresenter> presenterProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CircleDetailActivity> create(
      Provider<CustomApplication> applicationProvider,
      Provider<CircleDetailPresenter> presenterProvider) {
    return new CircleDetailActivity_MembersInjector(applicationProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CircleDetailActivity instance) {
    // A null activity is rejected with NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
