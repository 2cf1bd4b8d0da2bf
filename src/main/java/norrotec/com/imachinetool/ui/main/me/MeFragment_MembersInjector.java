/*
 * Fills a MeFragment's application, usr and ownAgencyPresenter fields from three providers held
 * since construction; create is a static shortcut to the constructor, and injectMembers can run
 * repeatedly, asking each provider for a value every time.
 */
package norrotec.com.imachinetool.ui.main.me;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.ui.enterprise.agency.OwnAgencyPresenter;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<CustomApplication> application;

  private final Provider<Usr> usr;

  private final Provider<OwnAgencyPresenter> ownAgencyPresenter;

  public MeFragment_MembersInjector(
      Provider<CustomApplication> application,
      Provider<Usr> usr,
      Provider<OwnAgencyPresenter> ownAgencyPresenter) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later with a NullPointerException inside injectMembers.
    assert application != null;
    this.application = application;
    assert usr != null;
    this.usr = usr;
    assert ownAgencyPresenter != null;
    this.ownAgencyPresenter = ownAgencyPresenter;
  }

  @Override
  public void injectMembers(MeFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = application.get();
    instance.usr = usr.get();
    instance.ownAgencyPresenter = ownAgencyPresenter.get();
  }

  public static MembersInjector<MeFragment> create(
      Provider<CustomApplication> application,
      Provider<Usr> usr,
      Provider<OwnAgencyPresenter> ownAgencyPresenter) {
    return new MeFragment_MembersInjector(application, usr, ownAgencyPresenter);
  }
}
