/*
 * Connects RechargeActivity to its layout. Five views are assigned to fields, and six views get a
 * debounced click listener that forwards to target.onClick, the single handler the activity
 * switches on by id. The returned InnerUnbinder holds each clicked view itself, including the
 * clear-amount and offline-pay views that have no field. This lets unbind detach every listener
 * and null every field. A missing id makes bind fail, so the layout must contain all seven views.
 */
package norrotec.com.imachinetool.ui.pay.recharge;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class RechargeActivity$$ViewBinder<T extends norrotec.com.imachinetool.ui.pay.recharge.RechargeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.amountText = finder.castView(finder.findRequiredView(source, R.id.amount_text, "field 'amountText'"), R.id.amount_text, "field 'amountText'");
    // One local is reused for each clicked view. Each lookup and cast happens before that view's
    // listener is set.
    View view;
    view = finder.findRequiredView(source, R.id.long_button, "field 'confirmPayButton' and method 'onClick'");
    target.confirmPayButton = finder.castView(view, R.id.long_button, "field 'confirmPayButton'");
    // The view is kept on the unbinder rather than read back from target, because unbindViews
    // needs it even for ids that have no field.
    unbinder.confirmButtonView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until its re-enable
    // runnable has run on the main thread. As a result, a fast double tap on the pay button calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ali_pay_layout, "field 'aliPayLayout' and method 'onClick'");
    target.aliPayLayout = finder.castView(view, R.id.ali_pay_layout, "field 'aliPayLayout'");
    unbinder.aliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.weixin_pay_layout, "field 'weixinPayLayout' and method 'onClick'");
    target.weixinPayLayout = finder.castView(view, R.id.weixin_pay_layout, "field 'weixinPayLayout'");
    unbinder.weixinPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.remind_text, "field 'remindText' and method 'onClick'");
    target.remindText = finder.castView(view, R.id.remind_text, "field 'remindText'");
    unbinder.remindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is attached here. The activity keeps no field for this view or for
    // offline_pay_layout.
    view = finder.findRequiredView(source, R.id.clear_amount, "method 'onClick'");
    unbinder.clearAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.offline_pay_layout, "method 'onClick'");
    unbinder.offlinePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends norrotec.com.imachinetool.ui.pay.recharge.RechargeActivity> implements Unbinder {
    private T target;

    /**
     * Each View field below is set during bind and read only by unbindViews.
     */
    View confirmButtonView;

    View aliPayView;

    View weixinPayView;

    View remindView;

    View clearAmountView;

    View offlinePayView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After one unbind, target is null, so a second call throws rather than clearing fields
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.amountText = null;

      // Every one of the six view fields is dereferenced here, so unbind relies on bind having
      // completed.
      confirmButtonView.setOnClickListener(null);
      target.confirmPayButton = null;

      aliPayView.setOnClickListener(null);
      target.aliPayLayout = null;

      weixinPayView.setOnClickListener(null);
      target.weixinPayLayout = null;

      remindView.setOnClickListener(null);
      target.remindText = null;

      clearAmountView.setOnClickListener(null);
      offlinePayView.setOnClickListener(null);
    }
  }
}
