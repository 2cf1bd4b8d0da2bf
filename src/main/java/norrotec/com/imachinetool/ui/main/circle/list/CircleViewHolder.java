/*
 * Shows one circle post and sends its actions through a CircleExecutePresenter that the holder
 * attaches to itself in the constructor, right after injection supplies it and the current user.
 * setCircleMessage fills every view and keeps the post as shared state; the action taps, the
 * presenter's answers and the delete confirmation all read or update that same object, so the
 * counts and flags on screen follow it rather than a fresh fetch. Answers are matched to the shown
 * post by id, so a late answer for a post the holder no longer shows is ignored.
 */
package norrotec.com.imachinetool.ui.main.circle.list;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.lib.util.Tools;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.data.bean.CircleLikedCommentCount;
import norrotec.com.imachinetool.data.bean.CircleMessage;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.ActTools;
import norrotec.com.imachinetool.tools.DatePattern;
import norrotec.com.imachinetool.tools.DateUtil;
import norrotec.com.imachinetool.tools.EventUtil;
import norrotec.com.imachinetool.tools.ExtensibleDialog;
import norrotec.com.imachinetool.tools.ViewUtil;
import norrotec.com.imachinetool.ui.base.BaseActivity;
import norrotec.com.imachinetool.ui.base.BaseRecyclerAdapter;
import norrotec.com.imachinetool.ui.main.circle.complaint.ComplaintActivity;
import norrotec.com.imachinetool.ui.main.circle.detail.CircleDetailActivity;
import norrotec.com.imachinetool.ui.main.circle.execute.CircleExecuteMvpView;
import norrotec.com.imachinetool.ui.main.circle.execute.CircleExecutePresenter;

import rx.Observable;

/**
 * One circle post (item_circle): author, text, pictures, label, time and the like, comment,
 * collect, delete (own posts) and report (others' posts) actions. In a list (inList) a tap opens
 * the post and comment opens it for commenting; as the header of CircleDetailActivity comment goes
 * to the OnCommentListener. The adapter is null there, and deleting the post closes the screen.
 */
public class CircleViewHolder extends BaseRecyclerAdapter.ViewHolder implements CircleExecuteMvpView {

    @BindView(R.id.creator_avatar_image)
    SimpleDraweeView creatorAvatarImage;
    @BindView(R.id.m_creator_name_text)
    TextView mCreatorNameText;
    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.m_pics_layout)
    ViewGroup mPicsLayout;
    @BindView(R.id.m_label_text)
    TextView mLabelText;
    @BindView(R.id.create_time_text)
    TextView createTimeText;
    @BindView(R.id.m_like_text)
    TextView mLikeText;
    @BindView(R.id.m_comment_text)
    TextView mCommentText;
    @BindView(R.id.collect_button)
    ImageView collectButton;
    @BindView(R.id.m_delete_button)
    View mDeleteButton;
    @BindView(R.id.m_report_button)
    View mReportButton;

    /**
     * Current user from injection; when null, no post counts as own, so delete stays hidden and
     * report is shown.
     */
    Usr usr;
    CircleExecutePresenter presenter;

    private CircleAdapter adapter;
    private BaseActivity activity;
    private boolean compactMode;
    private CircleMessage circleMessage;
    private OnCommentListener onCommentListener;

    /**
     * compactMode leaves the author out (the rows of my own publications).
     */
    public CircleViewHolder(CircleAdapter adapter, BaseActivity activity, View itemView, boolean inList, boolean compactMode) {
        super(itemView);
        this.adapter = adapter;
        this.activity = activity;
        this.compactMode = compactMode;
        // Injection must come before attachView, since it is what sets presenter.
        activity.getActivityComponent().inject(this);
        presenter.attachView(this);
        // Only list rows get a whole-row tap; the detail header has no row listener.
        if (inList) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDetail(false);
                }
            });
        }
    }

    public void setOnCommentListener(OnCommentListener onCommentListener) {
        this.onCommentListener = onCommentListener;
    }

    /**
     * Adapter entry point; the cast assumes the adapter holds only CircleMessage items.
     */
    public void bind(int position, Object item) {
        setCircleMessage((CircleMessage) item);
    }

    public void setCircleMessage(CircleMessage circleMessage) {
        this.circleMessage = circleMessage;
        // The author may be missing, in which case the avatar gets a null path and the name is
        // cleared; in compact mode both are still filled, only hidden.
        Usr creator = circleMessage.getUsr();
        ViewUtil.setVisible(creatorAvatarImage, !compactMode);
        ViewUtil.setVisible(mCreatorNameText, !compactMode);
        activity.loadImage(creatorAvatarImage, creator != null ? creator.getHeadPic() : null);
        mCreatorNameText.setText(creator != null ? creator.getNickName() : null);
        contentText.setText(circleMessage.getContent());
        showPics(circleMessage.getPics());
        mLabelText.setText(circleMessage.getTagName());
        ViewUtil.setVisible(mLabelText, !Tools.isBlank(circleMessage.getTagName()));
        // A null time clears the text instead of calling the formatter.
        createTimeText.setText(circleMessage.getCreateTime() != null
                ? DateUtil.formatTimeAgo(activity, circleMessage.getCreateTime(), DatePattern.yyMMddHHmmss) : null);
        showLike();
        setCommentCount(circleMessage.getCommentCount());
        collectButton.setSelected(circleMessage.isCollection());
        // Ownership compares the post's user id with the current user's id, and exactly one of
        // delete and report is visible: with user id 7 and post user id 7, delete shows and report
        // hides.
        boolean own = usr != null && circleMessage.getUserId() == usr.getId();
        ViewUtil.setVisible(mDeleteButton, own);
        ViewUtil.setVisible(mReportButton, !own);
    }

    /**
     * Writes the count back into the post first, so a later rebind of the same object shows the
     * same number.
     */
    public void setCommentCount(int commentCount) {
        if (circleMessage != null) {
            circleMessage.setCommentCount(commentCount);
        }
        mCommentText.setText(String.valueOf(commentCount));
    }

    /**
     * Reads the count and the liked flag from the post, so callers update the post before calling
     * this.
     */
    private void showLike() {
        mLikeText.setText(String.valueOf(circleMessage.getLikedCount()));
        mLikeText.setSelected(circleMessage.isLiked());
    }

    /**
     * One picture per URL; a tap opens the picture viewer at it.
     */
    private void showPics(final String pics) {
        // Old pictures are removed before the blank check, so a recycled row never keeps the
        // previous post's pictures.
        mPicsLayout.removeAllViews();
        ViewUtil.setVisible(mPicsLayout, !Tools.isBlank(pics));
        if (Tools.isBlank(pics)) {
            return;
        }
        // Each picture keeps its own index while the whole string goes to the viewer: "a,b,c"
        // gives three views, and tapping the second opens the viewer at index 1.
        String[] urls = pics.split(",");
        for (int i = 0; i < urls.length; i++) {
            final int index = i;
            SimpleDraweeView picView = (SimpleDraweeView) LayoutInflater.from(activity).inflate(R.layout.item_circle_pic, mPicsLayout, false);
            activity.loadImage(picView, urls[i]);
            picView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActTools.showPictures(activity, pics, index);
                }
            });
            mPicsLayout.addView(picView);
        }
    }

    private void openDetail(boolean forComment) {
        activity.startActivity(new Intent(activity, CircleDetailActivity.class)
                .putExtra("circleId", circleMessage.getId())
                .putExtra("forComment", forComment));
    }

    @OnClick({R.id.m_like_text, R.id.m_comment_text, R.id.collect_button, R.id.m_delete_button, R.id.m_report_button})
    public void onClick(View view) {
        // A tap before the first bind has no post to act on.
        if (circleMessage == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.m_like_text:
                // Asks for the opposite of the current liked state; the post itself changes only
                // in updateLikeCount, when the answer arrives.
                presenter.toggleLike(circleMessage.getId(), !circleMessage.isLiked());
                break;
            case R.id.m_comment_text:
                // A holder with a listener hands comment taps to it; without one, the detail
                // screen opens with forComment set.
                if (onCommentListener != null) {
                    onCommentListener.onCircleCommentClick();
                } else {
                    openDetail(true);
                }
                break;
            case R.id.collect_button:
                presenter.toggleCollect(circleMessage.getId(), !circleMessage.isCollection());
                break;
            case R.id.m_delete_button:
                // Deletion waits for the dialog's positive button, and the id is read at that
                // moment, from whatever post the holder shows then.
                new ExtensibleDialog(activity)
                        .setMessageText(activity.getString(R.string.remind_delete_circle))
                        .setPositiveListener(new ExtensibleDialog.OnOptionClickListener() {
                            @Override
                            public void onOptionClick(Context context, ExtensibleDialog dialog) {
                                presenter.deleteCircle(circleMessage.getId());
                            }
                        })
                        .show();
                break;
            case R.id.m_report_button:
                activity.startActivity(new Intent(activity, ComplaintActivity.class).putExtra("circleId", circleMessage.getId()));
                break;
        }
    }

    /**
     * Answer of collect (true) or uncollect (false).
     */
    @Override
    public void updateCollectState(int circleId, boolean collected) {
        // Applied only when the answer is for the post still shown; fragment event 110 is posted
        // after the state changes.
        if (circleMessage != null && circleMessage.getId() == circleId) {
            circleMessage.setCollection(collected);
            collectButton.setSelected(collected);
            EventUtil.postFragmentEvent110();
        }
    }

    @Override
    public void updateLikeCount(int circleId, boolean like, CircleLikedCommentCount likedCommentCount) {
        // The liked-state check turns a repeated answer into a no-op: with count 5 and not liked,
        // an answer with like true gives liked and 6, and the same answer again changes nothing.
        if (circleMessage != null && circleMessage.getId() == circleId && circleMessage.isLiked() != like) {
            circleMessage.setLiked(like);
            circleMessage.setLikedCount(circleMessage.getLikedCount() + (like ? 1 : -1));
            showLike();
        }
    }

    @Override
    public void showError(String message) {
        activity.showError(message);
    }

    @Override
    public void showDeleted() {
        // In a list the row is removed from the adapter's items (List.remove, which matches by
        // equals); otherwise fragment event 115 is posted and the screen closes.
        if (adapter != null) {
            adapter.getItems().remove(circleMessage);
            adapter.notifyDataSetChanged();
        } else {
            EventUtil.postFragmentEvent115();
            activity.finish();
        }
    }

    @Override
    public <T> Observable<T> bindToLifecycle(Observable<T> observable) {
        return activity.bindToLifecycle(observable);
    }

    /**
     * Comment taps of the detail header.
     */
    public interface OnCommentListener {
        void onCircleCommentClick();
    }
}
