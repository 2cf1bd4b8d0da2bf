package norrotec.com.libpay.wechart;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import timber.log.Timber;

/**
 * Hands a pre-order to the WeChat app for payment. WeChat reports the result to the app's
 * WXPayEntryActivity; when WeChat is missing the request is refused and nothing is paid.
 */
public class WXPayHelper {

    private final String appId;
    private final IWXAPI api;

    public WXPayHelper(Context context, String appId) {
        this.appId = appId;
        api = WXAPIFactory.createWXAPI(context, appId);
        // The app id is registered once, before any request, and every request carries the same
        // id.
        api.registerApp(appId);
    }

    public void pay(WXPreOrder preOrder) {
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = preOrder.getPartnerId();
        req.prepayId = preOrder.getPrepayId();
        req.packageValue = preOrder.getPackageValue();
        req.nonceStr = preOrder.getNonceStr();
        req.timeStamp = preOrder.getTimeStamp();
        req.sign = preOrder.getSign();
        // A refused request is only logged and no callback runs, so the caller gets no result for
        // it.
        if (!api.sendReq(req)) {
            Timber.w("WeChat refused the pay request");
        }
    }
}
