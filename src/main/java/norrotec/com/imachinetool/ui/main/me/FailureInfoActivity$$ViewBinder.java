/*
 * Binds FailureInfoActivity's views and click handler: bind stores the reason text view and the
 * long button on the activity, routes the button's clicks to the activity's onClick, and returns
 * an unbinder that removes that listener and nulls both fields.
 */
package norrotec.com.imachinetool.ui.main.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class FailureInfoActivity$$ViewBinder<T extends norrotec.com.imachinetool.ui.main.me.FailureInfoActivity>
        implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);

    target.failureReasonText = finder.castView(finder.findRequiredView(source, R.id.failure_reason_text, "field 'failureReasonText'"), R.id.failure_reason_text, "field 'failureReasonText'");
    View view;
    view = finder.findRequiredView(source, R.id.long_button, "field 'longButton' and method 'onClick'");
    target.longButton = finder.castView(view, R.id.long_button, "field 'longButton'");
    // The button view is kept on the unbinder so that clearViews can detach the click listener
    // from it.
    unbinder.longButtonView = view;
    // The debouncing listener drops rapid repeat clicks before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends norrotec.com.imachinetool.ui.main.me.FailureInfoActivity>
          implements Unbinder {
    private T target;

    View longButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws, since the first call nulls target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.failureReasonText = null;
      longButtonView.setOnClickListener(null);
      target.longButton = null;
    }
  }
}
