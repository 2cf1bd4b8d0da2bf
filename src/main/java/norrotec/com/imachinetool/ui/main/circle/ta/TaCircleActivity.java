/*
 * Shows the circle posts of one user, identified by the userId and nickname intent extras.
 * onCreate reads the extras, injects and attaches the search presenter, binds views, titles the
 * toolbar, puts a CircleAdapter into the refresh layout and starts a search filtered by userId.
 * The PageListActivity base obtains the presenter and the refresh layout through createPresenter
 * and getRefreshLayout, and loaded results arrive through showMessages.
 */
package norrotec.com.imachinetool.ui.main.circle.ta;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.lib.util.Tools;
import com.norsalin.imachine.R;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.CircleMessage;
import norrotec.com.imachinetool.data.bean.search.CircleCondition;
import norrotec.com.imachinetool.ui.list.ListPresenter;
import norrotec.com.imachinetool.ui.list.PageListActivity;
import norrotec.com.imachinetool.ui.list.RefreshLayout;
import norrotec.com.imachinetool.ui.main.circle.list.CircleAdapter;
import norrotec.com.imachinetool.ui.search.circle.CircleSearchPresenter;
import norrotec.com.imachinetool.ui.search.circle.CircleSearchView;

public class TaCircleActivity extends PageListActivity implements CircleSearchView {

    @Inject CircleSearchPresenter circleSearchPresenter;

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.m_refresh_layout) RefreshLayout mRefreshLayout;

    private int userId;
    /**
     * May be null when the extra is absent, in which case setupToolbar falls back to a fixed
     * title.
     */
    protected String nickname;

    protected CircleAdapter circleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the toolbar is set up, since setupToolbar uses nickname for its title; userId
        // defaults to 0 when absent.
        userId = getIntExtra("userId", 0);
        nickname = getExtra("nickname", null);
        setContentView(R.layout.activity_ta_circle);
        getActivityComponent().inject(this);
        circleSearchPresenter.attachView(this);
        ButterKnife.bind(this);

        setupToolbar(mToolbar);

        circleAdapter = new CircleAdapter(this, false);
        mRefreshLayout.setAdapter(circleAdapter);

        // The search condition carries only the user id, so results are limited to that user's
        // posts.
        CircleCondition condition = new CircleCondition();
        condition.setUserId(userId);
        circleSearchPresenter.setConditionAndSearch(condition);

    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Saves the two values that were read from the intent extras.
        outState.putInt("userId", userId);
        outState.putString("nickname", nickname);
    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        // Covers both a null nickname and a blank one.
        if (Tools.isBlank(nickname)) {
            toolbar.setTitle("TA的圈子");
        } else {
            toolbar.setTitle(nickname);
        }
        return super.setupToolbar(toolbar);
    }

    @Override
    public ListPresenter createPresenter() {
        // Returns the injected field, so this yields null if it is called before inject runs in
        // onCreate.
        return circleSearchPresenter;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public void showMessages(ArrayList<CircleMessage> messages, boolean isForceRefresh) {
        // The refresh flag is passed unchanged to the adapter together with the new messages.
        circleAdapter.setData(messages, isForceRefresh);
    }
}
