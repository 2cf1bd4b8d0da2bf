/*
 * Wires CircleViewHolder to its row views through ButterKnife: bind looks up each required view by
 * id and casts it into the holder's field. For the five action views it also stores the view in
 * the unbinder and sets a debouncing click listener that forwards to the holder's onClick. The
 * unbinder reverses this once: it drops those listeners and nulls every bound field, and a second
 * unbind throws.
 */
package norrotec.com.imachinetool.ui.main.circle.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

/**
 * Binds the eleven row views of item_circle; like, comment, collect, delete and report also go to
 * onClick through debouncing listeners.
 */
public class CircleViewHolder$$ViewBinder<T extends CircleViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each action view can be recorded in it as soon as it is
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the error raised when the layout lacks this id.
    view = finder.findRequiredView(source, R.id.creator_avatar_image, "field 'creatorAvatarImage'");
    target.creatorAvatarImage = finder.<SimpleDraweeView>castView(view, R.id.creator_avatar_image, "field 'creatorAvatarImage'");
    view = finder.findRequiredView(source, R.id.m_creator_name_text, "field 'mCreatorNameText'");
    target.mCreatorNameText = finder.<TextView>castView(view, R.id.m_creator_name_text, "field 'mCreatorNameText'");
    view = finder.findRequiredView(source, R.id.content_text, "field 'contentText'");
    target.contentText = finder.<TextView>castView(view, R.id.content_text, "field 'contentText'");
    view = finder.findRequiredView(source, R.id.m_pics_layout, "field 'mPicsLayout'");
    target.mPicsLayout = finder.<ViewGroup>castView(view, R.id.m_pics_layout, "field 'mPicsLayout'");
    view = finder.findRequiredView(source, R.id.m_label_text, "field 'mLabelText'");
    target.mLabelText = finder.<TextView>castView(view, R.id.m_label_text, "field 'mLabelText'");
    view = finder.findRequiredView(source, R.id.create_time_text, "field 'createTimeText'");
    target.createTimeText = finder.<TextView>castView(view, R.id.create_time_text, "field 'createTimeText'");
    // From here on each view is both a field and a click target, which is why the description
    // names the method too.
    view = finder.findRequiredView(source, R.id.m_like_text, "field 'mLikeText' and method 'onClick'");
    target.mLikeText = finder.<TextView>castView(view, R.id.m_like_text, "field 'mLikeText'");
    // Kept so clearFields can remove this listener later without going through the holder's
    // fields.
    unbinder.likeView = view;
    // A debouncing listener lets one click through and ignores further clicks until it re-enables
    // itself on the next main-thread pass, so a quick double tap sends a single toggle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_comment_text, "field 'mCommentText' and method 'onClick'");
    target.mCommentText = finder.<TextView>castView(view, R.id.m_comment_text, "field 'mCommentText'");
    unbinder.commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.collect_button, "field 'collectButton' and method 'onClick'");
    target.collectButton = finder.<ImageView>castView(view, R.id.collect_button, "field 'collectButton'");
    unbinder.collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_delete_button, "field 'mDeleteButton' and method 'onClick'");
    // Delete and report are plain View fields, so the found view is stored without a cast.
    target.mDeleteButton = view;
    unbinder.deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_report_button, "field 'mReportButton' and method 'onClick'");
    target.mReportButton = view;
    unbinder.reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The returned unbinder is the only handle for undoing these bindings.
    return unbinder;
  }

  /**
   * A separate protected factory, so a subclass of this binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the five click-target views, which is all that undoing the bindings
   * needs.
   */
  protected static class InnerUnbinder<T extends CircleViewHolder> implements Unbinder {
    private T target;

    View likeView;

    View commentView;

    View collectView;

    View deleteView;

    View reportView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the already-unbound flag: it is nulled after the first unbind, so a
      // second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      // Listeners are removed through the views kept in this unbinder, since the holder's fields
      // are nulled below.
      likeView.setOnClickListener(null);
      commentView.setOnClickListener(null);
      collectView.setOnClickListener(null);
      deleteView.setOnClickListener(null);
      reportView.setOnClickListener(null);
      target.creatorAvatarImage = null;
      target.mCreatorNameText = null;
      target.contentText = null;
      target.mPicsLayout = null;
      target.mLabelText = null;
      target.createTimeText = null;
      target.mLikeText = null;
      target.mCommentText = null;
      target.collectButton = null;
      target.mDeleteButton = null;
      target.mReportButton = null;
    }
  }
}
