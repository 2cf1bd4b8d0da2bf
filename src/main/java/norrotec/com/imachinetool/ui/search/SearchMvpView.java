package norrotec.com.imachinetool.ui.search;

import java.util.ArrayList;

import norrotec.com.imachinetool.ui.agency.list.AgencyPageMvpView;
import norrotec.com.imachinetool.ui.buy.list.BuyPageMvpView;
import norrotec.com.imachinetool.ui.enterprise.list.EnterprisePageMvpView;
import norrotec.com.imachinetool.ui.search.circle.CircleSearchView;
import norrotec.com.imachinetool.ui.search.sale.SalePageMvpView;
import norrotec.com.imachinetool.ui.service.list.ServicePageMvpView;

/**
 * The search screen: the keywords to pick from (hot words or model suggestions) and the results
 * of whichever kind is searched.
 */
public interface SearchMvpView extends SalePageMvpView, BuyPageMvpView, AgencyPageMvpView,
        EnterprisePageMvpView, ServicePageMvpView, CircleSearchView {

    /**
     * Replaces the whole keyword list. The result callbacks come from the page view interfaces of
     * each kind.
     */
    void showKeywords(ArrayList<String> keywords);
}
