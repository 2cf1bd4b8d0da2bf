/*
 * Builds a ModifyPswPresenter by passing a NetReq from its provider to the @Inject constructor,
 * then running the members injector on the new object. Each get returns a new presenter.
 */
package norrotec.com.imachinetool.ui.main.asset.password.forgot;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class ModifyPswPresenter_Factory implements Factory<ModifyPswPresenter> {
    private final MembersInjector<ModifyPswPresenter> membersInjector;
    private final Provider<NetReq> netReqProvider;

    public ModifyPswPresenter_Factory(MembersInjector<ModifyPswPresenter> membersInjector, Provider<NetReq> netReqProvider) {
        // These null checks apply only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert netReqProvider != null;
        this.netReqProvider = netReqProvider;
    }

    @Override
    public ModifyPswPresenter get() {
        // Constructor injection runs first, then member injection on the finished instance.
        return MembersInjectors.injectMembers(membersInjector, new ModifyPswPresenter(netReqProvider.get()));
    }

    public static Factory<ModifyPswPresenter> create(MembersInjector<ModifyPswPresenter> membersInjector, Provider<NetReq> netReqProvider) {
        return new ModifyPswPresenter_Factory(membersInjector, netReqProvider);
    }
}
