package norrotec.com.imachinetool.ui.yunqian;

import com.app.lib.core.MvpView;

/**
 * Callbacks of the cloud e-signature (Yunqian) registration.
 */
public interface YunqianMvpView extends MvpView {

    /**
     * Called after the server has accepted the registration.
     */
    void onYunqianRegistered();

    /**
     * Receives the message built by handleError.
     */
    void showError(String message);
}
