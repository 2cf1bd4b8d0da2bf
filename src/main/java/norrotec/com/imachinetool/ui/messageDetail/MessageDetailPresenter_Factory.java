/*
 * Builds MessageDetailPresenter instances for the injection graph. Each get call creates a new
 * presenter with a NetReq taken from the provider. It then runs the members injector on that
 * presenter before returning it, so two calls never share a presenter.
 */
package norrotec.com.imachinetool.ui.messageDetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import norrotec.com.imachinetool.data.remote.NetReq;

public final class MessageDetailPresenter_Factory implements Factory<MessageDetailPresenter> {
    private final MembersInjector<MessageDetailPresenter> membersInjector;
    private final Provider<NetReq> netReqProvider;

    public MessageDetailPresenter_Factory(MembersInjector<MessageDetailPresenter> membersInjector, Provider<NetReq> netReqProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert netReqProvider != null;
        this.netReqProvider = netReqProvider;
    }

    @Override
    public MessageDetailPresenter get() {
        // Constructor injection happens first, and field injection by membersInjector then runs on
        // the built instance.
        return MembersInjectors.injectMembers(this.membersInjector, new MessageDetailPresenter(this.netReqProvider.get()));
    }

    public static Factory<MessageDetailPresenter> create(MembersInjector<MessageDetailPresenter> membersInjector, Provider<NetReq> netReqProvider) {
        return new MessageDetailPresenter_Factory(membersInjector, netReqProvider);
    }
}
