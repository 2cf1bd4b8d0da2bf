/*
 * Hosts the app's five main pages in a pager driven by a bottom navigation bar, and opens on the
 * middle tab (index 2). Tapping a tab does one of three things: it tells the visible page it was
 * re-tapped, it shows a password window before opening the asset tab (index 3), or it switches
 * pages directly. The activity is the view for two presenters. The main presenter loads the ad,
 * version data, messages and trades. The user presenter loads user info. Incoming event codes map
 * to presenter calls or to a background cache wipe, and most results are passed on as RxBus tags.
 */
package norrotec.com.imachinetool.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;

import com.app.lib.core.RxBus;
import com.app.lib.event.EventTag;
import com.app.lib.event.FragmentTag;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;
import com.norsalin.imachine.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Msg;
import norrotec.com.imachinetool.data.bean.Trade;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.data.dao.PicBean;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.tools.Dialogs;
import norrotec.com.imachinetool.tools.EventUtil;
import norrotec.com.imachinetool.tools.ExtensibleDialog;
import norrotec.com.imachinetool.tools.FileUtil;
import norrotec.com.imachinetool.tools.ImageUtil;
import norrotec.com.imachinetool.ui.base.BaseActivity;
import norrotec.com.imachinetool.ui.base.BaseFragment;
import norrotec.com.imachinetool.ui.main.base.MainPage;
import norrotec.com.imachinetool.ui.user.UserMvpView;
import norrotec.com.imachinetool.ui.user.UserPresenter;
import norrotec.com.imachinetool.view.AccessWindow;
import norrotec.com.imachinetool.view.AdDialog;
import norrotec.com.imachinetool.view.PasswordInputWindow;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class MainActivity extends BaseActivity implements MainActivityMvpView, UserMvpView {

    @Inject
    MainActivityPresenter presenter;
    @Inject
    UserPresenter userPresenter;
    @Inject
    Usr user;
    @Inject
    AppTools appTools;
    /**
     * Page last treated as visible. It is cast to MainPage when notified, so every page the
     * adapter supplies must implement MainPage or the cast throws.
     */
    private BaseFragment currentFragment;
    /**
     * Built on the first locked-tab tap and reused for every later tap.
     */
    protected PasswordInputWindow accessWindow;
    private MainPagerAdapter pagerAdapter;
    private AHBottomNavigation bottomNavigation;
    private AHBottomNavigationViewPager viewPager;
    /**
     * Becomes true once the startup version check has started with network available. While it
     * stays false, each resume tries the check again.
     */
    private boolean networkChecked;
    /**
     * Position last reached through switchTab. A negative dismissal of the password window
     * restores the bar's highlight to this value.
     */
    protected int currentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isMainActivity = true;
        super.onCreate(savedInstanceState);
        // Injection must come before attachView and loadAd, because both presenter fields are null
        // until it runs.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        presenter.loadAd();
        userPresenter.attachView(this);
        setContentView(R.layout.activity_main);
        userPresenter.loadUserInfo();

        // Needs the layout that setContentView just inflated, because it looks up the bar and the
        // pager by id.
        initViews();
    }

    private void initViews() {
        bottomNavigation = (AHBottomNavigation) findViewById(R.id.bottom_navigation);
        viewPager = (AHBottomNavigationViewPager) findViewById(R.id.view_pager);
        // Create items
        AHBottomNavigationItem homePage = new AHBottomNavigationItem(getString(R.string.tab_home_page), R.drawable.ic_tab_home_page_normal);
        AHBottomNavigationItem news = new AHBottomNavigationItem(getString(R.string.news), R.drawable.ic_tab_news_normal);
        AHBottomNavigationItem add = new AHBottomNavigationItem(getString(R.string.moments), R.drawable.ic_circle_normal);
        AHBottomNavigationItem finance = new AHBottomNavigationItem(getString(R.string.tab_asset), R.drawable.ic_tab_finance_normal);
        AHBottomNavigationItem me = new AHBottomNavigationItem(getString(R.string.tab_me), R.drawable.ic_tab_me_normal);
        List<AHBottomNavigationItem> items = Arrays.asList(homePage, news, add, finance, me);
        bottomNavigation.addItems(items);

        bottomNavigation.setAccentColor(getResources().getColor(R.color.colorPrimary));

        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);

        bottomNavigation.setInactiveColor(getResources().getColor(R.color.colorTabGray));
        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                // Re-tapping the tab already shown calls onPageHidden on the current page and does
                // not switch.
                if (wasSelected) {
                    MainPage page = (MainPage) currentFragment;
                    page.onPageHidden();
                } else if (position == 3 && user.isLogin() && application.isAssetEncrypted()) {
                    // The asset tab asks for the password first
                    showAccessWindow();
                } else {
                    switchTab(position);
                }
                // Returning true lets the bar highlight the tapped item even in the locked case. A
                // negative dismissal of the password window then moves the highlight back to
                // currentTab.
                return true;

            }
        });
        // A limit of 5 keeps all five pages alive, so switching tabs never recreates the adapter's
        // fragment instances.
        viewPager.setOffscreenPageLimit(5);
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Starts on index 2, the circle list page in the adapter's order.
        setCurrentTab(2);
    }

    /**
     * On a correct response it switches to tab 3 and dismisses the window. On a negative dismissal
     * it moves the bar back to the previous tab.
     */
    private void showAccessWindow() {
        if (accessWindow == null) {
            accessWindow = new AccessWindow(this)
                    .setOnResponseListener(new AccessWindow.OnResponseListener() {
                        @Override
                        public void onResponse(AccessWindow sender) {
                            switchTab(3);
                            sender.dismiss();
                        }
                    })
                    .setOnNegativeDismissListener(new PasswordInputWindow.OnNegativeDismissListener() {
                        @Override
                        public void onNegativeDismiss() {
                            bottomNavigation.setCurrentItem(currentTab);
                        }
                    });
        }
        accessWindow.showAtBottom(getWindow().getDecorView());
    }

    /**
     * The steps run in this order: refresh the outgoing page, jump the pager without animation,
     * read the adapter's primary page, notify it, and record the position. Reading the page before
     * setCurrentItem would notify the old page again.
     */
    private void switchTab(int position) {
        if (currentFragment != null) {
            ((MainPage) currentFragment).onPageRefresh();
        }
        viewPager.setCurrentItem(position, false);
        currentFragment = pagerAdapter.getCurrentFragment();
        ((MainPage) currentFragment).onPageVisible();
        currentTab = position;
    }


    /**
     * Moves the pager with its default scroll and highlights the bar item. Unlike switchTab, it
     * neither notifies pages nor updates currentTab.
     */
    public void setCurrentTab(int position) {
        viewPager.setCurrentItem(position);
        bottomNavigation.setCurrentItem(position);
        currentFragment = pagerAdapter.getCurrentFragment();
    }

    @Override
    public void onEvent(EventTag eventTag) {
        super.onEvent(eventTag);
        // Codes not listed here get only the base class handling.
        switch (eventTag.code) {
            case 101:
                userPresenter.loadUserInfo();
                break;
            case 112:
                // The flag goes to the presenter unchanged as its auto argument. Code 112 passes
                // false and 113 passes true.
                presenter.checkVersion(false);
                break;
            case 113:
                presenter.checkVersion(true);
                break;
            case 117:
                // Deletes the image cache directory on an IO thread. The subscription has no
                // callbacks, so nothing reports when it ends.
                Observable.create(new Observable.OnSubscribe<Object>() {
                    @Override
                    public void call(Subscriber<? super Object> subscriber) {
                        clearCache(subscriber);
                    }

                    public void clearCache(Subscriber<? super Object> subscriber) {
                        FileUtil.deleteRecursively(ImageUtil.getCacheDir(MainActivity.this));
                    }
                }).subscribeOn(Schedulers.io()).subscribe();
                break;
            case 120:
                presenter.loadAd();
                break;
            // Both requests run independently, and each posts its own FragmentTag on success.
            case 1014:
                presenter.loadMessages();
                presenter.loadTrades();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching first means callbacks that arrive later find no view attached.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back press never finishes the activity directly. Only the quit option in the dialog
        // exits, through application.appExit.
        Dialogs.showQuitDialog(this, new ExtensibleDialog.OnOptionClickListener() {
            @Override
            public void onOptionClick(Context context, ExtensibleDialog dialog) {
                application.appExit();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: on the first resume with network, the auto version check runs and the flag is
        // set, so every later resume only calls setLoading(false). Without network the flag stays
        // false and the next resume tries again.
        if (networkChecked) {
            setLoading(false);
        } else if (application.isNetWork()) {
            presenter.checkVersion(true);
            networkChecked = true;
        }
    }

    @Override
    public void onUserInfoLoaded() {
        // Loaded user info is announced through EventUtil's 102 event rather than handled here.
        EventUtil.postEvent102();
    }

    @Override
    public void onUserInfoFailed() {

    }

    @Override
    public void setLoading(boolean loading) {
        // Loading state is handed to appTools.reloadData.
        appTools.reloadData(loading);
    }

    @Override
    public void showMessages(ArrayList<Msg> messages) {
        // The message list is not passed on; only FragmentTag 1008 is posted to RxBus.
        RxBus.getInstance().post(new FragmentTag(1008));
    }

    @Override
    public void showTrades(ArrayList<Trade> trades) {
        // As with messages, only FragmentTag 1012 is posted and the trade list is not forwarded.
        RxBus.getInstance().post(new FragmentTag(1012));
    }

    @Override
    public void showAd(PicBean bean) {
        // Shown through the platform fragment manager rather than the support one used by the
        // pager.
        AdDialog.newInstance(bean).show(getFragmentManager(), "AdDialog");
    }

}
