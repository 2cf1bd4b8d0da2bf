/*
 * Sends the Yunqian registration request from NetReq, tied to the view's lifecycle, and reports
 * the outcome to YunqianMvpView. On success the returned YunQianBean is ignored and only
 * onYunqianRegistered is called. A failure goes through the inherited handleError, whose message
 * is passed to showError.
 */
package norrotec.com.imachinetool.ui.yunqian;

import com.app.lib.core.NetDate;

import norrotec.com.imachinetool.data.bean.YunQianBean;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;

/**
 * Registers the current user for cloud e-signature (Yunqian).
 */
public class YunqianPresenter extends GeneralPresenter<YunqianMvpView> {

    public YunqianPresenter(NetReq netReq) {
        super(netReq);
    }

    public void startYunSignRegistration() {
        // bindToLifecycle lets the view tie the request to its own lifecycle, as AccessWindow does
        // by delegating to its activity.
        NetDate.request(getMvpView().bindToLifecycle(netReq.registerYun()), new NetDate.Callback<YunQianBean>() {
            @Override
            public void onSuccess(YunQianBean yunQianBean) {
                getMvpView().onYunqianRegistered();
            }

            @Override
            public void onError(Throwable e) {
                handleError(e, new OnErrorListener() {
                    @Override
                    public void onError(String message) {
                        getMvpView().showError(message);
                    }
                });
            }
        });
    }
}
