/*
 * Sets OrderListActivity's application and user fields from two providers stored when the injector
 * is made; each injectMembers call takes one value from each provider.
 */
package norrotec.com.imachinetool.ui.orders.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Usr;

public final class OrderListActivity_MembersInjector implements MembersInjector<OrderListActivity> {
  private final Provider<CustomApplication> applicationProvider;

  private final Provider<Usr> usrProvider;

  public OrderListActivity_MembersInjector(
      Provider<CustomApplication> applicationProvider,
      Provider<Usr> usrProvider) {
    // Asserts check only when assertions are enabled; otherwise a null provider is stored and
    // throws at injectMembers.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert usrProvider != null;
    this.usrProvider = usrProvider;
  }

  public static MembersInjector<OrderListActivity> create(
      Provider<CustomApplication> applicationProvider,
      Provider<Usr> usrProvider) {
    return new OrderListActivity_MembersInjector(applicationProvider, usrProvider);
  }

  @Override
  public void injectMembers(OrderListActivity instance) {
    // A null instance throws before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
    instance.usr = usrProvider.get();
  }
}
