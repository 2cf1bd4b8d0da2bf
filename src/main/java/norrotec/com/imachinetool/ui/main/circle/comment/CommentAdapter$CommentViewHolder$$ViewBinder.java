/*
 * Binds the seven view fields of a comment row holder to their views by resource id and returns an
 * unbinder that later clears them. bind runs once per holder, from the holder's constructor
 * through ButterKnife. unbind may be called only once, because a second call throws. Each lookup
 * is required, so a layout without one of these ids fails at bind time rather than leaving a null
 * field.
 */
package norrotec.com.imachinetool.ui.main.circle.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

public class CommentAdapter$CommentViewHolder$$ViewBinder<T extends CommentAdapter.CommentViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so it keeps the target, which it needs when the bindings
        // are cleared later.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with an error that names the field in quotes when the id is not
        // in the inflated row, so item_qnote must contain all seven ids.
        view = finder
                .findRequiredView(source, R.id.creator_avatar_image, "field 'creatorAvatarImage'");
        // castView casts the found view to the field's declared type, for example SimpleDraweeView
        // for the avatar, and fails with the same field description if the layout uses a different
        // widget class.
        target.creatorAvatarImage = finder.castView(view, R.id.creator_avatar_image, "field 'creatorAvatarImage'");
        view = finder
                .findRequiredView(source, R.id.m_creator_name_text, "field 'mCreatorNameText'");
        target.mCreatorNameText = finder.castView(view, R.id.m_creator_name_text, "field 'mCreatorNameText'");
        view = finder
                .findRequiredView(source, R.id.vip_tag, "field 'vipTag'");
        target.vipTag = finder.castView(view, R.id.vip_tag, "field 'vipTag'");
        view = finder
                .findRequiredView(source, R.id.content_text, "field 'commentText'");
        target.commentText = finder.castView(view, R.id.content_text, "field 'commentText'");
        view = finder
                .findRequiredView(source, R.id.m_reply_button, "field 'mReplyButton'");
        target.mReplyButton = finder.castView(view, R.id.m_reply_button, "field 'mReplyButton'");
        view = finder
                .findRequiredView(source, R.id.m_created_time_text, "field 'mCreatedTimeText'");
        target.mCreatedTimeText = finder.castView(view, R.id.m_created_time_text, "field 'mCreatedTimeText'");
        view = finder
                .findRequiredView(source, R.id.top_layout, "field 'mTopLayout'");
        target.mTopLayout = finder.castView(view, R.id.top_layout, "field 'mTopLayout'");
        return unbinder;
    }

    /**
     * Subclasses can override this to return an unbinder that also clears their own extra
     * bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends CommentAdapter.CommentViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is set to null after the first unbind, so a repeated call is treated as a
            // misuse and rejected.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbindViews(target);

            target = null;
        }

        /**
         * Sets every bound field back to null so the holder no longer refers to the row's views.
         * The set of fields cleared here must match those assigned in bind.
         */
        protected void unbindViews(T target) {
            
            target.creatorAvatarImage = null;
            
            target.mCreatorNameText = null;
            
            target.vipTag = null;
            
            target.commentText = null;
            
            target.mReplyButton = null;
            
            target.mCreatedTimeText = null;
            
            target.mTopLayout = null;
        }
    }
}
