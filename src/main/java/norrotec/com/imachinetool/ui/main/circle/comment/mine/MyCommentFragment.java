/*
 * Shows one paged list of circle comments inside a refresh layout, either the user's own (type 1)
 * or another type. The type comes from the arguments set by newInstance, or from saved state after
 * recreation, and is handed to both the adapter and the presenter. initView wires the adapter, the
 * injection and the presenter, then starts the first load. The refresh and load-more callbacks
 * forward to the presenter, which sends pages back through addComments.
 */
package norrotec.com.imachinetool.ui.main.circle.comment.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.lib.event.EventTag;
import com.norsalin.imachine.R;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.CircleComment;
import norrotec.com.imachinetool.ui.list.PageListFragment;
import norrotec.com.imachinetool.ui.list.RefreshLayout;

public class MyCommentFragment extends PageListFragment implements MyCommentMvpView {
    @BindView(R.id.m_refresh_layout)
    RefreshLayout mRefreshLayout;
    @Inject
    MyCommentPresenter presenter;
    protected SimpleCommentAdapter adapter;
    private int commentType;

    public static MyCommentFragment newInstance(int commentType) {
        MyCommentFragment fragment = new MyCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("commentType", commentType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over the arguments. A fragment created without newInstance
        // has no arguments, so getArguments() would be null here.
        if (savedInstanceState != null)
            commentType = savedInstanceState.getInt("commentType");
        else
            commentType = getArguments().getInt("commentType");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_my_comment, false);
    }

    @Override
    public boolean initView(View view) {
        ButterKnife.bind(this, view);
        adapter = new SimpleCommentAdapter(activity, commentType);
        mRefreshLayout.setAdapter(adapter);
        // Injection must come before the presenter calls below, which would otherwise hit a null
        // presenter. setCommentType must come before refresh because the presenter's fetch reads
        // the type.
        getComponent().inject(this);
        presenter.attachView(this);
        presenter.setCommentType(commentType);
        presenter.refresh(true);
        return super.initView(view);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("commentType", commentType);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void addComments(ArrayList<CircleComment> comments, boolean loadMore) {
        adapter.setData(comments, loadMore);
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public void onDataRequested(boolean refresh) {
        presenter.refresh(refresh);
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.loadNextPage();
    }

    @Override
    public void onEvent(EventTag tag) {
        switch (tag.code) {
            // Only the type-1 page reacts to event code 118; other codes, and the other page, are
            // ignored.
            case 118:
                if (commentType == 1) presenter.refresh(false);
                break;
        }
    }
}
