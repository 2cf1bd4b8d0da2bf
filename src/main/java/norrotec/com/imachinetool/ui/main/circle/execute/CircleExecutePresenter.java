/*
 * Sends the collect, like and delete requests for one circle and reports each outcome to the bound
 * CircleExecuteMvpView. Each public method picks or builds a NetReq observable, wraps it with the
 * view's bindToLifecycle, and hands it to NetDate.request with a callback. Successes call a view
 * update method. Failures go through the inherited handleError, which turns the throwable into a
 * message for showError. The presenter has no fields of its own, so no state is carried from one
 * call to the next.
 */
package norrotec.com.imachinetool.ui.main.circle.execute;

import com.app.lib.core.NetDate;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.CircleLikedCommentCount;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;

import rx.Observable;

public class CircleExecutePresenter extends GeneralPresenter<CircleExecuteMvpView> {

    @Inject
    public CircleExecutePresenter(NetReq netReq) {
        super(netReq);
    }

    /**
     * collect or remove a circle information
     *
     * @param circleId id of the circle
     * @param collect  whether collect or remove
     */
    public void toggleCollect(final int circleId, final boolean collect) {
        // true selects the collect endpoint and false the removal one. On success the view is told
        // the state that was requested; the String in the response is not read.
        Observable<String> observable = collect ? netReq.collectCircle(circleId) : netReq.removeCircleCollect(circleId);
        NetDate.request(getMvpView().bindToLifecycle(observable), new NetDate.Callback<String>() {
            @Override
            public void onSuccess(String msg) {
                getMvpView().updateCollectState(circleId, collect);
            }

            @Override
            public void onError(Throwable e) {
                handleError(e, new OnErrorListener() {
                    @Override
                    public void onError(String msg) {
                        getMvpView().showError(msg);
                    }
                });
            }
        });
    }

    /**
     * like or unlike a circle
     *
     * @param circleId id of the circle
     * @param isLiked  whether like or unlike
     */
    public void toggleLike(final int circleId, final boolean isLiked) {
        // Both the like and unlike endpoints return a CircleLikedCommentCount. It is passed
        // through so the view can refresh its counts together with the liked flag that was
        // requested.
        Observable<CircleLikedCommentCount> observable = isLiked ? netReq.likeCircle(circleId) : netReq.unlikeCircle(circleId);
        NetDate.request(getMvpView().bindToLifecycle(observable), new NetDate.Callback<CircleLikedCommentCount>() {
            @Override
            public void onSuccess(CircleLikedCommentCount circleLikedCommentCount) {
                getMvpView().updateLikeCount(circleId, isLiked, circleLikedCommentCount);
            }

            @Override
            public void onError(Throwable e) {
                handleError(e, new OnErrorListener() {
                    @Override
                    public void onError(String msg) {
                        getMvpView().showError(msg);
                    }
                });
            }
        });
    }

    /**
     * delete a circle
     *
     * @param circleId id of the circle
     */
    public void deleteCircle(final int circleId) {
        // On success the view shows the deleted state; the String result is ignored.
        NetDate.request(getMvpView().bindToLifecycle(netReq.deleteCircle(circleId)), new NetDate.Callback<String>() {
            @Override
            public void onSuccess(String o) {
                getMvpView().showDeleted();
            }

            @Override
            public void onError(Throwable e) {
                handleError(e, new OnErrorListener() {
                    @Override
                    public void onError(String msg) {
                        getMvpView().showError(msg);
                    }
                });
            }
        });
    }
}
