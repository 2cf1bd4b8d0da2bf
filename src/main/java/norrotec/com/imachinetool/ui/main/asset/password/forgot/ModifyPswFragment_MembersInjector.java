/*
 * Sets a ModifyPswFragment's @Inject presenter field from the provider given at construction.
 * create just wraps the constructor.
 */
package norrotec.com.imachinetool.ui.main.asset.password.forgot;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPswFragment_MembersInjector implements MembersInjector<ModifyPswFragment> {
    private final Provider<ModifyPswPresenter> presenterProvider;

    public ModifyPswFragment_MembersInjector(Provider<ModifyPswPresenter> presenterProvider) {
        // Enforced only when assertions are enabled. Otherwise a null provider fails at get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ModifyPswFragment> create(Provider<ModifyPswPresenter> presenterProvider) {
        return new ModifyPswFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ModifyPswFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A new get on every injection. Which presenter instance comes back depends on the
        // provider.
        instance.presenter = presenterProvider.get();
    }
}
