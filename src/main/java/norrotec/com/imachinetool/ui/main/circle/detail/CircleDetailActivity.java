/*
 * Shows one circle post as a list header with its comments and replies grouped below, and lets the
 * user comment on the post, reply to a comment or reply, or delete one through a popup. Presenter
 * callbacks arrive through the inner MvpViewImpl, which also receives the refresh layout's
 * load-more requests. onCreate binds views, attaches that view, then either shows a post passed in
 * the intent or asks the presenter to load it by id. Flags shared by the activity and MvpViewImpl
 * decide whether the input opens by itself, whether the list scrolls to the comments, and whether
 * send posts a comment or a reply.
 */
package norrotec.com.imachinetool.ui.main.circle.detail;

import android.app.Activity;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lib.util.RelayoutUtil;
import com.app.lib.util.Tools;
import com.norsalin.imachine.R;
import com.calvetia.widget.RefreshLayout;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.CircleComment;
import norrotec.com.imachinetool.data.bean.CircleMessage;
import norrotec.com.imachinetool.data.bean.CircleReply;
import norrotec.com.imachinetool.data.bean.CommentResult;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.EventUtil;
import norrotec.com.imachinetool.tools.KeyboardHandler;
import norrotec.com.imachinetool.tools.ViewUtil;
import norrotec.com.imachinetool.ui.base.BaseActivity;
import norrotec.com.imachinetool.ui.base.BaseMvpImpl;
import norrotec.com.imachinetool.ui.base.GeneralActivity;
import norrotec.com.imachinetool.ui.main.circle.comment.CommentAdapter;
import norrotec.com.imachinetool.ui.main.circle.comment.DeleteCommentWindow;
import norrotec.com.imachinetool.ui.main.circle.list.CircleViewHolder;

public class CircleDetailActivity extends GeneralActivity implements KeyboardHandler.KeyBoardListener, CommentAdapter.OnItemClickListener, CircleViewHolder.OnCommentListener {

    /**
     * Post passed in the intent; null when only an id was given, which also decides what
     * onSaveInstanceState writes.
     */
    protected CircleMessage circleMessage;
    @BindView(R.id.m_expandable_list_view)
    ExpandableListView mExpandableListView;
    @BindView(R.id.m_empty_view_stub)
    ViewStub mEmptyViewStub;
    @BindView(R.id.m_comment_edit_text)
    EditText mCommentEditText;
    @BindView(R.id.m_comment_layout)
    LinearLayout mCommentLayout;
    @BindView(R.id.m_refresh_layout)
    RefreshLayout mRefreshLayout;

    @Inject
    CircleDetailPresenter presenter;
    protected CircleViewHolder headerViewHolder;
    protected CommentAdapter commentAdapter;
    protected MvpViewImpl mvpView;

    protected int circleId;
    protected DeleteCommentWindow deleteCommentWindow;
    /**
     * Makes the automatic opening of the input happen only on the first comment load.
     */
    private boolean autoCommentShown = false;
    /**
     * Read from the forComment extra; when true, the comment input opens by itself once comments
     * first arrive.
     */
    protected boolean forComment;
    /**
     * Set after a comment or reply is posted so the next comment load moves the list to its first
     * comment.
     */
    private boolean scrollToComment = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qmessage_detail);
        ButterKnife.bind(this);
        // Injection and attaching the presenter happen before initViews, which may call
        // presenter.loadDetail at once.
        bindMvpView();
        initViews();
    }

    private void bindMvpView() {
        getActivityComponent().inject(this);
        mvpView = new MvpViewImpl(this);
        presenter.attachView(mvpView);
    }

    private void initViews() {
        ButterKnife.bind(this);
        // Pull refresh is disabled here; the layout still delivers load-more requests to mvpView
        // through onLoadMorePage.
        mRefreshLayout.setEnabled(false);
        mRefreshLayout.setOnSwipeLoadListener(mvpView);
        setupListView();
        forComment = getBooleanExtra("forComment");
        circleMessage = (CircleMessage) getExtra("circle");
        // With a post in the intent it is shown at once and its comments loaded; otherwise the id
        // extra, defaulting to -1, is used to fetch the post first.
        if (circleMessage != null) {
            circleId = circleMessage.getId();
            mvpView.showCircleMessage(circleMessage);
        } else {
            circleId = getIntExtra("circleId", -1);
            presenter.loadDetail(circleId);
        }
        deleteCommentWindow = new DeleteCommentWindow(this, new DeleteCommentWindow.OnDeleteCommentListener() {

            @Override
            public void onDelete(int commentId, int replyId) {
                // The ids come from deleteCommentWindow.show; long presses on a comment pass 0 as
                // replyId.
                presenter.deleteComment(commentId, replyId);
            }
        });
        // Keyboard open and close changes go to onKeyboardChanged, which hides the comment bar
        // when the keyboard closes.
        KeyboardHandler.create(this).setListener((KeyboardHandler.KeyBoardListener) this);
    }

    private void setupListView() {
        // Inflated with the list as parent for layout params but not attached, so addHeaderView
        // can add it as the first list position.
        View header = LayoutInflater.from(this).inflate(R.layout.item_circle, mExpandableListView, false);
        RelayoutUtil.relayout(header);
        mExpandableListView.addHeaderView(header);
        // This activity is the header's comment listener, so the post's comment action ends in
        // onCircleCommentClick.
        headerViewHolder = new CircleViewHolder(null, this, header, false, false);
        headerViewHolder.setOnCommentListener(this);
        mExpandableListView.setGroupIndicator(null);
        commentAdapter = new CommentAdapter(this);
        mExpandableListView.setAdapter(commentAdapter);
        commentAdapter.setOnItemClickListener(this);
        // keep every comment group expanded whenever the data changes
        commentAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                // Runs on every data change and expands groups 0 to getGroupCount()-1; with 3
                // comments, groups 0, 1 and 2 are expanded.
                for (int i = 0; i < commentAdapter.getGroupCount(); i++) {
                    mExpandableListView.expandGroup(i);
                }
            }
        });
        // consume group clicks so groups cannot be collapsed
        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Either the whole post or only its id is saved, matching the two forms of intent that
        // initViews reads.
        if (circleMessage != null) {
            outState.putParcelable("circle", circleMessage);
        } else {
            outState.putInt("circleId", circleId);
        }
    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("圈子");
        return super.setupToolbar(toolbar);
    }

    /**
     * Receives the presenter's callbacks and the refresh layout's load requests, and updates the
     * list, the header and the enclosing activity's comment flags.
     */
    private class MvpViewImpl extends BaseMvpImpl implements RefreshLayout.OnSwipeLoadListener, CircleDetailMvpView {

        public MvpViewImpl(BaseActivity baseActivity) {
            super(baseActivity);
        }

        @Override
        public void showComments(ArrayList<CircleComment> comments, boolean isLoadMore) {
            if (isLoadMore) {
                // A further page ends the pending load-more spinner.
                mRefreshLayout.finishLoadMore();
            }
            commentAdapter.updateComments(comments, isLoadMore);
            // The input opens once, on the first load after forComment is set; setting
            // autoCommentShown stops later loads from reopening it.
            if (forComment && !autoCommentShown) {
                CircleDetailActivity.this.onCircleCommentClick();
                autoCommentShown = true;
            }
            if (scrollToComment) {
                // Position 1 is the first comment group, because the post header takes position 0.
                mExpandableListView.setSelection(1);
            }
        }

        private void reloadComments() {
            // The false flag asks for a fresh load rather than a further page.
            presenter.loadComments(circleId, false);
        }

        @Override
        public void onCommentPosted(CommentResult commentResult) {
            // A new comment should be brought into view, so the reload below scrolls to the
            // comments.
            scrollToComment = true;
            reloadComments();
            // The header count and count event need the result object; the comments-changed event
            // is sent either way.
            if (commentResult != null) {
                int commentCount = commentResult.getCommentCount();
                headerViewHolder.setCommentCount(commentCount);
                EventUtil.notifyCommentCount(circleId, commentCount);
            }
            EventUtil.notifyCommentsChanged();
        }

        @Override
        public void onReplyPosted() {
            scrollToComment = true;
            reloadComments();
            EventUtil.notifyCommentsChanged();
        }

        @Override
        public void onCommentDeleted() {
            // After a delete the list keeps its position instead of jumping to the comments.
            scrollToComment = false;
            reloadComments();
            EventUtil.notifyCommentsChanged();
            EventUtil.notifyCommentDeleted();
        }

        @Override
        public void showCircleMessage(CircleMessage cm) {
            ViewUtil.show(mExpandableListView);
            headerViewHolder.setCircleMessage(cm);
            scrollToComment = false;
            reloadComments();
        }

        @Override
        public void showCircleDeleted() {
            // A ViewStub can be inflated only once; afterwards its contents, including
            // empty_layout and message_text, are in the hierarchy for the lookups below.
            mEmptyViewStub.inflate();
            RelayoutUtil.relayout(findViewById(R.id.empty_layout));
            ((TextView) findViewById(R.id.message_text)).setText("该圈子已被删除！");
        }

        @Override
        public void setLoadMoreEnabled(boolean enable) {
            mRefreshLayout.setLoadMoreEnable(enable);
        }

        @Override
        public void onLoadMorePage(int pageNumber) {
            // pageNumber is not forwarded; the presenter is only told that a further page is
            // wanted.
            presenter.loadComments(circleId, true);
        }

        @Override
        public void onReload() {
            // A reload starts from the first page and leaves the scroll position alone.
            scrollToComment = false;
            reloadComments();
        }
    }

    @Override
    public void onCircleCommentClick() {
        // This flag routes the next send to sendComment for the post instead of a reply.
        isCommentingOnCircle = true;
        showCommentInput(null);
    }

    /**
     * Comment and user targeted by the next reply, set by onCommentClick or onReplyClick and read
     * by onClick when not commenting on the post.
     */
    protected int replyToUserId;
    protected int replyToCommentId;

    private void showCommentInput(String nickName) {
        mCommentLayout.setVisibility(View.VISIBLE);
        // A nickname sets a reply hint from the reply_user string; a blank or null one clears the
        // hint for a comment on the post.
        if (!Tools.isBlank(nickName)) {
            mCommentEditText.setHint(getString(R.string.reply_user, nickName));
        } else {
            mCommentEditText.setHint(null);
        }
        mCommentEditText.requestFocus();
        KeyboardHandler.showKeyboard(mCommentEditText);
    }

    /**
     * True after the post's comment action and false after a short tap on a comment or reply;
     * onClick chooses between comment and reply by it.
     */
    private boolean isCommentingOnCircle;

    @OnClick(R.id.m_send_comment_button)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_send_comment_button:
                // Content is sent as typed; the field is then cleared, the keyboard hidden and the
                // input bar removed.
                String content = mCommentEditText.getText().toString();
                if (isCommentingOnCircle) {
                    presenter.sendComment(circleId, content);
                } else {
                    // replyToCommentId and replyToUserId must have been set by an earlier tap on a
                    // comment or reply.
                    presenter.replyComment(replyToCommentId, replyToUserId, content);
                }
                mCommentEditText.setText("");
                KeyboardHandler.hideKeyboard((Activity) this);
                mCommentLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onCommentClick(CircleComment qc, Usr usr, boolean isLongClick) {
        if (qc == null || usr == null) {
            return;
        }
        // The comment id is stored both for a reply and for a delete; a long press opens the
        // delete popup with 0 as the reply id.
        replyToCommentId = qc.getId();
        if (!isLongClick) {
            isCommentingOnCircle = false;
            replyToUserId = usr.getId();
            showCommentInput(usr.getNickName());
        } else {
            deleteCommentWindow.show(replyToCommentId, 0);
        }
    }

    @Override
    public void onReplyClick(CircleComment qc, CircleReply cr, boolean isLongClick) {
        if (qc == null || cr == null) {
            return;
        }
        // A reply targets its parent comment's id and the reply's author; a long press passes both
        // the comment and reply ids to the delete popup.
        replyToCommentId = qc.getId();
        if (!isLongClick) {
            isCommentingOnCircle = false;
            Usr usr = cr.getFromUser();
            replyToUserId = usr.getId();
            showCommentInput(usr.getNickName());
        } else {
            deleteCommentWindow.show(replyToCommentId, cr.getId());
        }
    }

    @Override
    public void onKeyboardChanged(boolean opened, int keyboardHeight) {
        // The comment bar disappears whenever the keyboard closes, however it was closed; opening
        // it changes nothing here.
        if (!opened) {
            mCommentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
    }
}
