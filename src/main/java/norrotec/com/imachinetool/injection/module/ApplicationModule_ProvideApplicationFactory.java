/*
 * Wraps ApplicationModule.getApplication in a Factory so the CustomApplication held by the module
 * can be supplied on demand. Each get rereads the module's field instead of caching a value.
 */
package norrotec.com.imachinetool.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norrotec.com.imachinetool.CustomApplication;

public final class ApplicationModule_ProvideApplicationFactory implements Factory<CustomApplication> {
    private final ApplicationModule module;

    @Override
    public CustomApplication get() {
        return provideApplication();
    }

    public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
        // The assert runs only when assertions are enabled; otherwise a null module goes unnoticed
        // until the first get.
        assert module != null;
        this.module = module;
    }

    public CustomApplication provideApplication() {
        // Throws NullPointerException with this message if the module was built with a null
        // application.
        return Preconditions.checkNotNull(
                module.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CustomApplication> create(ApplicationModule module) {
        return new ApplicationModule_ProvideApplicationFactory(module);
    }
}
