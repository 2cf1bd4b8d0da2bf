/*
 * Exposes the module's NetReq through a Factory. Each get asks the application again through
 * provideNetReq(NetReq.class), and whether that reuses one object is up to the application.
 */
package norrotec.com.imachinetool.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class ApplicationModule_ProvideNetReqFactory implements Factory<NetReq> {
    private final ApplicationModule module;

    @Override
    public NetReq get() {
        return provideNetReq();
    }

    public ApplicationModule_ProvideNetReqFactory(ApplicationModule module) {
        assert module != null;
        this.module = module;
    }

    public NetReq provideNetReq() {
        // Fails fast with NullPointerException if the application hands back null for the NetReq
        // class.
        return Preconditions.checkNotNull(
                module.provideNetReq(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NetReq> create(ApplicationModule module) {
        return new ApplicationModule_ProvideNetReqFactory(module);
    }
}
