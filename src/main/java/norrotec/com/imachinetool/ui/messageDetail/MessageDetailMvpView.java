/*
 * Lets the presenter hand a loaded message to the screen for display.
 */
package norrotec.com.imachinetool.ui.messageDetail;

import com.app.lib.core.MvpView;

import norrotec.com.imachinetool.data.bean.Msg;

public interface MessageDetailMvpView extends MvpView {
    void showMessage(Msg msg);
}
