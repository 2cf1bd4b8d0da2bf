/*
 * Drives the sale form: it fetches a trade to fill in, searches machines by model, fetches a
 * chosen machine and publishes the form. Each request is bound to the view's lifecycle and answers
 * through the PublishSellMvpView callbacks, so a view must be attached before any method is
 * called. Failures while loading or publishing go through the inherited handleError to showError,
 * while a failed machine search only empties the list.
 */
package norrotec.com.imachinetool.ui.sell.publish;

import com.app.lib.core.NetDate;
import com.app.lib.util.Tools;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Machine;
import norrotec.com.imachinetool.data.bean.Trade;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;

import okhttp3.MultipartBody;

import rx.Observable;
import rx.functions.Func1;

/**
 * Loads the trade to edit and the machines to choose from, and publishes the sale form: a new
 * trade (tradeId 0) is created, any other is updated.
 */
public class PublishSellPresenter extends GeneralPresenter<PublishSellMvpView> {

    /**
     * Set by PublishSellPresenter_MembersInjector after the constructor returns, so it is still
     * null inside the constructor.
     */
    AppTools appTools;

    @Inject
    public PublishSellPresenter(NetReq netReq) {
        super(netReq);
    }

    public void loadTrade(int tradeId) {
        NetDate.request(getMvpView().bindToLifecycle(netReq.getTrade(String.valueOf(tradeId))), new NetDate.Callback<Trade>() {
            @Override
            public void onSuccess(Trade trade) {
                getMvpView().fillTrade(trade);
            }

            @Override
            public void onError(Throwable throwable) {
                showErrorMessage(throwable);
            }
        });
    }

    /**
     * A blank model clears the list without asking the server.
     */
    public void searchMachine(String model) {
        if (Tools.isBlank(model)) {
            getMvpView().showMachineList(null);
            return;
        }
        NetDate.request(getMvpView().bindToLifecycle(netReq.searchModel(model)), new NetDate.Callback<ArrayList<Machine>>(false, false) {
            @Override
            public void onSuccess(ArrayList<Machine> machines) {
                getMvpView().showMachineList(machines);
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed search is not reported; the list is hidden just as for a blank model,
                // so after a network error the user simply sees no matches.
                getMvpView().showMachineList(null);
            }
        });
    }

    public void loadMachine(int machineId) {
        NetDate.request(getMvpView().bindToLifecycle(netReq.getMachine(String.valueOf(machineId))), new NetDate.Callback<Machine>() {
            @Override
            public void onSuccess(Machine machine) {
                getMvpView().fillMachine(machine);
            }

            @Override
            public void onError(Throwable throwable) {
                showErrorMessage(throwable);
            }
        });
    }

    /**
     * The first required value left empty (or 0) is shown by its label and nothing is sent.
     * Otherwise the form values and the newly picked images ("pics") go out as one multipart body.
     */
    public void publish(final PublishSaleBean bean) {
        // Validation looks at the params alone, before any image is read, so a missing field costs
        // no upload.
        String missing = findMissingLabel(bean.getParams());
        if (missing != null) {
            getMvpView().showError(missing);
            return;
        }
        // The create-or-update choice is made inside flatMap, only once formBody has emitted its
        // body. For example, tradeId 12 sends updateTrade(12, body), and tradeId 0 sends
        // createTrade(body).
        Observable<String> observable = formBody(bean.getParams(), bean.getImages()).flatMap(new Func1<MultipartBody, Observable<String>>() {
            @Override
            public Observable<String> call(MultipartBody body) {
                return bean.getTradeId() != 0
                        ? netReq.updateTrade(bean.getTradeId(), body)
                        : netReq.createTrade(body);
            }
        });
        NetDate.request(getMvpView().bindToLifecycle(observable), new NetDate.Callback<String>() {
            @Override
            public void onSuccess(String result) {
                getMvpView().onPublishSuccess();
            }

            @Override
            public void onError(Throwable throwable) {
                showErrorMessage(throwable);
            }
        });
    }

    /**
     * Shared by loadTrade, loadMachine and publish: handleError is given a listener that forwards
     * its message to the view's showError.
     */
    private void showErrorMessage(Throwable throwable) {
        handleError(throwable, new OnErrorListener() {
            @Override
            public void onError(String msg) {
                getMvpView().showError(msg);
            }
        });
    }
}
