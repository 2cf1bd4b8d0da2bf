/*
 * Shows the paged list of circle posts, with a label filter, a search shortcut, a publish button
 * and a banner that counts new posts. initView binds the views, injects the presenters, attaches
 * itself to both of them and starts the first load. The presenter calls back through showCircles
 * and the other page methods. Picking a label changes the shared CircleCondition and reloads, and
 * app events can trigger a reload or update one post's comment count. The filter dropdown is built
 * only after the labels first load, and later clicks reuse it.
 */
package norrotec.com.imachinetool.ui.main.circle.list;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lib.event.EventTag;
import com.app.lib.util.ToastUtil;
import com.norsalin.imachine.R;

import java.util.List;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.CirclesWrapper;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.data.bean.search.CircleCondition;
import norrotec.com.imachinetool.data.dao.CircleLabel;
import norrotec.com.imachinetool.tools.PermissionChecker;
import norrotec.com.imachinetool.tools.ViewUtil;
import norrotec.com.imachinetool.ui.list.PageListFragment;
import norrotec.com.imachinetool.ui.list.RefreshLayout;
import norrotec.com.imachinetool.ui.main.base.MainPage;
import norrotec.com.imachinetool.ui.main.circle.label.LabelAdapter;
import norrotec.com.imachinetool.ui.main.circle.label.LabelMvpView;
import norrotec.com.imachinetool.ui.main.circle.label.LabelPresenter;
import norrotec.com.imachinetool.ui.main.circle.label.LabelWindow;
import norrotec.com.imachinetool.ui.main.circle.publish.PublishCircleActivity;
import norrotec.com.imachinetool.ui.search.SearchActivity;

public class CircleListFragment extends PageListFragment implements
        MainPage, LabelAdapter.OnLabelSelectedListener, LabelMvpView, CirclePageView {
    @BindView(R.id.m_refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.top_bar)
    LinearLayout mTopBar;
    @BindView(R.id.m_filter_button)
    TextView mFilterButton;
    @BindView(R.id.circle_update_text)
    TextView mCircleUpdateText;

    @Inject
    CirclePagePresenter presenter;
    @Inject
    LabelPresenter labelPresenter;

    @Inject
    Usr user;
    protected PermissionChecker permissionChecker;

    protected CircleAdapter adapter;
    protected LabelWindow labelWindow;

    /**
     * After the first label pick, the presenter holds this same object, so the last circle id it
     * writes goes here as well.
     */
    private CircleCondition condition = new CircleCondition();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_friends_show, false);
    }

    @Override
    public boolean initView(final View contentView) {
        // Views are bound first and injection happens next, because the presenters must exist
        // before attachView and loadCircles use them.
        ButterKnife.bind(this, contentView);
        getComponent().inject(this);

        adapter = new CircleAdapter(this.activity, false);
        presenter.attachView(this);
        labelPresenter.attachView(this);

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setAdapter(adapter);

        // The first load resets to page 0 and asks for the new-post banner.
        presenter.loadCircles(false, true);
        // Created after the first load is started. It is only needed by the publish click.
        permissionChecker = PermissionChecker.create(activity, user);

        return super.initView(contentView);
    }

    @OnClick({R.id.m_publish_button, R.id.m_search_button, R.id.m_filter_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_search_button:
                startActivity(new Intent(activity, SearchActivity.class).putExtra("searchType", 6));
                break;
            case R.id.m_filter_button:
                // On the first click the labels are fetched, and showLabels opens the dropdown
                // when they arrive. Later clicks reopen the same window.
                if (labelWindow != null) {
                    labelWindow.showAsDropDown(mTopBar);
                } else {
                    labelPresenter.loadLabels();
                }
                break;
            case R.id.m_publish_button:
                // Publishing opens only if checkLogin passes.
                if (permissionChecker.checkLogin()) {
                    startActivity(new Intent(activity, PublishCircleActivity.class));
                }
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDataRequested(boolean loadMore) {
        // The loadMore flag is ignored. Every pull to refresh reloads from page 0 and rechecks for
        // new posts.
        presenter.loadCircles(false, true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for the next page and skips the new-post banner.
        presenter.loadCircles(true, false);
    }

    @Override
    public void onPageVisible() {

    }

    @Override
    public void onPageHidden() {

    }

    @Override
    public void onPageRefresh() {

    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public void showLabels(List<CircleLabel> labels) {
        // Puts a catch-all label at the front of the given list. The check relies on CircleLabel's
        // equals, so a list that already holds an equal label is left as it is.
        CircleLabel allCircle = new CircleLabel(0, "全部圈子", 0);
        if (!labels.contains(allCircle)) {
            labels.add(0, allCircle);
        }
        // Each time labels load, a new window replaces any earlier one.
        labelWindow = new LabelWindow(activity, labels);
        labelWindow.setOnLabelSelectedListener(this);
        labelWindow.showAsDropDown(mTopBar);
    }

    @Override
    public void showError(String error) {
        // A null error falls back to a fixed message.
        ToastUtil.showCenteredToast(activity, error == null ? "数据出现问题" : error);
    }

    @Override
    public void onLabelSelected(CircleLabel label) {
        // A null selection changes nothing but still closes the window.
        if (label != null) {
            mFilterButton.setText(label.getTagName());
            condition.setLabelId(label.getTagId());
            presenter.setCondition(condition);
            // A reload from page 0 with the new condition. No banner is shown.
            presenter.loadCircles(false, false);
        }
        // labelWindow is non-null here because it is the window that reported the selection.
        labelWindow.dismiss();
    }

    @Override
    public void onEvent(EventTag tag) {
        super.onEvent(tag);
        switch (tag.code) {
            // Event 115 reloads from page 0 and checks for new posts.
            case 115:
                //刷新数据
                presenter.loadCircles(false, true);
                break;
            case 116:
                // Event 116 carries the circle id in arg1 and the new comment count in arg2.
                adapter.updateCommentCount(tag.arg1, tag.arg2);
                break;
        }
    }

    @Override
    public void showCircles(CirclesWrapper circles, boolean loadMore, boolean updateCheck) {
        adapter.setData(circles.getCircles(), loadMore);
        if (updateCheck) {
            // The banner shows the wrapper's count and plays a sequence: slide in, wait 500 ms,
            // slide out, then hide.
            mCircleUpdateText.setText(getString(R.string.circle_update, circles.getCount()));
            ViewUtil.show(mCircleUpdateText);
            Animation enterAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_top_enter);
            Animation exitAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_top_exit);
            exitAnimation.setAnimationListener(new ExitAnimationListener());
            enterAnimation.setAnimationListener(new EnterAnimationListener(exitAnimation));
            mCircleUpdateText.startAnimation(enterAnimation);
        } else {
            // Loads without an update check hide any banner left from an earlier load.
            ViewUtil.hide(mCircleUpdateText);
        }
    }

    private class EnterAnimationListener implements Animation.AnimationListener {
        final Animation nextAnimation;

        public EnterAnimationListener(Animation animation) {
            this.nextAnimation = animation;
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // The Handler is bound to the thread running the animation callback. The exit
            // animation starts half a second after the enter animation ends.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mCircleUpdateText.startAnimation(nextAnimation);
                }
            }, 500);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    private class ExitAnimationListener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Hiding the banner after the exit animation keeps it gone, because animations do not
            // change the view's visibility.
            ViewUtil.hide(mCircleUpdateText);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}
