/*
 * Callbacks DepositPresenter uses to report a finished withdrawal, an error message, and the
 * loaded bank card or its failure.
 */
package norrotec.com.imachinetool.ui.main.asset.myAssets.deposit;

import com.app.lib.core.MvpView;

import norrotec.com.imachinetool.data.bean.BankBean;

public interface DepositMvpView extends MvpView {

    void onDepositSuccess();

    void showError(String message);

    void showBankInfo(BankBean bankInfo);

    void onBankLoadFailed();
}
