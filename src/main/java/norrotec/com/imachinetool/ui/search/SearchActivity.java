/*
 * Runs a keyword search for the kind in the searchType extra, which defaults to 1. That kind
 * decides both the page presenter and the result adapter. Text typed into the search bar is
 * debounced and, unless it equals the last searched keyword, switches to the keyword list and asks
 * for hot words or model suggestions. Searching, or picking a keyword, switches to the results and
 * hands the keyword to the presenter. The page presenter then calls back into the show and append
 * methods, which write to the adapter built for that kind.
 */
package norrotec.com.imachinetool.ui.search;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.norsalin.imachine.R;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import norrotec.com.imachinetool.data.bean.Agency;
import norrotec.com.imachinetool.data.bean.CircleMessage;
import norrotec.com.imachinetool.data.bean.Company;
import norrotec.com.imachinetool.data.bean.Service;
import norrotec.com.imachinetool.data.bean.Trade;
import norrotec.com.imachinetool.data.bean.TradeBuy;
import norrotec.com.imachinetool.tools.ActTools;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.tools.KeyboardHandler;
import norrotec.com.imachinetool.tools.ViewUtil;
import norrotec.com.imachinetool.ui.agency.list.AgencyAdapter;
import norrotec.com.imachinetool.ui.commonAdapter.ServiceAdapter;
import norrotec.com.imachinetool.ui.commonAdapter.TradeBuyAdapter;
import norrotec.com.imachinetool.ui.enterprise.list.CompanyAdapter;
import norrotec.com.imachinetool.ui.list.ListPresenter;
import norrotec.com.imachinetool.ui.list.PageListActivity;
import norrotec.com.imachinetool.ui.list.RefreshLayout;
import norrotec.com.imachinetool.ui.main.circle.list.CircleAdapter;
import norrotec.com.imachinetool.view.SearchBar;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Keyword search of the kind given by the extra searchType (1 sales, 2 buys, 3 agencies,
 * 4 enterprises, 5 services, 6 circles). While typing, the list shows hot words (empty input) or
 * model suggestions; the search button or a picked keyword shows the results.
 */
public class SearchActivity extends PageListActivity implements SearchMvpView,
        SearchBar.OnActionClickListener, KeywordAdapter.OnKeywordClickListener {
    @BindView(R.id.toolbar)
    SearchBar searchBar;
    @BindView(R.id.keyword_recycler_view)
    RecyclerView keywordRecyclerView;
    @BindView(R.id.m_refresh_layout)
    RefreshLayout mRefreshLayout;

    /**
     * Set by the members injector, not by ButterKnife.
     */
    SearchPresenter presenter;
    AppTools appTools;
    ActTools actTools;

    /**
     * Read once in onCreate. It picks both the result adapter and the presenter's page presenter,
     * and the two use the same numbering.
     */
    private int searchType;
    /**
     * The keyword whose results are shown; typing it again does not switch back to the keywords.
     */
    private String searchedKeyword;
    protected KeywordAdapter keywordAdapter;
    /**
     * Only the adapter for the current searchType is ever built; the other six stay null.
     */
    protected SaleAdapter saleAdapter;
    protected TradeBuyAdapter tradeBuyAdapter;
    protected AgencyAdapter agencyAdapter;
    protected CompanyAdapter companyAdapter;
    protected ServiceAdapter serviceAdapter;
    protected CircleAdapter circleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any value other than 2 to 6 falls back to sales, both here and in the presenter.
        searchType = getIntExtra("searchType", 1);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // The presenter must know the kind before the view is attached to its page presenter.
        getActivityComponent().inject(this);
        presenter.setSearchType(searchType);
        presenter.attachView(this);

        searchBar.setOnActionClickListener(this);
        keywordAdapter = new KeywordAdapter(this);
        keywordAdapter.setClickListener(this);
        keywordRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        keywordRecyclerView.setAdapter(keywordAdapter);
        // The result list gets exactly one adapter, matching the searched kind.
        mRefreshLayout.setAdapter(createResultAdapter());

        // The first event is the empty input, which loads the hot words.
        EditText inputText = (EditText) searchBar.findViewById(R.id.input_text);
        // debounce waits 300 ms after the last change. For example, typing "ab" quickly gives a
        // single event carrying "ab", which observeOn then delivers on the main thread.
        RxTextView.textChanges(inputText)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CharSequence>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence text) {
                        String keyword = text.toString().trim();
                        // After a search the bar still shows that keyword, so its own change event
                        // is ignored here and the results stay visible. A null searchedKeyword
                        // never matches.
                        if (keyword.equals(searchedKeyword)) return;
                        // Any different text ends the results view, so the next identical search
                        // is handled afresh.
                        searchedKeyword = null;
                        ViewUtil.hideAndShow(mRefreshLayout, keywordRecyclerView);
                        if (keyword.isEmpty()) presenter.loadHotWords();
                        else presenter.searchModel(keyword);
                    }
                });
    }

    /**
     * Case 1 and any unknown kind both take the default branch and build the sale adapter.
     */
    private RecyclerView.Adapter createResultAdapter() {
        switch (searchType) {
            case 2:
                tradeBuyAdapter = new TradeBuyAdapter(this, appTools, new ArrayList<TradeBuy>(), 0);
                return tradeBuyAdapter;
            case 3:
                agencyAdapter = new AgencyAdapter(this, new ArrayList<Agency>(), application, appTools);
                return agencyAdapter;
            case 4:
                companyAdapter = new CompanyAdapter(this, new ArrayList<Company>(), application, actTools);
                return companyAdapter;
            case 5:
                // The false flag is passed to the service adapter as given.
                serviceAdapter = new ServiceAdapter(this, appTools, false);
                return serviceAdapter;
            case 6:
                // The circle adapter likewise receives false.
                circleAdapter = new CircleAdapter(this, false);
                return circleAdapter;
            default:
                saleAdapter = new SaleAdapter(this, appTools);
                return saleAdapter;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The search presenter also detaches the page presenter it attached to this view.
        presenter.detachView();
    }

    @Override
    public ListPresenter createPresenter() {
        // The list machinery pages through the kind-specific presenter chosen by setSearchType.
        return presenter.getPagePresenter();
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void onSearch(String keyword) {
        // The trimmed keyword is stored before searching so the debounced text event that follows
        // can recognise it.
        searchedKeyword = keyword.trim();
        KeyboardHandler.hideKeyboard(this);
        // Switches from the keyword list to the results.
        ViewUtil.hideAndShow(keywordRecyclerView, mRefreshLayout);
        presenter.search(searchedKeyword);
    }

    @Override
    public void onKeywordClick(String keyword) {
        // Setting the text fires a text change. That change arrives at least 300 ms later, after
        // onSearch has stored the keyword, so it is ignored.
        searchBar.setInputString(keyword);
        onSearch(keyword);
    }

    @Override
    public void showKeywords(ArrayList<String> keywords) {
        // The keyword list is replaced, not extended, with either hot words or model suggestions.
        keywordAdapter.replaceAll(keywords);
    }

    @Override
    public void showTrades(ArrayList<Trade> trades) {
        // These callbacks write only to the adapter built for the current kind; the sale ones pair
        // with searchType 1.
        saleAdapter.replaceAll(trades);
    }

    @Override
    public void appendTrades(ArrayList<Trade> trades) {
        saleAdapter.addAll(trades);
    }

    @Override
    public void showTradeBuys(ArrayList<TradeBuy> tradeBuys) {
        tradeBuyAdapter.replaceItems(tradeBuys);
    }

    @Override
    public void appendTradeBuys(ArrayList<TradeBuy> tradeBuys) {
        tradeBuyAdapter.addItems(tradeBuys);
    }

    @Override
    public void setAgencies(ArrayList<Agency> agencies) {
        agencyAdapter.setAgencies(agencies);
    }

    @Override
    public void addAgencies(ArrayList<Agency> agencies) {
        agencyAdapter.addAgencies(agencies);
    }

    @Override
    public void showCompanies(ArrayList<Company> companies) {
        companyAdapter.replaceCompanies(companies);
    }

    @Override
    public void appendCompanies(ArrayList<Company> companies) {
        companyAdapter.addCompanies(companies);
    }

    @Override
    public void showServices(ArrayList<Service> services) {
        serviceAdapter.replaceServices(services);
    }

    @Override
    public void showMoreServices(ArrayList<Service> services) {
        serviceAdapter.appendServices(services);
    }

    @Override
    public void showMessages(ArrayList<CircleMessage> messages, boolean append) {
        // One method serves both cases: append true adds to the list, and false replaces it.
        circleAdapter.setData(messages, append);
    }
}
