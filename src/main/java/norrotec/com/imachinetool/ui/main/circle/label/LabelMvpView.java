package norrotec.com.imachinetool.ui.main.circle.label;

import com.app.lib.core.MvpView;

import java.util.List;

import norrotec.com.imachinetool.data.dao.CircleLabel;

/**
 * View for the circle label picker.
 */
public interface LabelMvpView extends MvpView {

    /**
     * show circle labels
     *
     * @param labels circle labels
     */
    void showLabels(List<CircleLabel> labels);

    /**
     * show error message
     *
     * @param message error message
     */
    void showError(String message);
}
