/*
 * Shows one category's messages in a pull-to-refresh list. newInstance stores the category index
 * in the arguments and onCreateView reads it back. initView binds the views, injects the app and
 * presenter, passes the index to the presenter and attaches itself as the presenter's view. The
 * presenter calls back showMessages or appendMessages, which forward to the adapter, while refresh
 * and load-more requests from the list go back to the presenter.
 */
package norrotec.com.imachinetool.ui.main.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsalin.imachine.R;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Msg;
import norrotec.com.imachinetool.ui.list.PageListFragment;
import norrotec.com.imachinetool.ui.list.RefreshLayout;

public class MessageFragment extends PageListFragment implements NewsMvpView {
    @Inject
    CustomApplication app;
    protected MessageAdapter adapter;
    private int categoryIndex;

    public static MessageFragment newInstance(int index) {
        MessageFragment newsMainFragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        newsMainFragment.setArguments(bundle);
        return newsMainFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This relies on the arguments set by newInstance; when the key is absent, the category is
        // 0.
        categoryIndex = getArguments().getInt("index", 0);
        return inflateView(inflater, container, R.layout.fragment_message, false);
    }

    @Override
    public boolean initView(View view) {
        // Binding comes first because mRefreshLayout is used below. Injection must run before
        // presenter or app are used, because both are null until then.
        ButterKnife.bind(this, view);
        getComponent().inject(this);

        presenter.setCategoryIndex(categoryIndex);

        presenter.attachView(this);

        adapter = new MessageAdapter(new ArrayList<Msg>(), app, activity);
        mRefreshLayout.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(this);

        return false;
    }

    @Override
    protected void initData() {
        super.initData();

        // Starts the first load for the category index handed to the presenter in initView.
        presenter.refresh(true);
    }

    @Inject
    NewsPresenter presenter;

    @Override
    public RefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public void showMessages(ArrayList<Msg> messages) {
        adapter.setMessages(messages);
    }

    @Override
    public void appendMessages(ArrayList<Msg> messages) {
        adapter.appendMessages(messages);
    }

    @BindView(R.id.m_refresh_layout)
    RefreshLayout mRefreshLayout;

    @Override
    public void onDataRequested(boolean refresh) {
        presenter.refresh(refresh);
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.loadNextPage();
    }
}
