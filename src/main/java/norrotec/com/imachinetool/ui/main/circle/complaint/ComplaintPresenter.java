/*
 * Sends a complaint for a circle through NetReq and routes the outcome back to the attached view:
 * success calls onComplaintSubmitted, and failure passes through handleError, whose message ends
 * up in showMessage.
 */
package norrotec.com.imachinetool.ui.main.circle.complaint;

import com.app.lib.core.NetDate;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;

public class ComplaintPresenter extends GeneralPresenter<ComplaintMvpView> {

    @Inject
    public ComplaintPresenter(NetReq netReq) {
        super(netReq);
    }

    public void submitComplaint(int circleId, String content) {
        // The request is tied to the view through bindToLifecycle, and getMvpView() must be non-null
        // at submit time.
        NetDate.request(getMvpView().bindToLifecycle(netReq.reportCircle(circleId, content)),
                new NetDate.Callback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        getMvpView().onComplaintSubmitted();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // handleError turns the throwable into a message string and hands it to
                        // this listener; the view is looked up again at that moment rather than
                        // captured at submit time.
                        handleError(throwable, new OnErrorListener() {
                            @Override
                            public void onError(String msg) {
                                getMvpView().showMessage(msg);
                            }
                        });
                    }
                });
    }
}
