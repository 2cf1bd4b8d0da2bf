/*
 * Fills the activity's injected fields from three providers. create and the constructor store the
 * providers. injectMembers casts its argument to ClientActivity and hands it to injectFields,
 * which asks each provider for a value on every call.
 */
package norrotec.com.imachinetool.ui.agency.clients;

import dagger.MembersInjector;

import javax.inject.Provider;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.tools.ActTools;

public final class ClientActivity_MembersInjector implements MembersInjector {

    @Override
    public void injectMembers(Object o) {
        // An argument that is not a ClientActivity fails here with a ClassCastException.
        injectFields((ClientActivity) o);
    }

    private final Provider<CustomApplication> application;
    private final Provider<ClientPresenter> presenterProvider;
    private final Provider<ActTools> actToolsProvider;

    public ClientActivity_MembersInjector(Provider<CustomApplication> application,
                                          Provider<ClientPresenter> presenterProvider,
                                          Provider<ActTools> actToolsProvider) {
        // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
        // null provider is stored and fails later at get().
        assert application != null;
        this.application = application;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert actToolsProvider != null;
        this.actToolsProvider = actToolsProvider;
    }

    public static MembersInjector<ClientActivity> create(Provider<CustomApplication> application,
                                                         Provider<ClientPresenter> presenterProvider,
                                                         Provider<ActTools> actToolsProvider) {
        return new ClientActivity_MembersInjector(application, presenterProvider, actToolsProvider);
    }

    public void injectFields(ClientActivity instance) {
        // The explicit check gives a null target a clear message instead of a failure at the first
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.application = application.get();
        instance.presenter = presenterProvider.get();
        instance.actTools = actToolsProvider.get();
    }
}
