package norrotec.com.imachinetool.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.app.lib.core.RxBus;
import com.app.lib.event.ApplicationTag;
import com.app.lib.event.EventTag;
import com.app.lib.event.FragmentTag;
import com.app.lib.util.ToastUtil;
import com.app.lib.util.Tools;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxMenuItem;
import com.jakewharton.rxbinding.view.RxView;
import com.norsalin.imachine.R;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.concurrent.TimeUnit;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.injection.component.ActivityComponent;
import norrotec.com.imachinetool.tools.LocaleUtil;
import norrotec.com.imachinetool.ui.search.SearchActivity;
import norrotec.com.libboilerplate2.BoilerplateActivity2;
import norrotec.com.libboilerplate2.BoilerplateApplication2;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Base of every screen: the Dagger component, the RxBus events for activities (onEvent), the
 * locale, the toolbar, throttled click dispatch (registerItemEvent / onItemEvent), the intent extras and
 * image loading.
 */
public class BaseActivity extends BoilerplateActivity2 implements BaseMvpView, View.OnClickListener {

    /**
     * Set by the screen's MembersInjector.
     */
    public CustomApplication application;

    /**
     * Set by the main screen before super.onCreate; the main screen gets no back arrow.
     */
    protected boolean isMainActivity;

    private ActivityComponent activityComponent;
    private Subscription eventSubscription;
    private ProgressDialog progressDialog;
    private SearchMenu searchMenu;

    /**
     * Every screen takes the locale of the "language" setting (LocaleUtil.refreshLocale at start).
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the context here, before onCreate, makes every resource lookup of the screen
        // use the chosen locale.
        super.attachBaseContext(LocaleUtil.applyLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribed in onCreate and ended in onDestroy, so events arrive while the screen exists,
        // even in the background.
        eventSubscription = RxBus.getInstance().toObservable(EventTag.class)
                .filter(new Func1<EventTag, Boolean>() {
                    @Override
                    public Boolean call(EventTag tag) {
                        // FragmentTag events are left to fragments and ApplicationTag events to
                        // the application.
                        return !(tag instanceof FragmentTag) && !(tag instanceof ApplicationTag);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<EventTag>() {
                    @Override
                    public void call(EventTag tag) {
                        // Runs on the main thread whatever thread posted the tag, so onEvent may
                        // touch views.
                        onEvent(tag);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // eventSubscription is set in onCreate, so this relies on onCreate having run.
        eventSubscription.unsubscribe();
        // A showing dialog is dismissed before the window goes away.
        dismissProgressDialog();
        super.onDestroy();
    }

    /**
     * Receives the BaseTag, SingleTag and ActivityTag events posted on RxBus while this screen
     * exists.
     */
    public void onEvent(EventTag tag) {
    }

    @Override
    public void onClick(View v) {
    }

    public void onRefresh() {
    }

    public void handleMessage(Message msg) {
    }

    public ActivityComponent getActivityComponent() {
        // Built on first use and reused for the rest of this screen's life.
        if (activityComponent == null) {
            activityComponent = ((CustomApplication) getApplication()).getComponent().getActivityComponent();
        }
        return activityComponent;
    }

    public BoilerplateApplication2.AppManager getAppManager() {
        return ((BoilerplateApplication2) getApplication()).getAppManager();
    }

    /**
     * Stops the observable when this screen is destroyed.
     */
    @Override
    public <T> Observable<T> bindToLifecycle(Observable<T> observable) {
        return observable.compose(this.<T>bindUntilEvent(ActivityEvent.DESTROY));
    }

    /**
     * Shows the toolbar as the action bar, with a back arrow except on the main screen. Subclasses
     * set their title and call super; the result says whether the toolbar is shown.
     */
    public boolean setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        // isMainActivity must be set before this is called, or the back arrow appears.
        if (!isMainActivity) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        return true;
    }

    /**
     * Adds a search action to the toolbar that opens the search screen for the given kind.
     */
    public void setSearchMenu(SearchMenu searchMenu) {
        // Rebuilding the menu makes onCreateOptionsMenu add the search item.
        this.searchMenu = searchMenu;
        supportInvalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (searchMenu != null) {
            MenuItem item = menu.add(R.string.base_search);
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    startActivity(new Intent(BaseActivity.this, SearchActivity.class)
                            .putExtra("searchType", searchMenu.searchType));
                    return true;
                }
            });
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Sends the clicks on the given views or menu items to onItemEvent, at most one per view in
     * every throttleSeconds.
     */
    public void registerItemEvent(final int eventType, int throttleSeconds, Object... targets) {
        // Each target must be a View or a MenuItem; anything else fails the cast. Example:
        // registerItemEvent(7, 1, a, b) turns a tap on b into onItemEvent(b, null, b's id, 1, 7).
        for (int i = 0; i < targets.length; i++) {
            final Object target = targets[i];
            final int position = i;
            final int viewId;
            Observable<Void> clicks;
            if (target instanceof MenuItem) {
                viewId = ((MenuItem) target).getItemId();
                clicks = RxMenuItem.clicks((MenuItem) target);
            } else {
                viewId = ((View) target).getId();
                clicks = RxView.clicks((View) target);
            }
            // throttleFirst passes the first click and drops the rest of the window. With 2
            // seconds, taps at 0, 1 and 2.5 s give two events. Clicks stop at DESTROY.
            bindToLifecycle(clicks.throttleFirst(throttleSeconds, TimeUnit.SECONDS))
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            onItemEvent(target, null, viewId, position, eventType);
                        }
                    });
        }
    }

    /**
     * A click registered with registerItemEvent: the view or menu item, no data, its id, its index
     * in the registration and the event type it was registered with.
     */
    public void onItemEvent(Object view, Object data, int viewId, int position, int eventType) {
    }

    public void openActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    public void openActivity(Class<?> activityClass, boolean finish) {
        openActivity(activityClass);
        // The new screen is started before this one finishes.
        if (finish) {
            finish();
        }
    }

    public int getIntExtra(String name, int defaultValue) {
        return getIntent().getIntExtra(name, defaultValue);
    }

    public String getExtra(String name, String defaultValue) {
        String value = getIntent().getStringExtra(name);
        // Only a missing extra becomes the default; an empty string is returned as is.
        return value != null ? value : defaultValue;
    }

    /**
     * The extra of any kind (Serializable, Parcelable, ...), null when absent.
     */
    public Object getExtra(String name) {
        Bundle extras = getIntent().getExtras();
        return extras != null ? extras.get(name) : null;
    }

    public boolean getBooleanExtra(String name) {
        return getIntent().getBooleanExtra(name, false);
    }

    public Uri getImageUri(String url) {
        return ((BoilerplateApplication2) getApplication()).uri(url);
    }

    public void loadImage(SimpleDraweeView imageView, String url) {
        // A null url clears the image.
        imageView.setImageURI(url != null ? getImageUri(url) : null);
    }

    public View getRootView() {
        return getWindow().getDecorView();
    }

    public void showProgressDialog() {
        // One dialog per screen, reused for every show.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        // May be called when no dialog was ever shown.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Shows the message, or the generic server error when there is none.
     */
    public void showError(String message) {
        ToastUtil.showCenteredToast(this, Tools.isBlank(message) ? getString(R.string.server_error) : message);
    }

    /**
     * The search kind handed to the search screen as the extra searchType.
     */
    public static class SearchMenu {
        private final int searchType;

        public SearchMenu(int searchType) {
            this.searchType = searchType;
        }
    }
}
