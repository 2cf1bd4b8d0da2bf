package norrotec.com.imachinetool.ui.service.publish;

import com.app.lib.core.NetDate;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.ParamsBean;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;

import okhttp3.MultipartBody;

import rx.Observable;
import rx.functions.Func1;

/**
 * Publishes the service form: serviceId 0 creates a new service, any other id updates that one.
 * The service to edit is loaded through ServiceDetailsPresenter.
 */
public class PublishServicePresenter extends GeneralPresenter<PublishServiceMvpView> {

    @Inject
    public PublishServicePresenter(NetReq netReq) {
        super(netReq);
    }

    /**
     * The first required value left empty (or 0) is shown by its label and nothing is sent.
     * Otherwise the form values and the newly picked images ("pics") go out as one multipart body.
     */
    public void publish(final int serviceId, final Map<String, ParamsBean<String>> params, final ArrayList<ImageItem> images) {
        // Checked before formBody, so an incomplete form builds and sends nothing.
        String missing = findMissingLabel(params);
        if (missing != null) {
            getMvpView().showError(missing);
            return;
        }
        Observable<String> observable = formBody(params, images).flatMap(new Func1<MultipartBody, Observable<String>>() {
            @Override
            public Observable<String> call(MultipartBody body) {
                // serviceId is captured when publish is called, so that value decides create or
                // update.
                return serviceId != 0 ? netReq.updateService(serviceId, body) : netReq.createService(body);
            }
        });
        NetDate.request(getMvpView().bindToLifecycle(observable), new NetDate.Callback<String>() {
            @Override
            public void onSuccess(String result) {
                // The reply string is not read; every success ends the same way.
                getMvpView().onPublishSuccess();
            }

            @Override
            public void onError(Throwable throwable) {
                showErrorMessage(throwable);
            }
        });
    }

    /**
     * handleError turns the failure into text for the form.
     */
    private void showErrorMessage(Throwable throwable) {
        handleError(throwable, new OnErrorListener() {
            @Override
            public void onError(String msg) {
                getMvpView().showError(msg);
            }
        });
    }
}
