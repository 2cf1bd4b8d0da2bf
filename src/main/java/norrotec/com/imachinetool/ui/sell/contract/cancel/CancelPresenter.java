/*
 * Runs the two cancel requests and reports each result to the attached view. Each request is
 * passed through the view's bindToLifecycle before NetDate.request runs it. Both success callbacks
 * and both error callbacks call getMvpView, so a view must be attached before either method is
 * called.
 */
package norrotec.com.imachinetool.ui.sell.contract.cancel;

import com.app.lib.core.BasePresenter;
import com.app.lib.core.NetDate;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.YunUrl;
import norrotec.com.imachinetool.data.remote.NetReq;

public class CancelPresenter extends BasePresenter<CancelMvpView> {
    NetReq netReq;

    @Inject
    public CancelPresenter(NetReq netReq) {
        this.netReq = netReq;
    }

    public void cancelContract(String orderNo, String content) {
        // The plain cancel returns a String body, which is ignored; reaching onSuccess is enough
        // to report success.
        NetDate.request(getMvpView().bindToLifecycle(netReq.cancelContractDraw(orderNo, content)), new NetDate.Callback<String>() {
            @Override
            public void onSuccess(String result) {
                getMvpView().onCancelSucceeded();
            }

            @Override
            public void onError(Throwable e) {
                // Failure of the plain cancel uses the same view callback as the signing-service
                // failure, so the screen shows one message for both.
                getMvpView().onYunCancelFailed();
            }
        });
    }

    public void cancelYunContract(String orderNo, String content) {
        // The signing-service cancel passes the returned YunUrl to the view.
        NetDate.request(getMvpView().bindToLifecycle(netReq.requestYunContract(orderNo, content)), new NetDate.Callback<YunUrl>() {
            @Override
            public void onSuccess(YunUrl result) {
                getMvpView().onYunCancelSucceeded(result);
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().onYunCancelFailed();
            }
        });
    }
}
