/*
 * Butter Knife binder for the cancel screen: it binds the description field and the bottom button,
 * then routes button clicks to the activity's onClick. The returned unbinder nulls both fields and
 * removes the click listener.
 */
package norrotec.com.imachinetool.ui.sell.contract.cancel;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class CancelActivity$$ViewBinder<T extends norrotec.com.imachinetool.ui.sell.contract.cancel.CancelActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.cancel_desc_text, "field 'cancelDescText'");
    target.cancelDescText = finder.castView(view, R.id.cancel_desc_text, "field 'cancelDescText'");
    // The bottom button serves as both a field and a click source, so both bindings name it in the
    // error text.
    view = finder.findRequiredView(source, R.id.bottom_button, "field 'bottomButton' and method 'onClick'");
    target.bottomButton = finder.castView(view, R.id.bottom_button, "field 'bottomButton'");
    // The unbinder keeps its own reference to the button, so clearViews can remove the listener
    // without going through the activity.
    unbinder.view = view;
    // The debouncing listener filters out repeated clicks that fire in quick succession, so a
    // double tap does not send two cancel requests.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }

        });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends norrotec.com.imachinetool.ui.sell.contract.cancel.CancelActivity> implements Unbinder {
    private T target;

    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is cleared after the first call, so a second unbind throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.cancelDescText = null;
      // The listener is removed through the stored view reference, before the button field is
      // nulled.
      view.setOnClickListener(null);
      target.bottomButton = null;
    }
  }
}
