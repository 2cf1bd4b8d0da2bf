/*
 * Callbacks of BankPresenter.loadBanks: the list on success, the error on failure.
 */
package norrotec.com.imachinetool.ui.bank;

import com.app.lib.core.MvpView;

import java.util.List;

import norrotec.com.imachinetool.data.bean.BankBean;

/**
 * Shows the platform's bank accounts.
 */
public interface BankMvpView extends MvpView {

    void showBanks(List<BankBean> banks);

    void showNetworkError();
}
