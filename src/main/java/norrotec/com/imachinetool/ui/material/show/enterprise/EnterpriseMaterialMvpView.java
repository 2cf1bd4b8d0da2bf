/*
 * Lets the presenter report a load either way: the loaded company, or the failure.
 */
package norrotec.com.imachinetool.ui.material.show.enterprise;

import com.app.lib.core.MvpView;

import norrotec.com.imachinetool.data.bean.Company;

public interface EnterpriseMaterialMvpView extends MvpView {
    //数据加载成功
    void showCompany(Company enterprise);

    //失败
    void showLoadFailed();
}
