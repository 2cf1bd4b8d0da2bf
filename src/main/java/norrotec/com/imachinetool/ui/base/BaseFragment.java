package norrotec.com.imachinetool.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.lib.core.RxBus;
import com.app.lib.event.ActivityTag;
import com.app.lib.event.ApplicationTag;
import com.app.lib.event.EventTag;
import com.app.lib.util.RelayoutUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.components.support.RxFragment;

import norrotec.com.imachinetool.injection.component.FragmentComponent;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Base of the fragments: onCreateView returns inflateView(...), then initView(view) sets the views
 * up and initData() loads; RxBus events for fragments arrive in onEvent.
 */
public class BaseFragment extends RxFragment implements BaseMvpView {

    /**
     * The hosting screen, set in onAttach.
     */
    protected BaseActivity activity;

    private Subscription eventSubscription;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity, or this cast throws.
        this.activity = (BaseActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This lasts from onCreate to onDestroy, longer than the view. So onEvent can run while
        // the fragment has no view, and getContentView then returns null.
        eventSubscription = RxBus.getInstance().toObservable(EventTag.class)
                .filter(new Func1<EventTag, Boolean>() {
                    @Override
                    public Boolean call(EventTag tag) {
                        // ActivityTag events go to activities and ApplicationTag events to the
                        // application.
                        return !(tag instanceof ActivityTag) && !(tag instanceof ApplicationTag);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<EventTag>() {
                    @Override
                    public void call(EventTag tag) {
                        onEvent(tag);
                    }
                });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs on every new view. A fragment whose view is recreated loads again unless
        // initView returns true.
        if (!initView(view)) {
            initData();
        }
    }

    @Override
    public void onDestroy() {
        // eventSubscription is set in onCreate, so this relies on onCreate having run.
        eventSubscription.unsubscribe();
        super.onDestroy();
    }

    /**
     * Inflates the layout and scales it for this screen.
     */
    public View inflateView(LayoutInflater inflater, ViewGroup container, int layoutId, boolean attachToRoot) {
        View view = inflater.inflate(layoutId, container, attachToRoot);
        RelayoutUtil.relayout(view);
        return view;
    }

    /**
     * Sets the freshly created view up; returning true means the data is loaded already and
     * initData is skipped.
     */
    public boolean initView(View view) {
        return false;
    }

    /**
     * The first load of a fragment whose initView left it to this step: the refresh hook.
     */
    protected void initData() {
        onRefresh();
    }

    /**
     * Receives the BaseTag, SingleTag and FragmentTag events posted on RxBus while this fragment
     * exists.
     */
    public void onEvent(EventTag tag) {
    }

    protected void onRefresh() {
    }

    public FragmentComponent getComponent() {
        // Needs the fragment attached, because activity is set in onAttach.
        return activity.getActivityComponent().getFragmentComponent();
    }

    public View getContentView() {
        return getView();
    }

    /**
     * Stops the observable when this fragment's view is destroyed.
     */
    @Override
    public <T> Observable<T> bindToLifecycle(Observable<T> observable) {
        // Requests end with the view, not with the fragment, so callbacks never reach views that
        // are gone.
        return observable.compose(this.<T>bindUntilEvent(FragmentEvent.DESTROY_VIEW));
    }

    public void loadImage(SimpleDraweeView imageView, String url) {
        activity.loadImage(imageView, url);
    }
}
