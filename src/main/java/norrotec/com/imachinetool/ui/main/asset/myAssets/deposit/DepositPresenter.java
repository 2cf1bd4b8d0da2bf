/*
 * Network side of the withdrawal screen. It sends the password hash and amount to create an asset
 * order, and it fetches the user's bank list to pick the card to display. Each outcome is reported
 * back through DepositMvpView. Both requests go through NetDate.request wrapped by the view's
 * bindToLifecycle, so a view must be attached before either is called.
 */
package norrotec.com.imachinetool.ui.main.asset.myAssets.deposit;

import com.app.lib.core.NetDate;
import com.app.lib.util.MD5;

import java.util.List;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.BankBean;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;

import rx.Observable;
import rx.functions.Func1;

public class DepositPresenter extends GeneralPresenter<DepositMvpView> {

    @Inject
    public DepositPresenter(NetReq netReq) {
        super(netReq);
    }

    public void submitDeposit(String password, String amount) {
        // Only the MD5 hash of the password is sent, and the amount string goes as typed. On
        // success the response body is ignored.
        Observable<String> observable = netReq.createAssetOrder(MD5.md5(password), amount);
        NetDate.request(getMvpView().bindToLifecycle(observable), new NetDate.Callback<String>() {
            @Override
            public void onSuccess(String data) {
                getMvpView().onDepositSuccess();
            }

            @Override
            public void onError(Throwable throwable) {
                // The server's refusal (a wrong password, too little balance) or, with no answer,
                // the general error.
                handleError(throwable, new OnErrorListener() {
                    @Override
                    public void onError(String message) {
                        getMvpView().showError(message);
                    }
                });
            }
        });
    }

    public void loadBankInfo() {
        // The list is split into single banks and only those with type 1 pass. A list without one
        // emits no item, so showBankInfo is not called from here.
        Observable<BankBean> observable = netReq.listUserBanks()
                .flatMap(new Func1<List<BankBean>, Observable<? extends BankBean>>() {
                    @Override
                    public Observable<? extends BankBean> call(List<BankBean> bankInfos) {
                        return Observable.from(bankInfos);
                    }
                })
                .filter(new Func1<BankBean, Boolean>() {
                    @Override
                    public Boolean call(BankBean bankBean) {
                        return bankBean.getType() == 1;
                    }
                });
        NetDate.request(getMvpView().bindToLifecycle(observable), new NetDate.Callback<BankBean>() {
            @Override
            public void onSuccess(BankBean data) {
                getMvpView().showBankInfo(data);
            }

            @Override
            public void onError(Throwable throwable) {
                // The failure is logged and the view is told, but no message is passed on.
                throwable.printStackTrace();
                getMvpView().onBankLoadFailed();
            }
        });
    }
}
