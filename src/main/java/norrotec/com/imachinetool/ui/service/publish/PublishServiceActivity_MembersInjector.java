/*
 * Sets the service form's injected fields from four providers fixed at construction. It has to run
 * before onCreate attaches either presenter, because attachView is called on the fields it
 * assigns.
 */
package norrotec.com.imachinetool.ui.service.publish;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.tools.ActTools;
import norrotec.com.imachinetool.ui.service.detail.ServiceDetailsPresenter;

/**
 * Fills the service form's injected fields; the application field belongs to the superclass but
 * is set here as well. ServiceDetailsPresenter loads the service being edited.
 */
public final class PublishServiceActivity_MembersInjector implements MembersInjector<PublishServiceActivity> {
  /**
   * The constructor's assertions reject a null provider only when assertions are enabled;
   * otherwise a null shows up later, in injectMembers.
   */
  private final Provider<CustomApplication> applicationProvider;
  private final Provider<ActTools> actToolsProvider;
  private final Provider<PublishServicePresenter> presenterProvider;
  private final Provider<ServiceDetailsPresenter> serviceDetailsPresenterProvider;

  public PublishServiceActivity_MembersInjector(
      Provider<CustomApplication> applicationProvider,
      Provider<ActTools> actToolsProvider,
      Provider<PublishServicePresenter> presenterProvider,
      Provider<ServiceDetailsPresenter> serviceDetailsPresenterProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert actToolsProvider != null;
    this.actToolsProvider = actToolsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert serviceDetailsPresenterProvider != null;
    this.serviceDetailsPresenterProvider = serviceDetailsPresenterProvider;
  }

  public static MembersInjector<PublishServiceActivity> create(
      Provider<CustomApplication> applicationProvider,
      Provider<ActTools> actToolsProvider,
      Provider<PublishServicePresenter> presenterProvider,
      Provider<ServiceDetailsPresenter> serviceDetailsPresenterProvider) {
    // Arguments follow the constructor's order: application, actTools, presenter, then the details
    // presenter.
    return new PublishServiceActivity_MembersInjector(
        applicationProvider, actToolsProvider, presenterProvider, serviceDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(PublishServiceActivity instance) {
    // A null form fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider anew; whether that yields a fresh presenter depends on how
    // those providers are scoped.
    instance.application = applicationProvider.get();
    instance.actTools = actToolsProvider.get();
    instance.presenter = presenterProvider.get();
    instance.serviceDetailsPresenter = serviceDetailsPresenterProvider.get();
  }
}
