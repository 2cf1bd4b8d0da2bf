/*
 * Publishes a circle post by building a multipart form from the text, the label id and the images
 * with a watermark bitmap, then sending it through NetReq.createCircle. publishCircle builds the
 * body inside an RxJava Observable, chains it into the network call with flatMap, and hands the
 * result to NetDate.request. The callback routes success or a handled error back to the attached
 * view.
 */
package norrotec.com.imachinetool.ui.main.circle.publish;

import android.graphics.Bitmap;

import com.app.lib.core.NetDate;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.tools.MultipartBuilder;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;

import okhttp3.MultipartBody;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class PublishCirclePresenter extends GeneralPresenter<PublishCircleMvpView> {


    @Inject
    public PublishCirclePresenter(NetReq netReq) {
        super(netReq);
    }

    public void publishCircle(final String content, final ArrayList<ImageItem> images, final int tagId, final Bitmap watermark) {
        // Because the body is built inside create, the form is assembled only when the observable
        // is subscribed, not when publishCircle is called.
        Observable<String> observable = Observable.create(new Observable.OnSubscribe<MultipartBody>() {
            @Override
            public void call(Subscriber<? super MultipartBody> subscriber) {
                MultipartBody requestBody = buildMultipartBody(content, images, tagId, watermark);
                subscriber.onNext(requestBody);
                subscriber.onCompleted();
            }
        }).flatMap(new Func1<MultipartBody, Observable<String>>() {
            @Override
            public Observable<String> call(MultipartBody requestBody) {
                return netReq.createCircle(requestBody);
            }
        });

        // The request is bound to the view's lifecycle, and getMvpView() is called again on every
        // callback, so a detached view there would fail.
        NetDate.request(getMvpView().bindToLifecycle(observable), new NetDate.Callback<String>() {
            @Override
            public void onSuccess(String data) {
                getMvpView().onPublishSuccess();
            }

            @Override
            public void onError(Throwable throwable) {
                // handleError is inherited and turns the throwable into a message string that is
                // then given to showError.
                handleError(throwable, new OnErrorListener() {
                    @Override
                    public void onError(String msg) {
                        getMvpView().showError(msg);
                    }
                });
            }
        });

    }

    /**
     * Form fields are content as text, tagId as an integer field, and the images under pics
     * together with the watermark.
     */
    private MultipartBody buildMultipartBody(String content, ArrayList<ImageItem> images, int tagId, Bitmap watermark) {
        return new MultipartBuilder(MultipartBody.FORM)
                .addField("content", content)
                .addIntField("tagId", tagId)
                .addImages("pics", images, watermark)
                .build();
    }
}
