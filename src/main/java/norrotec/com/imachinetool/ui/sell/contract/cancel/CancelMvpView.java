/*
 * Callbacks the cancel presenter uses to report results to the screen.
 */
package norrotec.com.imachinetool.ui.sell.contract.cancel;

import com.app.lib.core.MvpView;

import norrotec.com.imachinetool.data.bean.YunUrl;

public interface CancelMvpView extends MvpView {
    void onYunCancelSucceeded(YunUrl yunUrl);

    void onCancelSucceeded();

    void onYunCancelFailed();
}
