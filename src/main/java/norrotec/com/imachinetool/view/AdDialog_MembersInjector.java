/*
 * Field injector for AdDialog. Each injectMembers call stores a DaoManager from the provider in
 * the dialog's daoManager field; onStart uses it to delete the ad record when its picture file is
 * missing.
 */
package norrotec.com.imachinetool.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.dao.DaoManager;

public final class AdDialog_MembersInjector implements MembersInjector<AdDialog> {
    private final Provider<DaoManager> daoManagerProvider;

    public AdDialog_MembersInjector(Provider<DaoManager> daoManagerProvider) {
        assert daoManagerProvider != null;
        this.daoManagerProvider = daoManagerProvider;
    }

    public static MembersInjector<AdDialog> create(Provider<DaoManager> daoManagerProvider) {
        return new AdDialog_MembersInjector(daoManagerProvider);
    }

    @Override
    public void injectMembers(AdDialog instance) {
        // A null dialog is rejected before the provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.daoManager = daoManagerProvider.get();
    }
}
