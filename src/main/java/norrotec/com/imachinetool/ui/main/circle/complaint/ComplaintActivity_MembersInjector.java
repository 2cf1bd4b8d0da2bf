/*
 * Fills a ComplaintActivity's application and presenter fields from the two providers it is built
 * with; create is a static shortcut for the constructor. Each injectMembers call asks both
 * providers again, so whether instances are shared depends on the providers.
 */
package norrotec.com.imachinetool.ui.main.circle.complaint;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;

public final class ComplaintActivity_MembersInjector
    implements MembersInjector<ComplaintActivity> {
  private final Provider<CustomApplication> applicationProvider;
  private final Provider<ComplaintPresenter> presenterProvider;

  public ComplaintActivity_MembersInjector(
      Provider<CustomApplication> applicationProvider,
      Provider<ComplaintPresenter> presenterProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ComplaintActivity> create(
      Provider<CustomApplication> applicationProvider,
      Provider<ComplaintPresenter> presenterProvider) {
    return new ComplaintActivity_MembersInjector(applicationProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ComplaintActivity instance) {
    // A null activity is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
