/*
 * Loads the user's asset data over the network, stores a successful result on the shared Usr and
 * reports the outcome to the attached AssetMvpView.
 */
package norrotec.com.imachinetool.ui.main.asset;

import com.app.lib.core.BasePresenter;
import com.app.lib.core.NetDate;
import com.app.lib.util.MD5;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.AssetBean;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.tools.EventUtil;

public class AssetPresenter extends BasePresenter<AssetMvpView> {
    NetReq netReq;
    Usr usr;

    @Inject
    public AssetPresenter(NetReq netReq, Usr usr) {
        this.netReq = netReq;
        this.usr = usr;
    }

    public void loadAssets(final String password) {
        // A non-null password is MD5-hashed before sending, while null queries without one. The
        // request is bound to the view's lifecycle, so a view must be attached before calling.
        NetDate.request(getMvpView().bindToLifecycle(netReq.queryAsset(password == null ? null : MD5.md5(password)))
                , new NetDate.Callback<AssetBean>(false, false) {
                    @Override
                    public void onSuccess(AssetBean assetBean) {
                        // The bean is stored before the event is posted, so any listener that
                        // rereads usr.getAssetBean() sees the new data.
                        usr.setAssetBean(assetBean);
                        EventUtil.postEvent104();
                        // makeEncrypt is true only when a password was given; for example,
                        // loadAssets(null) leads to showMyAssets(false).
                        getMvpView().showMyAssets(password != null);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        getMvpView().showError();
                    }
                });
    }

}
