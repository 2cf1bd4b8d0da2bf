/*
 * Sets an AccessFragment's @Inject field assetPresenter from the provider given at construction.
 * create is a static shortcut for the constructor.
 */
package norrotec.com.imachinetool.ui.main.asset.password.access;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.ui.main.asset.AssetPresenter;

public final class AccessFragment_MembersInjector implements MembersInjector<AccessFragment> {
    private final Provider<AssetPresenter> assetPresenterProvider;

    public AccessFragment_MembersInjector(Provider<AssetPresenter> assetPresenterProvider) {
        // Java assertions are off unless enabled, so a null provider can get past here and fail
        // only at get().
        assert assetPresenterProvider != null;
        this.assetPresenterProvider = assetPresenterProvider;
    }

    public static MembersInjector<AccessFragment> create(Provider<AssetPresenter> assetPresenterProvider) {
        return new AccessFragment_MembersInjector(assetPresenterProvider);
    }

    @Override
    public void injectMembers(AccessFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the provider again. Whether the same presenter comes back depends on
        // the provider.
        instance.assetPresenter = assetPresenterProvider.get();
    }
}
