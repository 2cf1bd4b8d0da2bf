/*
 * Supplies a two-level list where each group is a circle comment and its children are that
 * comment's replies. The groups are kept in an internal list that updateComments replaces or
 * extends. Rows are inflated once, relaid out, and then reused through a tagged view holder. The
 * injected current user decides for each row whether the reply button is shown. Clicks on comment
 * and reply rows are passed to the optional listener together with a flag saying whether the item
 * belongs to the current user.
 */
package norrotec.com.imachinetool.ui.main.circle.comment;

import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.lib.util.RelayoutUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.CircleComment;
import norrotec.com.imachinetool.data.bean.CircleReply;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.DatePattern;
import norrotec.com.imachinetool.tools.DateUtil;
import norrotec.com.imachinetool.tools.ViewUtil;
import norrotec.com.imachinetool.ui.base.BaseActivity;
import norrotec.com.imachinetool.ui.main.circle.CircleUtil;

/**
 * 评论列表适配器
 */
public class CommentAdapter extends BaseExpandableListAdapter {

    /**
     * Filled in by the dependency injection call in the constructor. Its id is compared with
     * creator and sender ids to mark the user's own items.
     */
    @Inject Usr currentUser;

    private BaseActivity activity;
    /**
     * Created empty in the constructor and changed only in place by updateComments, so it is not
     * null in practice.
     */
    private List<CircleComment> comments;
    private OnItemClickListener itemClickListener;

    public CommentAdapter(BaseActivity activity) {
        this.activity = activity;
        // Injection happens here, so currentUser is set before any row is built. The activity must
        // expose an activity component.
        this.activity.getActivityComponent().inject(this);
        this.comments = new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.itemClickListener = l;
    }

    @Override
    public int getGroupCount() {
        return comments != null ? comments.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null comment entry or a null reply list counts as zero children instead of throwing.
        CircleComment comment = comments.get(groupPosition);
        List<CircleReply> replies = comment != null ? comment.getReplies() : null;
        return replies != null ? replies.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return comments.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Gives null when the comment or its reply list is missing. getChildId relies on this.
        CircleComment comment = comments.get(groupPosition);
        if (comment != null) {
            List<CircleReply> replies = comment.getReplies();
            if (replies != null) {
                return replies.get(childPosition);
            }
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are only positions, which is why hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        Object o = getChild(groupPosition, childPosition);
        // A missing reply gives id 0. Otherwise the reply's own id is used.
        return o != null ? ((CircleReply) o).getId() : 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Keeps the same list instance. With append false and 5 new items, the list ends with 5. With
     * append true, 10 existing items plus 5 new make 15. A null argument with append false simply
     * empties the list.
     */
    public void updateComments(List<CircleComment> comments, boolean append) {
        if (!append) {
            this.comments.clear();
        }
        if (comments != null) {
            this.comments.addAll(comments);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final CircleComment comment = comments.get(groupPosition);
        CommentViewHolder h;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_qnote, parent, false);
            // Relayout runs only when the row is first inflated. Reused rows have already been
            // adjusted.
            RelayoutUtil.relayout(convertView);
            h = new CommentViewHolder(convertView);
            convertView.setTag(h);
        } else {
            h = (CommentViewHolder) convertView.getTag();
        }
        // Every group except the first gets a top divider background. For position 0 the resource
        // is 0, which clears any divider left over from a reused view.
        h.mTopLayout.setBackgroundResource(groupPosition != 0 ? R.drawable.shape_rect_top_divider : 0);
        // 评论者
        final Usr creator = comment.getCreator();
        if (creator != null) {
            h.creatorAvatarImage.setImageURI(creator.getHeadPic());
            h.mCreatorNameText.setText(creator.getNickName());
            ViewUtil.setVisible(h.vipTag, creator.isMember());
        }
        // 评论内容
        h.commentText.setText(Html.fromHtml(comment.getMessage()));
        // 创建时间
        h.mCreatedTimeText.setText(DateUtil.formatTimeAgo(activity, comment.getCreateTime(), DatePattern.yyMMddHHmmss));
        // Marks the comment as the user's own when the creator id equals the current user's id. A
        // missing creator always counts as someone else's. The reply button is hidden on the
        // user's own comments.
        final boolean selfFlag = creator != null && creator.getId() == currentUser.getId();
        ViewUtil.setVisible(h.mReplyButton, !selfFlag);
        // A new listener is set on every bind, so a reused view reports the comment now at this
        // position and not the one it first showed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onCommentClick(comment, creator, selfFlag);
                }
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The reply comes from getChild, so it is null when the comment has no reply list.
        final CircleReply reply = (CircleReply) getChild(groupPosition, childPosition);
        ReplyHolder h;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_reply, parent, false);
            RelayoutUtil.relayout(convertView);
            h = new ReplyHolder(convertView);
            convertView.setTag(h);
        } else {
            h = (ReplyHolder) convertView.getTag();
        }
        // 创建时间
        h.mCreatedTimeText.setText(DateUtil.formatTimeAgo(activity, reply.getCreateTime(), DatePattern.yyMMddHHmmss));
        // 回复人头像
        Usr replyer = reply.getFromUser();
        if (replyer != null) {
            h.bindCreator(replyer);
        }
        final CircleComment comment = comments.get(groupPosition);
        // Ownership is decided by the sender id stored on the reply, not by the sender user
        // object, so it works even when getFromUser is null.
        final boolean selfFlag = reply.getUserIdFrom() == currentUser.getId();
        ViewUtil.setVisible(h.mReplyButton, !selfFlag);
        // 回复内容
        h.contentText.setText(Html.fromHtml(CircleUtil.formatReplyContent(activity, reply.getToUser(), reply.getContent())));
        // 回复事件
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onReplyClick(comment, reply, selfFlag);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are never selectable. Reply clicks come only from the row click listener set in
        // getChildView.
        return false;
    }

    static class CommentViewHolder {
        @BindView(R.id.creator_avatar_image) SimpleDraweeView creatorAvatarImage;
        @BindView(R.id.m_creator_name_text) TextView mCreatorNameText;
        @BindView(R.id.vip_tag) ImageView vipTag;
        @BindView(R.id.content_text) TextView commentText;
        @BindView(R.id.m_reply_button) TextView mReplyButton;
        @BindView(R.id.m_created_time_text) TextView mCreatedTimeText;
        @BindView(R.id.top_layout) LinearLayout mTopLayout;

        CommentViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ReplyHolder {
        @BindView(R.id.creator_avatar_image) SimpleDraweeView creatorAvatarImage;
        @BindView(R.id.m_creator_name_text) TextView mCreatorNameText;
        @BindView(R.id.vip_tag) ImageView vipTag;
        @BindView(R.id.content_text) TextView contentText;
        @BindView(R.id.m_reply_button) TextView mReplyButton;
        @BindView(R.id.m_created_time_text) TextView mCreatedTimeText;

        ReplyHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Does nothing for a null user, so the view keeps whatever it showed before.
         */
        void bindCreator(Usr creator) {
            if (creator != null) {
                creatorAvatarImage.setImageURI(creator.getHeadPic());
                mCreatorNameText.setText(creator.getNickName());
                ViewUtil.setVisible(vipTag, creator.isMember());
            }
        }
    }

    /**
     * selfFlag is true when the clicked comment or reply belongs to the current user.
     */
    public interface OnItemClickListener {
        void onReplyClick(CircleComment comment, CircleReply reply, boolean selfFlag);// 回复

        void onCommentClick(CircleComment comment, Usr creator, boolean selfFlag);// 点击item
    }

}
