package norrotec.com.imachinetool.ui.service.publish;

import com.app.lib.core.MvpView;

/**
 * Outcome of publishing the service form.
 */
public interface PublishServiceMvpView extends MvpView {

    void onPublishSuccess();

    /**
     * Receives a missing field's label or a message from a failed request.
     */
    void showError(String msg);
}
