/*
 * Injects the five dependencies of OrderDetailActivity. The constructor stores one provider each
 * for the application, the detail presenter, AppTools, the order handler presenter and the current
 * user. injectMembers asks every provider for a value and writes it into the matching field of the
 * given activity. Until this runs those fields are null, which is why onCreate injects before
 * attaching either presenter.
 */
package norrotec.com.imachinetool.ui.orders.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.ui.orders.handler.OrderHandlerPresenter;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<CustomApplication> applicationProvider;

  private final Provider<OrderDetailPresenter> presenterProvider;

  private final Provider<AppTools> appToolsProvider;

  private final Provider<OrderHandlerPresenter> orderHandlerPresenterProvider;

  private final Provider<Usr> usrProvider;

  public OrderDetailActivity_MembersInjector(
      Provider<CustomApplication> applicationProvider,
      Provider<OrderDetailPresenter> presenterProvider,
      Provider<AppTools> appToolsProvider,
      Provider<OrderHandlerPresenter> orderHandlerPresenterProvider,
      Provider<Usr> usrProvider) {  assert applicationProvider != null;
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails at the first injectMembers, when get is called on it.
    this.applicationProvider = applicationProvider;  assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  assert appToolsProvider != null;
    this.appToolsProvider = appToolsProvider;  assert orderHandlerPresenterProvider != null;
    this.orderHandlerPresenterProvider = orderHandlerPresenterProvider;  assert usrProvider != null;
    this.usrProvider = usrProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<CustomApplication> applicationProvider,
      Provider<OrderDetailPresenter> presenterProvider,
      Provider<AppTools> appToolsProvider,
      Provider<OrderHandlerPresenter> orderHandlerPresenterProvider,
      Provider<Usr> usrProvider) {  
      return new OrderDetailActivity_MembersInjector(applicationProvider, presenterProvider, appToolsProvider, orderHandlerPresenterProvider, usrProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {  
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appTools = appToolsProvider.get();
    instance.orderHandlerPresenter = orderHandlerPresenterProvider.get();
    instance.usr = usrProvider.get();
  }
}
