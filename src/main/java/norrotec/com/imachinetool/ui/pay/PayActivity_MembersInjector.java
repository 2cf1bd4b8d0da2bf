/*
 * A Dagger members injector that fills PayActivity's application, presenter and user fields from
 * three providers. The constructor stores the providers, and checks them for null only when Java
 * assertions are enabled. Each injectMembers call pulls a value from every provider, so whether
 * instances are fresh or shared depends on the providers' scope.
 */
package norrotec.com.imachinetool.ui.pay;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Usr;

public final class PayActivity_MembersInjector implements MembersInjector<PayActivity> {
  private final Provider<CustomApplication> appProvider;
  private final Provider<PayPresenter> presenterProvider;
  private final Provider<Usr> userProvider;
  public PayActivity_MembersInjector(Provider<CustomApplication> appProvider, Provider<PayPresenter> presenterProvider, Provider<Usr> userProvider) {  
    // With assertions disabled, a null provider passes here and fails only at injection time.
    assert appProvider != null;
    this.appProvider = appProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<PayActivity> create(Provider<CustomApplication> appProvider, Provider<PayPresenter> presenterProvider, Provider<Usr> userProvider) {  
      return new PayActivity_MembersInjector(appProvider, presenterProvider, userProvider);
  }

  @Override
  public void injectMembers(PayActivity instance) {  
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {    throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = appProvider.get();
    instance.presenter = presenterProvider.get();
    instance.user = userProvider.get();
  }
}
