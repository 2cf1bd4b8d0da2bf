/*
 * View callbacks the complaint presenter uses to report an error message or a successful submit.
 */
package norrotec.com.imachinetool.ui.main.circle.complaint;

import com.app.lib.core.MvpView;

interface ComplaintMvpView extends MvpView {

    void showMessage(String message);

    void onComplaintSubmitted();
}
