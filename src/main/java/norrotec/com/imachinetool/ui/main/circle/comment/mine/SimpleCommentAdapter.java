/*
 * Recycler adapter that shows circle comments as rows. Each row has the author's avatar and name,
 * a relative time, the formatted comment text and the text of the circle it belongs to, and a tap
 * opens the circle detail screen. The constructor injects a Usr and turns the comment type into
 * isMyComment. The base adapter's hooks delegate to typed overloads: inflateViewHolder builds this
 * class's ViewHolder, and bindItem casts back to it and fills it from the item at that position.
 */
package norrotec.com.imachinetool.ui.main.circle.comment.mine;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.lib.util.FrescoUtil;
import com.app.lib.util.RelayoutUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.CircleComment;
import norrotec.com.imachinetool.data.bean.CircleMessage;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.DatePattern;
import norrotec.com.imachinetool.tools.DateUtil;
import norrotec.com.imachinetool.ui.base.BaseActivity;
import norrotec.com.imachinetool.ui.base.BaseRecyclerAdapter;
import norrotec.com.imachinetool.ui.main.circle.CircleUtil;
import norrotec.com.imachinetool.ui.main.circle.detail.CircleDetailActivity;

public class SimpleCommentAdapter extends BaseRecyclerAdapter {
    @Inject
    Usr usr;
    private BaseActivity activity;
    private boolean isMyComment;

    @Override
    protected void bindItem(BaseRecyclerAdapter.ViewHolder viewHolder, int position) {
        // The cast holds because inflateViewHolder only returns this class's ViewHolder.
        bindItem((ViewHolder) viewHolder, position);
    }

    @Override
    protected BaseRecyclerAdapter.ViewHolder inflateViewHolder(ViewGroup parent) {
        return createItemViewHolder(parent);
    }

    public SimpleCommentAdapter(BaseActivity activity, int commentType) {
        super(activity);
        this.activity = activity;
        // Injection happens here, so usr is already set before any row is bound.
        activity.getActivityComponent().inject(this);
        isMyComment = commentType == 1;
    }

    protected ViewHolder createItemViewHolder(ViewGroup parent) {
        // The row is inflated with attachToRoot false, because the recycler adds the row to the
        // parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_comment, parent, false);
        RelayoutUtil.relayout(view);
        return new ViewHolder(view);
    }

    protected void bindItem(ViewHolder viewHolder, int position) {
        final CircleComment comment = (CircleComment) getItem(position);
        // For the own-comments list, the row shows the injected user rather than the comment's
        // creator. If usr is null, the row falls back to the creator.
        if (isMyComment && usr != null) {
            viewHolder.mCreatorAvatar.setImageURI(usr.getHeadPic());
            viewHolder.mCreatorNameText.setText(usr.getNickName());
        } else {
            Usr creator = comment.getCreator();
            if (creator != null) {
                // Other lists load the creator's avatar resized to 100 by 100; a comment with no
                // creator leaves the avatar and name untouched.
                FrescoUtil.loadResizedImageUrl(viewHolder.mCreatorAvatar, creator.getHeadPic(), 100, 100);
                viewHolder.mCreatorNameText.setText(creator.getNickName());
            }
        }
        viewHolder.mCreatedTimeText.setText(DateUtil.formatTimeAgo(context, comment.getCreateTime(), DatePattern.yyMMddHHmmss));
        String content = CircleUtil.formatReplyContent(activity, comment.getToUser(), comment.getMessage());
        // The formatted reply text is parsed as HTML before it is displayed.
        viewHolder.mCommentContentText.setText(Html.fromHtml(content));
        CircleMessage circle = comment.getCircle();
        // The id is read into a final local so the click listener can capture it. It is used even
        // when the circle object is null.
        final int circleId = comment.getCircleId();
        if (circle != null) {
            viewHolder.mCircleContentText.setText(circle.getContent());
        }
        viewHolder.mItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, CircleDetailActivity.class)
                        .putExtra("circleId", circleId));
            }
        });
    }

    static class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R.id.m_item_layout)
        LinearLayout mItemLayout;
        @BindView(R.id.m_creator_avatar)
        SimpleDraweeView mCreatorAvatar;
        @BindView(R.id.m_creator_name_text)
        TextView mCreatorNameText;
        @BindView(R.id.m_comment_content_text)
        TextView mCommentContentText;
        @BindView(R.id.m_created_time_text)
        TextView mCreatedTimeText;
        @BindView(R.id.m_circle_content_text)
        TextView mCircleContentText;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
