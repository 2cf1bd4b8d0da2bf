/*
 * Fills PublishCircleActivity's injected fields from three providers: the inherited application
 * field and the two presenter fields. The providers are stored once at construction, either
 * directly or through the static create method. Each injectMembers call asks every provider for a
 * value again.
 */
package norrotec.com.imachinetool.ui.main.circle.publish;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.ui.main.circle.label.LabelPresenter;

public final class PublishCircleActivity_MembersInjector implements MembersInjector<PublishCircleActivity> {
  private final Provider<CustomApplication> appContextProvider;

  private final Provider<LabelPresenter> labelPresenterProvider;

  private final Provider<PublishCirclePresenter> publishPresenterProvider;

  public PublishCircleActivity_MembersInjector(Provider<CustomApplication> appContextProvider, Provider<LabelPresenter> labelPresenterProvider, Provider<PublishCirclePresenter> publishPresenterProvider) {  
    // These null checks run only when Java assertions are enabled. Otherwise a null provider is
    // stored and fails later, when get is called on it.
    assert appContextProvider != null;
    this.appContextProvider = appContextProvider;
    assert labelPresenterProvider != null;
    this.labelPresenterProvider = labelPresenterProvider;
    assert publishPresenterProvider != null;
    this.publishPresenterProvider = publishPresenterProvider;
  }

  @Override
  public void injectMembers(PublishCircleActivity instance) {  
    // A null activity is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = appContextProvider.get();
    instance.labelPresenter = labelPresenterProvider.get();
    instance.publishPresenter = publishPresenterProvider.get();
  }

  public static MembersInjector<PublishCircleActivity> create(Provider<CustomApplication> appContextProvider, Provider<LabelPresenter> labelPresenterProvider, Provider<PublishCirclePresenter> publishPresenterProvider) {  
    return new PublishCircleActivity_MembersInjector(appContextProvider, labelPresenterProvider, publishPresenterProvider);
  }
}
