/*
 * Builds EnterpriseMaterialPresenter instances for injection. It pairs a NetReq provider for the
 * constructor argument with a members injector that runs on the finished object.
 */
package norrotec.com.imachinetool.ui.material.show.enterprise;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class EnterpriseMaterialPresenter_Factory implements Factory<EnterpriseMaterialPresenter> {
    private final MembersInjector<EnterpriseMaterialPresenter> membersInjector;
    private final Provider<NetReq> netReqProvider;

    public EnterpriseMaterialPresenter_Factory(
            MembersInjector<EnterpriseMaterialPresenter> membersInjector, Provider<NetReq> netReqProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert netReqProvider != null;
        this.netReqProvider = netReqProvider;
    }

    @Override
    public EnterpriseMaterialPresenter get() {
        // Each call builds a new presenter around a NetReq taken from the provider, runs
        // membersInjector on it and returns that same presenter.
        return MembersInjectors.injectMembers(
                membersInjector, new EnterpriseMaterialPresenter(netReqProvider.get()));
    }

    public static Factory<EnterpriseMaterialPresenter> create(
            MembersInjector<EnterpriseMaterialPresenter> membersInjector, Provider<NetReq> netReqProvider) {
        return new EnterpriseMaterialPresenter_Factory(membersInjector, netReqProvider);
    }
}
