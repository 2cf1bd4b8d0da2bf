/*
 * Sets the buy form's injected fields from three providers held since construction. injectMembers
 * takes one value from each provider per call and assigns it directly to the matching field of the
 * activity. create is a static shortcut to the constructor.
 */
package norrotec.com.imachinetool.ui.publish.execute.buy;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.tools.ActTools;

/**
 * Fills the buy form's injected fields; the application field belongs to the superclass but is
 * set here as well.
 */
public final class PublishBuyActivity_MembersInjector implements MembersInjector<PublishBuyActivity> {
  /**
   * Supplies the application field, which the activity inherits.
   */
  private final Provider<CustomApplication> applicationProvider;
  private final Provider<PublishBuyPresenter> presenterProvider;
  private final Provider<ActTools> actToolsProvider;

  public PublishBuyActivity_MembersInjector(
      Provider<CustomApplication> applicationProvider,
      Provider<PublishBuyPresenter> presenterProvider,
      Provider<ActTools> actToolsProvider) {
    // The asserts apply only when assertions are enabled; otherwise a null provider fails later,
    // inside injectMembers.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert actToolsProvider != null;
    this.actToolsProvider = actToolsProvider;
  }

  /**
   * Equivalent to calling the constructor; it returns the injector typed as the Dagger interface.
   */
  public static MembersInjector<PublishBuyActivity> create(
      Provider<CustomApplication> applicationProvider,
      Provider<PublishBuyPresenter> presenterProvider,
      Provider<ActTools> actToolsProvider) {
    return new PublishBuyActivity_MembersInjector(applicationProvider, presenterProvider, actToolsProvider);
  }

  @Override
  public void injectMembers(PublishBuyActivity instance) {
    // A null target fails fast with a clear message rather than a bare field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs on every injection, so scoping is decided by the providers, not by this
    // class.
    instance.application = applicationProvider.get();
    instance.presenter = presenterProvider.get();
    instance.actTools = actToolsProvider.get();
  }
}
