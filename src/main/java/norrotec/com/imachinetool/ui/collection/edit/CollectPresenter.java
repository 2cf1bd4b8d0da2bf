/*
 * Sends add-to-collection and remove-from-collection requests through NetReq and reports each
 * outcome to the attached view as a code, 0 when the request succeeds and 1 when it fails.
 */
package norrotec.com.imachinetool.ui.collection.edit;

import com.app.lib.core.BasePresenter;
import com.app.lib.core.NetDate;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.remote.NetReq;

public class CollectPresenter extends BasePresenter<CollectMvpView> {
    NetReq netReq;

    @Inject
    public CollectPresenter(NetReq netReq) {
        this.netReq = netReq;
    }

    public void collect(final int type, int id) {
        // The request is wrapped by the view's bindToLifecycle before NetDate subscribes, so a
        // view must be attached when collect is called; the returned string is ignored.
        NetDate.request(getMvpView().bindToLifecycle(netReq.addCollect(type, id)), new NetDate.Callback<String>() {
            @Override
            public void onSuccess(String result) {
                getMvpView().onCollectResult(0);
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().onCollectResult(1);
            }
        });
    }

    public void uncollect(final int type, int id) {
        NetDate.request(getMvpView().bindToLifecycle(netReq.removeCollect(type, id)), new NetDate.Callback<String>() {
            @Override
            public void onSuccess(String result) {
                getMvpView().onUncollectResult(0);
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().onUncollectResult(1);
            }
        });
    }
}
