/*
 * Turns ApplicationModule.provideUsrBean into a Factory, so every get yields a new empty Usr
 * unless something above it caches the result.
 */
package norrotec.com.imachinetool.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norrotec.com.imachinetool.data.bean.Usr;

public final class ApplicationModule_ProvideUsrBeanFactory implements Factory<Usr> {
    private final ApplicationModule module;

    @Override
    public Usr get() {
        return provideUsrBean();
    }

    public ApplicationModule_ProvideUsrBeanFactory(ApplicationModule module) {
        assert module != null;
        this.module = module;
    }

    public Usr provideUsrBean() {
        // This check cannot trip here, because the module always returns a newly constructed
        // object.
        return Preconditions.checkNotNull(
                module.provideUsrBean(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Usr> create(ApplicationModule module) {
        return new ApplicationModule_ProvideUsrBeanFactory(module);
    }
}
