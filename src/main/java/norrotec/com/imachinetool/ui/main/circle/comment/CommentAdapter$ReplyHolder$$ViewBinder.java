/*
 * Binds the six view fields of a reply row holder and returns an unbinder that clears them. It is
 * the same as the comment binder, except the top layout is not bound and the content field is
 * named contentText. unbind can run only once. Each id is required, so item_reply must contain all
 * six.
 */
package norrotec.com.imachinetool.ui.main.circle.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

public class CommentAdapter$ReplyHolder$$ViewBinder<T extends CommentAdapter.ReplyHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder keeps the target so it can null the fields later. It is returned only after
        // every view is bound.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // If the id is missing from the inflated reply row, the lookup throws an error that names
        // the field, so the holder is never left half bound.
        view = finder
                .findRequiredView(source, R.id.creator_avatar_image, "field 'creatorAvatarImage'");
        target.creatorAvatarImage = finder.castView(view, R.id.creator_avatar_image, "field 'creatorAvatarImage'");
        view = finder
                .findRequiredView(source, R.id.m_creator_name_text, "field 'mCreatorNameText'");
        target.mCreatorNameText = finder.castView(view, R.id.m_creator_name_text, "field 'mCreatorNameText'");
        view = finder
                .findRequiredView(source, R.id.vip_tag, "field 'vipTag'");
        target.vipTag = finder.castView(view, R.id.vip_tag, "field 'vipTag'");
        view = finder
                .findRequiredView(source, R.id.content_text, "field 'contentText'");
        // The id content_text is also used by the comment row. Here it is bound to contentText, so
        // the field name differs between the two holders while the id stays the same.
        target.contentText = finder.castView(view, R.id.content_text, "field 'contentText'");
        view = finder
                .findRequiredView(source, R.id.m_reply_button, "field 'mReplyButton'");
        target.mReplyButton = finder.castView(view, R.id.m_reply_button, "field 'mReplyButton'");
        view = finder
                .findRequiredView(source, R.id.m_created_time_text, "field 'mCreatedTimeText'");
        target.mCreatedTimeText = finder.castView(view, R.id.m_created_time_text, "field 'mCreatedTimeText'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends CommentAdapter.ReplyHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind finds target already null and throws, which turns a double release
            // into an error.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbindViews(target);

            target = null;
        }

        /**
         * Clears exactly the six fields assigned in bind, which lets the holder let go of the
         * reply row's views.
         */
        protected void unbindViews(T target) {
            
            target.creatorAvatarImage = null;
            
            target.mCreatorNameText = null;
            
            target.vipTag = null;
            
            target.contentText = null;
            
            target.mReplyButton = null;
            
            target.mCreatedTimeText = null;
        }
    }
}
