/*
 * Injects TaCircleActivity's inherited application field and its circle search presenter from two
 * providers. The providers are stored at construction and queried again on every injectMembers
 * call.
 */
package norrotec.com.imachinetool.ui.main.circle.ta;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.ui.search.circle.CircleSearchPresenter;

public final class TaCircleActivity_MembersInjector implements MembersInjector<TaCircleActivity> {
  private final Provider<CustomApplication> appContextProvider;

  private final Provider<CircleSearchPresenter> circleSearchPresenterProvider;

  public TaCircleActivity_MembersInjector(Provider<CustomApplication> appContextProvider, Provider<CircleSearchPresenter> circleSearchPresenterProvider) {  
    // These null checks apply only when Java assertions are enabled at run time.
    assert appContextProvider != null;
    this.appContextProvider = appContextProvider;
    assert circleSearchPresenterProvider != null;
    this.circleSearchPresenterProvider = circleSearchPresenterProvider;
  }

  @Override
  public void injectMembers(TaCircleActivity instance) {  
    // Throws before touching any provider if the activity is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = appContextProvider.get();
    instance.circleSearchPresenter = circleSearchPresenterProvider.get();
  }

  public static MembersInjector<TaCircleActivity> create(Provider<CustomApplication> appContextProvider, Provider<CircleSearchPresenter> circleSearchPresenterProvider) {  
    return new TaCircleActivity_MembersInjector(appContextProvider, circleSearchPresenterProvider);
  }
}
