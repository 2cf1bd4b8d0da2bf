/*
 * Binds the six views of a comment list row to the fields of SimpleCommentAdapter.ViewHolder and
 * clears them on unbind. bind looks up each id under source in turn, casts the view to the field's
 * declared type and stores it. It returns an unbinder that keeps the target until it is unbound.
 * The row layout must contain every one of these ids.
 */
package norrotec.com.imachinetool.ui.main.circle.comment.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

public class SimpleCommentAdapter$ViewHolder$$ViewBinder<T extends norrotec.com.imachinetool.ui.main.circle.comment.mine.SimpleCommentAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the field if the id is missing, so one absent
    // view stops binding for the whole row.
    view = finder.findRequiredView(source, R.id.m_item_layout, "field 'mItemLayout'");
    target.mItemLayout = finder.<LinearLayout>castView(view, R.id.m_item_layout, "field 'mItemLayout'");
    view = finder.findRequiredView(source, R.id.m_creator_avatar, "field 'mCreatorAvatar'");
    // The avatar is cast to SimpleDraweeView, the image view that the adapter loads avatars into
    // by URI.
    target.mCreatorAvatar = finder.<SimpleDraweeView>castView(view, R.id.m_creator_avatar, "field 'mCreatorAvatar'");
    view = finder.findRequiredView(source, R.id.m_creator_name_text, "field 'mCreatorNameText'");
    target.mCreatorNameText = finder.<TextView>castView(view, R.id.m_creator_name_text, "field 'mCreatorNameText'");
    view = finder.findRequiredView(source, R.id.m_comment_content_text, "field 'mCommentContentText'");
    target.mCommentContentText = finder.<TextView>castView(view, R.id.m_comment_content_text, "field 'mCommentContentText'");
    view = finder.findRequiredView(source, R.id.m_created_time_text, "field 'mCreatedTimeText'");
    target.mCreatedTimeText = finder.<TextView>castView(view, R.id.m_created_time_text, "field 'mCreatedTimeText'");
    view = finder.findRequiredView(source, R.id.m_circle_content_text, "field 'mCircleContentText'");
    target.mCircleContentText = finder.<TextView>castView(view, R.id.m_circle_content_text, "field 'mCircleContentText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends norrotec.com.imachinetool.ui.main.circle.comment.mine.SimpleCommentAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      // All six fields are nulled, so the holder no longer references the row's views.
      target.mItemLayout = null;
      target.mCreatorAvatar = null;
      target.mCreatorNameText = null;
      target.mCommentContentText = null;
      target.mCreatedTimeText = null;
      target.mCircleContentText = null;
    }
  }
}
