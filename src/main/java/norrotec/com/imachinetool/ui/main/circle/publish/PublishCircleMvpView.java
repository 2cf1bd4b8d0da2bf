package norrotec.com.imachinetool.ui.main.circle.publish;

import com.app.lib.core.MvpView;

/**
 * Callbacks the publish presenter uses to report a finished request.
 */
interface PublishCircleMvpView extends MvpView {

    void onPublishSuccess();
    void showError(String msg);

}
