/*
 * Loads the home screen's four content lists from NetReq and pushes each result to the attached
 * HomeMvpView. Every request is wrapped by the view's bindToLifecycle and run through
 * NetDate.request with a callback. A view must therefore be attached when a load method is called
 * and again when its result arrives. The ad load filters its list first; the trade, buy and
 * message loads pass their results through unchanged.
 */
package norrotec.com.imachinetool.ui.main.home;

import com.app.lib.core.NetDate;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.AdBean;
import norrotec.com.imachinetool.data.bean.Msg;
import norrotec.com.imachinetool.data.bean.SearchCondition;
import norrotec.com.imachinetool.data.bean.Trade;
import norrotec.com.imachinetool.data.bean.TradeBuy;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class HomePresenter extends GeneralPresenter<HomeMvpView> {

    /**
     * One default condition object, reused for every buy search.
     */
    protected SearchCondition searchCondition = new SearchCondition();

    @Inject
    public HomePresenter(NetReq netReq) {
        super(netReq);
    }

    public void loadAds() {
        // Raw Observable and Func1 are used, so the payload is cast to ArrayList<AdBean> inside
        // call. A different element type fails only at runtime.
        Observable observable = netReq.fetchAds()
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return filterAdBeans((ArrayList<AdBean>) o);
                    }

                    // keeps only the ads whose type is 2
                    public ArrayList<AdBean> filterAdBeans(ArrayList<AdBean> adResults) {
                        ArrayList<AdBean> result = new ArrayList<>();
                        // Null or empty input yields an empty list rather than null, so showAds
                        // receives a list either way.
                        if (null != adResults && adResults.size() >= 1) {
                            for (AdBean bean : adResults) {
                                if (bean.getType() == 2)
                                    result.add(bean);
                            }
                        }
                        return result;
                    }
                });
        // getMvpView must be attached before this call, or the bindToLifecycle call fails.
        NetDate.request(getMvpView().bindToLifecycle(observable), new NetDate.Callback<ArrayList<AdBean>>() {
            @Override
            public void onSuccess(ArrayList<AdBean> adBeans) {
                getMvpView().showAds(adBeans);
            }

            @Override
            public void onError(Throwable throwable) {
                // Ad failures are only logged. Unlike the other loads, this one does not call the
                // view's onLoadError.
                Timber.e(throwable);
            }
        });
    }

    public void loadTrades() {
        NetDate.request(getMvpView().bindToLifecycle(netReq.listHotMachines()), new NetDate.Callback<ArrayList<Trade>>() {
            @Override
            public void onSuccess(ArrayList<Trade> tradeResults) {
                getMvpView().showTrades(tradeResults);
            }

            @Override
            public void onError(Throwable throwable) {
                // The trace is printed, then the view is told through onLoadError.
                throwable.printStackTrace();
                getMvpView().onLoadError();
            }
        });
    }

    public void loadTradeBuys() {
        // The buy search passes the shared default condition with 0 and 3 as its last two
        // arguments.
        NetDate.request(getMvpView().bindToLifecycle(netReq.searchBuysLegacy(searchCondition, 0, 3)), new NetDate.Callback<ArrayList<TradeBuy>>() {
            @Override
            public void onSuccess(ArrayList<TradeBuy> tradeBuys) {
                getMvpView().showTradeBuys(tradeBuys);
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                getMvpView().onLoadError();
            }
        });
    }

    public void loadMsgs() {
        NetDate.request(getMvpView().bindToLifecycle(netReq.listHotMessages()), new NetDate.Callback<ArrayList<Msg>>() {
            @Override
            public void onSuccess(ArrayList<Msg> msgResults) {
                getMvpView().showMsgs(msgResults);
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                getMvpView().onLoadError();
            }
        });
    }
}
