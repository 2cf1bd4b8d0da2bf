/*
 * Fills the two injected fields of EnterpriseMaterialFragment, appTools and presenter, from the
 * providers given when it was created. These fields are package-private, which lets this
 * same-package class assign them directly. A new value is taken from each provider on every
 * injectMembers call.
 */
package norrotec.com.imachinetool.ui.material.show.enterprise;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.tools.AppTools;

public final class EnterpriseMaterialFragment_MembersInjector
        implements MembersInjector<EnterpriseMaterialFragment> {
    private final Provider<AppTools> appToolsProvider;
    private final Provider<EnterpriseMaterialPresenter> presenterProvider;

    public EnterpriseMaterialFragment_MembersInjector(Provider<AppTools> appToolsProvider,
                                                      Provider<EnterpriseMaterialPresenter> presenterProvider) {
        // These checks only run when Java assertions are enabled; without that a null provider is
        // accepted and fails later in injectMembers.
        assert appToolsProvider != null;
        this.appToolsProvider = appToolsProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EnterpriseMaterialFragment> create(
            Provider<AppTools> appToolsProvider,
            Provider<EnterpriseMaterialPresenter> presenterProvider) {
        return new EnterpriseMaterialFragment_MembersInjector(appToolsProvider, presenterProvider);
    }

    @Override
    public void injectMembers(EnterpriseMaterialFragment instance) {
        // A null fragment is rejected up front with a clear message rather than a failure on the
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter is injected after appTools. The fragment then calls attachView on that
        // presenter.
        instance.appTools = appToolsProvider.get();
        instance.presenter = presenterProvider.get();
    }
}
