/*
 * Fills OrderListFragment's application field and its list and order-action presenters from
 * providers stored at construction. initView attaches both presenters right after its injection
 * call, so both must be non-null by then.
 */
package norrotec.com.imachinetool.ui.orders.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.ui.orders.handler.OrderHandlerPresenter;

/**
 * Sets the application and both presenters of OrderListFragment, a new get() per injection.
 */
public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
  private final Provider<CustomApplication> applicationProvider;

  private final Provider<OrderListPresenter> presenterProvider;

  private final Provider<OrderHandlerPresenter> orderHandlerPresenterProvider;

  public OrderListFragment_MembersInjector(
      Provider<CustomApplication> applicationProvider,
      Provider<OrderListPresenter> presenterProvider,
      Provider<OrderHandlerPresenter> orderHandlerPresenterProvider) {
    // The asserts check only when assertions are enabled; without them a null provider is kept and
    // throws inside injectMembers.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert orderHandlerPresenterProvider != null;
    this.orderHandlerPresenterProvider = orderHandlerPresenterProvider;
  }

  public static MembersInjector<OrderListFragment> create(
      Provider<CustomApplication> applicationProvider,
      Provider<OrderListPresenter> presenterProvider,
      Provider<OrderHandlerPresenter> orderHandlerPresenterProvider) {
    return new OrderListFragment_MembersInjector(
        applicationProvider, presenterProvider, orderHandlerPresenterProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    // A null instance throws before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
    // The presenter arrives without a role or stage; initView sets both through setOrderType
    // before the first refresh.
    instance.presenter = presenterProvider.get();
    instance.orderHandlerPresenter = orderHandlerPresenterProvider.get();
  }
}
