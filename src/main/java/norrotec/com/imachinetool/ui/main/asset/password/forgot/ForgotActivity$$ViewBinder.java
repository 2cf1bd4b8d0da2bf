/*
 * Binds a ForgotActivity's bottom button to its field and routes clicks on it to target.onClick
 * through a debouncing listener. The button is also kept in the unbinder, so unbind can remove the
 * listener and null the field. The layout must contain bottom_button, because findRequiredView
 * fails when it is missing.
 */
package norrotec.com.imachinetool.ui.main.asset.password.forgot;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class ForgotActivity$$ViewBinder<T extends norrotec.com.imachinetool.ui.main.asset.password.forgot.ForgotActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.bottom_button, "field 'bottomButton' and method 'onClick'");
    target.bottomButton = finder.<TextView>castView(view, R.id.bottom_button, "field 'bottomButton'");
    // Kept so that clearFields can detach the listener from the same view object even though the
    // target's field is nulled.
    unbinder.view = view;
    // Butter Knife's debouncing listener ignores further clicks on any bound view until a
    // re-enable posted to the main thread runs. A fast double tap therefore submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends norrotec.com.imachinetool.ui.main.asset.password.forgot.ForgotActivity> implements Unbinder {
    private T target;

    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Once target is nulled, a repeated unbind throws here instead of touching view again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      view.setOnClickListener(null);
      target.bottomButton = null;
    }
  }
}
