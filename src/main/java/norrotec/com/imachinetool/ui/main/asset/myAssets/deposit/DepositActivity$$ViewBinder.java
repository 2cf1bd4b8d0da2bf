/*
 * Binds the deposit screen's views to a DepositActivity's fields and sends clicks on the confirm
 * and clear-amount views to the activity's single onClick. It returns an unbinder that undoes this
 * work. bind finds each view by id and casts it to the field's type. It also stores the two
 * clickable views in the unbinder so their listeners can be removed later. The unbinder's target
 * reference records whether the bindings are still live, so each bind allows exactly one unbind.
 */
package norrotec.com.imachinetool.ui.main.asset.myAssets.deposit;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class DepositActivity$$ViewBinder<T extends DepositActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.accountInfoText = finder.castView(finder.findRequiredView(source, R.id.account_info_text, "field 'accountInfoText'"), R.id.account_info_text, "field 'accountInfoText'");
    target.depositAmountText = finder.castView(finder.findRequiredView(source, R.id.deposit_amount_text, "field 'depositAmountText'"), R.id.deposit_amount_text, "field 'depositAmountText'");
    target.validAmountText = finder.castView(finder.findRequiredView(source, R.id.available_amount_text, "field 'validAmountText'"), R.id.available_amount_text, "field 'validAmountText'");
    // The confirm view is both a field and a click source, so it is looked up once and reused; if
    // it is missing, the message names both uses.
    View view = finder.findRequiredView(source, R.id.confirm_deposit_button, "field 'confirmDepositButton' and method 'onClick'");
    target.confirmDepositButton = finder.castView(view, R.id.confirm_deposit_button, "field 'confirmDepositButton'");
    unbinder.confirmButtonView = view;
    // Both click listeners call the same onClick, so the activity tells the two sources apart by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rootView = finder.castView(finder.findRequiredView(source, R.id.activity_deposit, "field 'rootView'"), R.id.activity_deposit, "field 'rootView'");
    // clear_amount has no field, only a click handler, so the unbinder is the only place that
    // keeps a reference to it.
    view = finder.findRequiredView(source, R.id.clear_amount, "method 'onClick'");
    unbinder.clearAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses of the binder can override this to return an unbinder subclass that clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DepositActivity> implements Unbinder {
    private T target;

    View confirmButtonView;

    View clearAmountView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // After the first unbind, target is null, so a second call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);

      this.target = null;
    }

    protected void clearViews(T target) {
      target.accountInfoText = null;
      target.depositAmountText = null;
      target.validAmountText = null;
      // Removing the listeners matters because the anonymous listeners hold the activity, and the
      // views would otherwise keep it reachable.
      confirmButtonView.setOnClickListener(null);
      target.confirmDepositButton = null;
      target.rootView = null;
      clearAmountView.setOnClickListener(null);
    }
  }
}
