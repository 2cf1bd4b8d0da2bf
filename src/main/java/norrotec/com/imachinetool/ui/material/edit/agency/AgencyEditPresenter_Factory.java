/*
 * Dagger factory for AgencyEditPresenter. Each get() constructs a new presenter from the current
 * NetReq and Usr provider values, then passes it through the members injector before returning it.
 */
package norrotec.com.imachinetool.ui.material.edit.agency;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.data.remote.NetReq;

/**
 * 代理信息编辑
 */
public final class AgencyEditPresenter_Factory implements Factory<AgencyEditPresenter> {
    /**
     * Runs after construction to fill any injected members of the new presenter.
     */
    private final MembersInjector<AgencyEditPresenter> membersInjector;
    private final Provider<NetReq> reqProvider;
    private final Provider<Usr> userProvider;

    public AgencyEditPresenter_Factory(MembersInjector<AgencyEditPresenter> membersInjector, Provider<NetReq> reqProvider, Provider<Usr> userProvider) {
        // These checks run only when the JVM has assertions enabled; otherwise null providers pass
        // through and fail later in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert reqProvider != null;
        this.reqProvider = reqProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
    }

    @Override
    public AgencyEditPresenter get() {
        return newInstance();
    }

    /**
     * Nothing is cached here, so each call asks both providers again; whether the NetReq or Usr is
     * shared depends on how those providers are scoped.
     */
    public AgencyEditPresenter newInstance() {
        return MembersInjectors.injectMembers(membersInjector, new AgencyEditPresenter(reqProvider.get(), userProvider.get()));
    }

    /**
     * Static entry point so the generated component can build the factory without calling the
     * constructor directly.
     */
    public static Factory<AgencyEditPresenter> create(MembersInjector<AgencyEditPresenter> membersInjector, Provider<NetReq> reqProvider, Provider<Usr> userProvider) {
        return new AgencyEditPresenter_Factory(membersInjector, reqProvider, userProvider);
    }
}
