/*
 * Drives a collect toggle button inside a screen: a click asks CollectPresenter to collect or
 * uncollect the current item, and the button's selected state flips only when the request reports
 * success. The constructor binds the button, injects the presenter through the activity's
 * component and then attaches itself as the presenter's view. That order matters because the
 * presenter is null until it is injected.
 */
package norrotec.com.imachinetool.ui.collection.edit;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lib.util.ToastUtil;
import com.norsalin.imachine.R;

import javax.inject.Inject;

import norrotec.com.imachinetool.tools.EventUtil;
import norrotec.com.imachinetool.ui.base.BaseActivity;

import rx.Observable;

public class CollectHolder implements CollectMvpView {

    @Inject
    CollectPresenter presenter;
    private BaseActivity activity;

    @BindView(R.id.collect_button)
    ImageView collectButton;

    private int collectId;
    private int type;

    public CollectHolder(BaseActivity activity, View rootView, int type) {
        ButterKnife.bind(this, rootView);
        this.activity = activity;
        this.type = type;
        activity.getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    /**
     * Must run before a click, or the request goes out with collectId 0 and whatever selection the
     * layout gave the button.
     */
    public void setCollectState(int id, boolean collected) {
        collectId = id;
        collectButton.setSelected(collected);
    }

    @OnClick(R.id.collect_button)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.collect_button:
                // A selected button means the item is already collected, so the click asks for the
                // opposite state.
                if (!collectButton.isSelected()) {
                    presenter.collect(type, collectId);
                } else {
                    presenter.uncollect(type, collectId);
                }
                break;
        }
    }

    @Override
    public void onCollectResult(int code) {
        switch (code) {
            // Code 0 comes from a successful request: the button becomes selected and an event is
            // posted through EventUtil. Code 1 comes from an error and only shows a toast, leaving
            // the state unchanged.
            case 0:
                ToastUtil.showCenteredToast(activity, "添加收藏成功！");
                collectButton.setSelected(true);
                EventUtil.postFragmentEvent110();
                break;
            case 1:
                ToastUtil.showCenteredToast(activity, "添加收藏失败！");
                break;
        }
    }

    @Override
    public void onUncollectResult(int code) {
        switch (code) {
            case 0:
                ToastUtil.showCenteredToast(activity, "取消收藏成功！");
                collectButton.setSelected(false);
                EventUtil.postFragmentEvent110();
                break;
            case 1:
                ToastUtil.showCenteredToast(activity, "取消收藏失败！");
                break;
        }
    }

    @Override
    public <T> Observable<T> bindToLifecycle(Observable<T> observable) {
        // Requests are tied to the activity's lifecycle, not to this holder's.
        return activity.bindToLifecycle(observable);
    }

}
