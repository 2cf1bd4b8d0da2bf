/*
 * Sets a ForgotActivity's application field, which it inherits, from the provider given at
 * construction. create only wraps the constructor.
 */
package norrotec.com.imachinetool.ui.main.asset.password.forgot;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;

public final class ForgotActivity_MembersInjector implements MembersInjector<ForgotActivity> {
    private final Provider<CustomApplication> customApplicationProvider;

    public ForgotActivity_MembersInjector(Provider<CustomApplication> customApplicationProvider) {
        // This check runs only with assertions enabled. Otherwise a null provider is accepted and
        // fails later, at get().
        assert customApplicationProvider != null;
        this.customApplicationProvider = customApplicationProvider;
    }

    public static MembersInjector<ForgotActivity> create(Provider<CustomApplication> customApplicationProvider) {
        return new ForgotActivity_MembersInjector(customApplicationProvider);
    }

    @Override
    public void injectMembers(ForgotActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field is declared in a superclass, so every GeneralActivity subclass that has an
        // injector like this one receives it the same way.
        instance.application = customApplicationProvider.get();
    }
}
