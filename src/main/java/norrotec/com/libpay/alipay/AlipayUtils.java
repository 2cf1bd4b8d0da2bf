package norrotec.com.libpay.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Map;

/**
 * Pays an order with the Alipay SDK and reports the result status to the listener on the main
 * thread ("9000" paid, "8000" being confirmed, anything else not paid).
 */
public class AlipayUtils {

    private Activity activity;
    private NotifyInterface notifyListener;

    public AlipayUtils(Activity activity) {
        this.activity = activity;
    }

    public void setNotifyListener(NotifyInterface notifyListener) {
        this.notifyListener = notifyListener;
    }

    /**
     * @param amount    yuan
     * @param notifyUrl where Alipay tells the server of the payment
     */
    public void pay(String orderNo, String subject, String body, double amount, String notifyUrl) {
        // Each value is URL-encoded as UTF-8, and the amount always gets two decimals in US
        // format, e.g. 12.5 becomes "12.50" and never "12,50".
        final String orderInfo = "out_trade_no=" + encode(orderNo)
                + "&subject=" + encode(subject)
                + "&body=" + encode(body)
                + "&total_amount=" + String.format(Locale.US, "%.2f", amount)
                + "&notify_url=" + encode(notifyUrl);
        // The SDK blocks while it pays, so it must not run on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                final String resultStatus = result.get("resultStatus");
                // The listener is read on the main thread only when the result arrives, so a
                // listener set after pay() is called still gets it.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (notifyListener != null) {
                            notifyListener.handleAlipayResult(resultStatus);
                        }
                    }
                });
            }
        }).start();
    }

    private static String encode(String value) {
        try {
            // A null value is sent as an empty parameter instead of making the encoder fail.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface NotifyInterface {
        void handleAlipayResult(String resultStatus);
    }
}
