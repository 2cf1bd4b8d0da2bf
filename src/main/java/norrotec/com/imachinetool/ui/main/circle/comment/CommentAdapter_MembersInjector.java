/*
 * Sets CommentAdapter's current user field from a provider. The adapter's constructor triggers
 * this through the activity component. Every injectMembers call asks the provider again, and a
 * null adapter is rejected.
 */
package norrotec.com.imachinetool.ui.main.circle.comment;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.bean.Usr;

public final class CommentAdapter_MembersInjector implements MembersInjector<CommentAdapter> {

    private final Provider<Usr> userProvider;

    public CommentAdapter_MembersInjector(Provider<Usr> provider) {
        assert provider != null;
        userProvider = provider;
    }

    public static MembersInjector<CommentAdapter> create(Provider<Usr> provider) {
        return new CommentAdapter_MembersInjector(provider);
    }

    @Override
    public void injectMembers(CommentAdapter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The value is fetched at injection time, so the adapter keeps the user the provider
        // returns at that moment.
        instance.currentUser = userProvider.get();
    }

}
