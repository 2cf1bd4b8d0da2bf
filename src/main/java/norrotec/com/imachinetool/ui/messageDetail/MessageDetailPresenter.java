/*
 * Fetches a message from the server for the attached view. loadMessage requests it by id through
 * NetReq and forwards a successful result to the view's showMessage.
 */
package norrotec.com.imachinetool.ui.messageDetail;

import com.app.lib.core.BasePresenter;
import com.app.lib.core.NetDate;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Msg;
import norrotec.com.imachinetool.data.remote.NetReq;

public class MessageDetailPresenter extends BasePresenter<MessageDetailMvpView> {
    NetReq netReq;

    @Inject
    public MessageDetailPresenter(NetReq netReq) {
        this.netReq = netReq;
    }

    @Override
    public void attachView(MessageDetailMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void loadMessage(Msg msg) {
        // Needs an attached view, since getMvpView() is dereferenced both to bind the request to
        // the view's lifecycle and for the callback's hashCode key.
        NetDate.request(getMvpView().bindToLifecycle(netReq.getMessage(msg.getId())), new NetDate.Callback<Msg>(getMvpView().hashCode(), true, true) {
            @Override
            public void onSuccess(Msg data) {
                MessageDetailPresenter.this.getMvpView().showMessage(data);
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }
}
