/*
 * Wires CircleDetailActivity's five bound view fields to views looked up by id in the given
 * source, and hooks the send-comment button to the activity's onClick. Each lookup is required, so
 * a missing id fails at bind time. The returned unbinder nulls those fields and removes the
 * button's listener; a second unbind throws.
 */
package norrotec.com.imachinetool.ui.main.circle.detail;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;
import com.calvetia.widget.RefreshLayout;

public class CircleDetailActivity$$ViewBinder<T extends CircleDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mCommentEditText = finder.castView(finder.findRequiredView(source, R.id.m_comment_edit_text, "field 'mCommentEditText'"), R.id.m_comment_edit_text, "field 'mCommentEditText'");
    target.mCommentLayout = finder.castView(finder.findRequiredView(source, R.id.m_comment_layout, "field 'mCommentLayout'"), R.id.m_comment_layout, "field 'mCommentLayout'");
    // The stub is stored uninflated; showCircleDeleted inflates it later when the post is gone.
    target.mEmptyViewStub = finder.castView(finder.findRequiredView(source, R.id.m_empty_view_stub, "field 'mEmptyViewStub'"), R.id.m_empty_view_stub, "field 'mEmptyViewStub'");
    target.mExpandableListView = finder.castView(finder.findRequiredView(source, R.id.m_expandable_list_view, "field 'mExpandableListView'"), R.id.m_expandable_list_view, "field 'mExpandableListView'");
    target.mRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.m_refresh_layout, "field 'mRefreshLayout'"), R.id.m_refresh_layout, "field 'mRefreshLayout'");
    View view;
    // The send-comment button has a click binding but no field, so the view is kept only on the
    // unbinder.
    view = finder.findRequiredView(source, R.id.m_send_comment_button, "method 'onClick'");
    // Storing it lets clearFields remove the listener even though the activity holds no reference
    // to this button.
    unbinder.sendCommentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CircleDetailActivity> implements Unbinder {
    private T target;

    View sendCommentButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first unbind, so any later call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mCommentEditText = null;
      target.mCommentLayout = null;
      target.mEmptyViewStub = null;
      target.mExpandableListView = null;
      target.mRefreshLayout = null;
      // Removing the listener breaks the button's link to the activity through the anonymous
      // listener that captured target.
      sendCommentButtonView.setOnClickListener(null);
    }
  }
}
