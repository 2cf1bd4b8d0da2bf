/*
 * Builds OrderHandlerPresenter instances for injection: each get() takes a NetReq from the
 * provider, passes it to the constructor, then runs the members injector over the new presenter
 * before returning it. create() wires an injector and a provider into a new factory.
 */
package norrotec.com.imachinetool.ui.orders.handler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class OrderHandlerPresenter_Factory implements Factory<OrderHandlerPresenter>{
    private final MembersInjector<OrderHandlerPresenter> membersInjector;

    private final Provider<NetReq> netReqProvider;

    public OrderHandlerPresenter_Factory(MembersInjector<OrderHandlerPresenter> membersInjector, Provider<NetReq> netReqProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert netReqProvider != null;
        this.netReqProvider = netReqProvider;
    }

    @Override
    public OrderHandlerPresenter get() {
        // Every call constructs a new presenter; whether NetReq instances are shared depends on
        // the provider passed in.
        return MembersInjectors.injectMembers(membersInjector, new OrderHandlerPresenter(netReqProvider.get()));
    }

    public static Factory<OrderHandlerPresenter> create(MembersInjector<OrderHandlerPresenter> membersInjector, Provider<NetReq> netReqProvider) {
        return new OrderHandlerPresenter_Factory(membersInjector, netReqProvider);
    }
}
