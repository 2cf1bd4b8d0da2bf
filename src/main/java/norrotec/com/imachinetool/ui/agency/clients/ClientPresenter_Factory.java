/*
 * Builds ClientPresenter instances. createInstance passes a NetReq from the provider into the
 * constructor, then runs the members injector over the new object before returning it. get
 * delegates to createInstance, so each call yields a fresh presenter.
 */
package norrotec.com.imachinetool.ui.agency.clients;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class ClientPresenter_Factory implements Factory {
    private final MembersInjector<ClientPresenter> membersInjector;
    private final Provider<NetReq> netReqProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    public ClientPresenter_Factory(MembersInjector<ClientPresenter> membersInjector, Provider<NetReq> netReqProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert netReqProvider != null;
        this.netReqProvider = netReqProvider;
    }

    public ClientPresenter createInstance() {
        // Constructor injection comes first; field and method injection then run on the finished
        // object.
        return MembersInjectors.injectMembers(membersInjector, new ClientPresenter(netReqProvider.get()));
    }

    public static Factory<ClientPresenter> create(MembersInjector<ClientPresenter> membersInjector, Provider<NetReq> netReqProvider) {
        return new ClientPresenter_Factory(membersInjector, netReqProvider);
    }
}
