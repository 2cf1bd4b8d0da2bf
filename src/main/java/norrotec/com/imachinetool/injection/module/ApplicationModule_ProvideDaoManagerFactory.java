/*
 * Adapts ApplicationModule.provideDaoManager to a Factory. The module builds a new DaoManager on
 * each call and get keeps nothing, so every get returns a distinct instance.
 */
package norrotec.com.imachinetool.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norrotec.com.imachinetool.data.dao.DaoManager;

public final class ApplicationModule_ProvideDaoManagerFactory implements Factory<DaoManager> {
    private final ApplicationModule module;

    @Override
    public DaoManager get() {
        return provideDaoManager();
    }

    public ApplicationModule_ProvideDaoManagerFactory(ApplicationModule module) {
        assert module != null;
        this.module = module;
    }

    public DaoManager provideDaoManager() {
        // A null from the module becomes a NullPointerException here rather than being passed on
        // to the caller.
        return Preconditions.checkNotNull(
                module.provideDaoManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator equivalent to the constructor, taking the same module.
     */
    public static Factory<DaoManager> create(ApplicationModule module) {
        return new ApplicationModule_ProvideDaoManagerFactory(module);
    }
}
