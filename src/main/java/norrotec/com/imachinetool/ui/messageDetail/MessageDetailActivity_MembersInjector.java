/*
 * Fills the activity's injected fields from two providers, one for the application object and one
 * for the message-detail presenter. Each injectMembers call pulls a value from both and assigns
 * them to the activity. create builds the injector, and the Object overload casts and delegates.
 */
package norrotec.com.imachinetool.ui.messageDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;

public final class MessageDetailActivity_MembersInjector implements MembersInjector {
    private final Provider<CustomApplication> appProvider;
    private final Provider<MessageDetailPresenter> presenterProvider;

    public MessageDetailActivity_MembersInjector(Provider<CustomApplication> appProvider, Provider<MessageDetailPresenter> presenterProvider) {
        assert appProvider != null;
        this.appProvider = appProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MessageDetailActivity> create(Provider<CustomApplication> appProvider, Provider<MessageDetailPresenter> presenterProvider) {
        return new MessageDetailActivity_MembersInjector(appProvider, presenterProvider);
    }

    public void injectMembers(MessageDetailActivity instance) {
        // A null activity is rejected with NullPointerException before either provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.application = this.appProvider.get();
            instance.presenter = this.presenterProvider.get();
        }
    }

    @Override
    public void injectMembers(Object target) {
        // Passing any object that is not a MessageDetailActivity throws ClassCastException here.
        injectMembers((MessageDetailActivity) target);
    }
}
