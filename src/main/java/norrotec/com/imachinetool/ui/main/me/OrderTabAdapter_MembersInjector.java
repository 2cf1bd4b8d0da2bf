/*
 * Sets the usr field of an OrderTabAdapter from the held provider, rejecting a null adapter;
 * create simply wraps the constructor.
 */
package norrotec.com.imachinetool.ui.main.me;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.bean.Usr;

public final class OrderTabAdapter_MembersInjector implements MembersInjector<OrderTabAdapter> {
  private final Provider<Usr> usrProvider;

  public OrderTabAdapter_MembersInjector(Provider<Usr> usrProvider) {
    // Checked only when Java assertions are enabled, so a null provider may otherwise reach
    // injectMembers.
    assert usrProvider != null;
    this.usrProvider = usrProvider;
  }

  @Override
  public void injectMembers(OrderTabAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.usr = usrProvider.get();
  }

  public static MembersInjector<OrderTabAdapter> create(Provider<Usr> usrProvider) {
    return new OrderTabAdapter_MembersInjector(usrProvider);
  }
}
