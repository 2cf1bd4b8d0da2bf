package norrotec.com.imachinetool.ui.base;

import com.app.lib.core.BasePresenter;
import com.app.lib.core.MvpView;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import norrotec.com.imachinetool.data.remote.NetReq;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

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
        listener.onError(code);
        listener.onError(message);
    }

    private String readMessage(HttpException httpException) {
        ResponseBody body = httpException.response() != null ? httpException.response().errorBody() : null;
        if (body == null) {
            return null;
        }
        String text;
        try {
            text = body.string();
        } catch (IOException e) {
            return null;
        }
        try {
            return new Gson().fromJson(text, String.class);
        } catch (JsonParseException e) {
            return text;
        }
    }

    /**
     * Override the form the view needs: the server's message, or the HTTP status code (0 when the
     * request got no answer).
     */
    public static abstract class OnErrorListener {

        public void onError(String message) {
        }

        public void onError(int code) {
        }
    }
}
