package norrotec.com.imachinetool.ui.base;

import com.app.lib.core.BasePresenter;
import com.app.lib.core.MvpView;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import com.app.lib.util.Tools;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import norrotec.com.imachinetool.data.bean.ParamsBean;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.tools.MultipartBuilder;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.HttpException;

import rx.Observable;
import rx.Subscriber;

/**
 * Presenter base that holds the request client and turns a failed request into a message or an
 * HTTP code for the view.
 */
public class GeneralPresenter<T extends MvpView> extends BasePresenter<T> {

    public NetReq netReq;

    public GeneralPresenter(NetReq netReq) {
        this.netReq = netReq;
    }

    /**
     * For an HTTP error answer: its status code, then the message the server put in its body (a
     * JSON string). For any other failure: code 0 and no message (null), so the view shows its own
     * text.
     */
    public void handleError(Throwable throwable, OnErrorListener listener) {
        int code = 0;
        String message = null;
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            code = httpException.code();
            message = readMessage(httpException);
        }
        // Both overloads are always called, code first; a listener overrides the one it needs.
        listener.onError(code);
        listener.onError(message);
    }

    private String readMessage(HttpException httpException) {
        // A failure may come with no response, or a response with no error body; both give no
        // message.
        ResponseBody body = httpException.response() != null ? httpException.response().errorBody() : null;
        if (body == null) {
            return null;
        }
        String text;
        try {
            // The body can be read only once; reading it here consumes it.
            text = body.string();
        } catch (IOException e) {
            return null;
        }
        try {
            // The body "\"Name taken\"" gives Name taken; a body that is not a JSON string, such
            // as an object, falls back to the raw text.
            return new Gson().fromJson(text, String.class);
        } catch (JsonParseException e) {
            return text;
        }
    }

    /**
     * The label (the message to show) of the first required value left blank or "0" (nothing
     * picked); null when every required value is filled.
     */
    protected static String findMissingLabel(Map<String, ParamsBean<String>> params) {
        // "First" follows the map's own iteration order. Params without a label are optional and
        // never reported; null entries are skipped.
        for (ParamsBean<String> param : params.values()) {
            if (param != null && !Tools.isEmpty(param.getLabel())
                    && (Tools.isBlank(param.getValue()) || "0".equals(param.getValue()))) {
                return param.getLabel();
            }
        }
        return null;
    }

    /**
     * The form values and the newly picked images ("pics") as one multipart body, built on
     * subscription, so reading and compressing the images runs on the io thread.
     */
    protected static Observable<MultipartBody> formBody(final Map<String, ParamsBean<String>> params,
                                                        final ArrayList<ImageItem> images) {
        // The body is rebuilt on every subscription, so a resubscribe reads the images again.
        return Observable.create(new Observable.OnSubscribe<MultipartBody>() {
            @Override
            public void call(Subscriber<? super MultipartBody> subscriber) {
                subscriber.onNext(new MultipartBuilder(MultipartBody.FORM)
                        .addParams(params)
                        .addImages("pics", images, null)
                        .build());
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Override the form the view needs: the server's message, or the HTTP status code (0 when the
     * request got no answer).
     */
    public static abstract class OnErrorListener {

        /**
         * Both are empty by default, so unneeded forms can be left out.
         */
        public void onError(String message) {
        }

        public void onError(int code) {
        }
    }
}
