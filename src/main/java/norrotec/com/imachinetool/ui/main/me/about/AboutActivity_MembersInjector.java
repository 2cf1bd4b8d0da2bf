/*
 * Injects an AboutActivity by reading one value from each of its two providers into the
 * application and presenter fields, once per injectMembers call.
 */
package norrotec.com.imachinetool.ui.main.me.about;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<CustomApplication> application;

  private final Provider<AboutPresenter> presenter;

  public AboutActivity_MembersInjector(
      Provider<CustomApplication> application,
      Provider<AboutPresenter> presenter) {
    // Asserts run only with Java assertions enabled; without them a null provider is kept and
    // fails later in injectMembers.
    assert application != null;
    this.application = application;
    assert presenter != null;
    this.presenter = presenter;
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // A null activity is refused before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = application.get();
    instance.presenter = presenter.get();
  }

  public static MembersInjector<AboutActivity> create(
      Provider<CustomApplication> application,
      Provider<AboutPresenter> presenter) {
    return new AboutActivity_MembersInjector(application, presenter);
  }
}
