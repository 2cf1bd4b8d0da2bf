/*
 * Field injector for AccessWindow. Each injectMembers call takes an AssetPresenter from the
 * provider and stores it in the window's assetPresenter field. The AccessWindow constructor calls
 * attachView on that field right after its component's inject call, so it must be set by then.
 */
package norrotec.com.imachinetool.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.ui.main.asset.AssetPresenter;

public final class AccessWindow_MembersInjector implements MembersInjector<AccessWindow> {
    private final Provider<AssetPresenter> assetPresenterProvider;

    public AccessWindow_MembersInjector(Provider<AssetPresenter> assetPresenterProvider) {
        assert assetPresenterProvider != null;
        this.assetPresenterProvider = assetPresenterProvider;
    }

    public static MembersInjector<AccessWindow> create(Provider<AssetPresenter> assetPresenterProvider) {
        return new AccessWindow_MembersInjector(assetPresenterProvider);
    }

    @Override
    public void injectMembers(AccessWindow instance) {
        // A null window is rejected before the provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.assetPresenter = assetPresenterProvider.get();
    }
}
