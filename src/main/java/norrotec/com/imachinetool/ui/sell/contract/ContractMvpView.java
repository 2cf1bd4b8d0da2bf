/*
 * Declares the callbacks ContractPresenter calls: one show method for each kind of successful
 * response, plus onLoadError and three message-carrying variants for the different failure paths.
 */
package norrotec.com.imachinetool.ui.sell.contract;

import com.app.lib.core.MvpView;

import norrotec.com.imachinetool.data.bean.OrderBean;
import norrotec.com.imachinetool.data.bean.TemplateJson;
import norrotec.com.imachinetool.data.bean.YunUrl;

public interface ContractMvpView extends MvpView {

    void showTemplate(TemplateJson template);
    void showOrder(OrderBean order);
    void showCreatedOrder(OrderBean order);
    void showUpdatedOrder(OrderBean order);
    void showOrderDetail(OrderBean order);
    void showYunUrl(YunUrl yunUrl);
    void showSignedUrl(YunUrl yunUrl);
    void onLoadError();

    void showError(String error);
    void showNetError(String error);
    void showOrderError(String error);
}
