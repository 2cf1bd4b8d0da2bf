/*
 * Finds a spinner row's title text and right icon in an item view and assigns them to a
 * ViewHolder's fields. The unbinder it returns nulls both fields again. The item layout must
 * contain both ids, because findRequiredView fails on a missing id.
 */
package norrotec.com.imachinetool.ui.main.asset.password.forgot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class SpinnerAdapter$ViewHolder$$ViewBinder<T extends norrotec.com.imachinetool.ui.main.asset.password.forgot.SpinnerAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.<TextView>castView(view, R.id.title_text, "field 'titleText'");
    // This id comes from the com.app.lib resources rather than the app's R, so the row layout must
    // use the view declared there.
    view = finder.findRequiredView(source, com.app.lib.R.id.right_icon, "field 'rightIcon'");
    target.rightIcon = finder.<ImageView>castView(view, com.app.lib.R.id.right_icon, "field 'rightIcon'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends norrotec.com.imachinetool.ui.main.asset.password.forgot.SpinnerAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first clear, so unbinding the same holder twice throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.titleText = null;
      target.rightIcon = null;
    }
  }
}
