/*
 * Binds PayActivity's root layout, balance hint, amount field and long button, and routes clicks
 * on the long button to the activity's onClick. Each view is looked up by id as required and cast
 * to its field's type. The long button's view is also kept in the unbinder, so that unbind can
 * detach its click listener before clearing the fields. Unbinding works only once. After that the
 * unbinder forgets the activity, and any further call throws.
 */
package norrotec.com.imachinetool.ui.pay;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class PayActivity$$ViewBinder<T extends PayActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.rootView = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.activity_recharge, "field 'rootView'"), R.id.activity_recharge, "field 'rootView'");
    target.validAmountText = (TextView) finder.castView(finder.findRequiredView(source, R.id.valid_amount_text, "field 'validAmountText'"), R.id.valid_amount_text, "field 'validAmountText'");
    View view;
    // One lookup serves both the field and the click method, so the error text for a missing view
    // names both.
    view = finder.findRequiredView(source, R.id.long_button, "field 'longButton' and method 'onClick'");
    target.longButton = (TextView) finder.castView(view, R.id.long_button, "field 'longButton'");
    // The view is kept here because unbindViews must remove the listener from the same view later.
    unbinder.clickView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so one
    // tap leads to one onClick call on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.payAmountText = (EditText) finder.castView(finder.findRequiredView(source, R.id.pay_amount_text, "field 'payAmountText'"), R.id.pay_amount_text, "field 'payAmountText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PayActivity> implements Unbinder {
    private T target;

    View clickView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.rootView = null;
      target.validAmountText = null;
      // The listener is removed before the fields are cleared, so the view no longer holds a path
      // back into the activity.
      clickView.setOnClickListener(null);
      target.longButton = null;
      target.payAmountText = null;
    }
  }
}
