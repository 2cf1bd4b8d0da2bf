package norrotec.com.imachinetool.ui.search;

import com.app.lib.core.NetDate;

import java.util.ArrayList;

import norrotec.com.imachinetool.data.bean.Machine;
import norrotec.com.imachinetool.data.bean.Trade;
import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.agency.list.AgencyPagePresenter;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;
import norrotec.com.imachinetool.ui.buy.list.BuyPagePresenter;
import norrotec.com.imachinetool.ui.enterprise.list.EnterprisePagePresenter;
import norrotec.com.imachinetool.ui.search.base.BaseSearchPresenter;
import norrotec.com.imachinetool.ui.search.circle.CircleSearchPresenter;
import norrotec.com.imachinetool.ui.search.sale.SalePagePresenter;
import norrotec.com.imachinetool.ui.service.list.ServicePagePresenter;

/**
 * Keyword search: hot words and model suggestions come from here, the results from the page
 * presenter of the searched kind (1 sales, 2 buys, 3 agencies, 4 enterprises, 5 services,
 * 6 circles), chosen by setSearchType.
 */
public class SearchPresenter extends GeneralPresenter<SearchMvpView> {
    /**
     * None of these is set by the constructor. They must be filled before setSearchType runs, or
     * pagePresenter ends up null.
     */
    SalePagePresenter salePagePresenter;
    BuyPagePresenter buyPagePresenter;
    ServicePagePresenter servicePagePresenter;
    AgencyPagePresenter agencyPagePresenter;
    EnterprisePagePresenter enterprisePagePresenter;
    CircleSearchPresenter circleSearchPresenter;

    /**
     * Null until setSearchType runs; it runs after injection, which sets the page presenters.
     */
    private BaseSearchPresenter pagePresenter;

    public SearchPresenter(NetReq req) {
        super(req);
    }

    /**
     * Any kind other than 2 to 6 searches sales.
     */
    public void setSearchType(int searchType) {
        // The choice is made once; a later call switches kinds but does not move an already
        // attached view.
        switch (searchType) {
            case 2:
                pagePresenter = buyPagePresenter;
                break;
            case 3:
                pagePresenter = agencyPagePresenter;
                break;
            case 4:
                pagePresenter = enterprisePagePresenter;
                break;
            case 5:
                pagePresenter = servicePagePresenter;
                break;
            case 6:
                pagePresenter = circleSearchPresenter;
                break;
            default:
                pagePresenter = salePagePresenter;
                break;
        }
    }

    /**
     * The view is attached to the chosen page presenter too, which delivers the results to it.
     */
    @Override
    public void attachView(SearchMvpView mvpView) {
        // Throws if setSearchType has not run, since pagePresenter is still null then.
        super.attachView(mvpView);
        pagePresenter.attachView(mvpView);
    }

    @Override
    public void detachView() {
        // The reverse order of attachView.
        pagePresenter.detachView();
        super.detachView();
    }

    public BaseSearchPresenter getPagePresenter() {
        return pagePresenter;
    }

    public void search(String keyword) {
        pagePresenter.searchKeywordDefault(keyword, true);
    }

    /**
     * The titles of the hot sale listings.
     */
    public void loadHotWords() {
        NetDate.request(getMvpView().bindToLifecycle(netReq.listHotMachines()), new NetDate.CallBackShort<ArrayList<Trade>>(false, false) {
            @Override
            public void onSuccess(ArrayList<Trade> trades) {
                // One keyword per hot listing, in the order received. An empty response clears the
                // keyword list.
                ArrayList<String> keywords = new ArrayList<>();
                for (Trade trade : trades) {
                    keywords.add(trade.getTitle());
                }
                getMvpView().showKeywords(keywords);
            }
        });
    }

    /**
     * The models of the machines whose model contains the typed text.
     */
    public void searchModel(String model) {
        NetDate.request(getMvpView().bindToLifecycle(netReq.searchModel(model)), new NetDate.CallBackShort<ArrayList<Machine>>(false, false) {
            @Override
            public void onSuccess(ArrayList<Machine> machines) {
                // One keyword per machine, duplicate models included. An empty response clears the
                // list.
                ArrayList<String> keywords = new ArrayList<>();
                for (Machine machine : machines) {
                    keywords.add(machine.getModel());
                }
                getMvpView().showKeywords(keywords);
            }
        });
    }
}
