/*
 * Presenter for the asset screen that only stores an injected NetReq and inherits view attachment
 * from BasePresenter.
 */
package norrotec.com.imachinetool.ui.main.asset.myAssets;

import com.app.lib.core.BasePresenter;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.remote.NetReq;

public class MyAssetsPresenter extends BasePresenter<MyAssetsMvpView> {
    NetReq netReq;

    @Inject
    public MyAssetsPresenter(NetReq netReq) {
        this.netReq = netReq;
    }
}
