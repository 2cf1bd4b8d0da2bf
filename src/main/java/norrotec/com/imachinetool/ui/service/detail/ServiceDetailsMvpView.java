/*
 * Callbacks through which the presenter delivers a loaded service or a load error.
 */
package norrotec.com.imachinetool.ui.service.detail;

import com.app.lib.core.MvpView;

import norrotec.com.imachinetool.data.bean.Service;

public interface ServiceDetailsMvpView extends MvpView {
    void showService(Service service);
    void showError(Throwable e);
}
