/*
 * Fills the fourteen view fields of a BillDetailActivity from a view source and returns an
 * Unbinder that later clears them. bind first creates the unbinder around the target. It then
 * looks up each view by resource id, casts it to the field's declared type and assigns it. The
 * quoted field name only labels the error raised when a view is missing or of the wrong type. The
 * unbinder holds the target until unbind, which nulls the same fourteen fields and then drops its
 * reference, so it works once.
 */
package norrotec.com.imachinetool.ui.main.asset.myAssets.bill.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

public class BillDetailActivity$$ViewBinder<T extends BillDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first but returned only after every field is set; if any lookup below throws, bind
    // exits with no unbinder and the fields already assigned stay set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails instead of returning null when the source lacks the id, so every
    // field is non-null once bind returns.
    target.bankIcon = finder.castView(finder.findRequiredView(source, R.id.bank_icon, "field 'bankIcon'"), R.id.bank_icon, "field 'bankIcon'");
    target.amountText = finder.castView(finder.findRequiredView(source, R.id.amount_text, "field 'amountText'"), R.id.amount_text, "field 'amountText'");
    target.statusText = finder.castView(finder.findRequiredView(source, R.id.status_text, "field 'statusText'"), R.id.status_text, "field 'statusText'");
    target.tradeTypeText = finder.castView(finder.findRequiredView(source, R.id.trade_type_text, "field 'tradeTypeText'"), R.id.trade_type_text, "field 'tradeTypeText'");
    target.payPlatformText = finder.castView(finder.findRequiredView(source, R.id.pay_platform_text, "field 'payPlatformText'"), R.id.pay_platform_text, "field 'payPlatformText'");
    target.accountNameText = finder.castView(finder.findRequiredView(source, R.id.account_name_text, "field 'accountNameText'"), R.id.account_name_text, "field 'accountNameText'");
    target.orderNoText = finder.castView(finder.findRequiredView(source, R.id.order_no_text, "field 'orderNoText'"), R.id.order_no_text, "field 'orderNoText'");
    target.createTimeText = finder.castView(finder.findRequiredView(source, R.id.create_time_text, "field 'createTimeText'"), R.id.create_time_text, "field 'createTimeText'");
    target.rightArrow = finder.castView(finder.findRequiredView(source, R.id.right_arrow, "field 'rightArrow'"), R.id.right_arrow, "field 'rightArrow'");
    target.remarkText = finder.castView(finder.findRequiredView(source, R.id.remark_text, "field 'remarkText'"), R.id.remark_text, "field 'remarkText'");
    target.payNoText = finder.castView(finder.findRequiredView(source, R.id.pay_no_text, "field 'payNoText'"), R.id.pay_no_text, "field 'payNoText'");
    target.payNoLayout = finder.castView(finder.findRequiredView(source, R.id.pay_no_layout, "field 'payNoLayout'"), R.id.pay_no_layout, "field 'payNoLayout'");
    target.payNoTitleText = finder.castView(finder.findRequiredView(source, R.id.pay_no_title_text, "field 'payNoTitleText'"), R.id.pay_no_title_text, "field 'payNoTitleText'");
    target.orderNoLayout = finder.castView(finder.findRequiredView(source, R.id.order_no_layout, "field 'orderNoLayout'"), R.id.order_no_layout, "field 'orderNoLayout'");
    return unbinder;
  }

  /**
   * Overridable hook that chooses which unbinder bind returns; the default wraps the target in
   * InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends BillDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Dropping the reference releases the activity from this unbinder and arms the check above.
      target = null;
    }

    /**
     * Nulls exactly the fields bind assigned, so a binding added in bind needs a matching line
     * here.
     */
    protected void clearFields(T target) {
      target.bankIcon = null;
      target.amountText = null;
      target.statusText = null;
      target.tradeTypeText = null;
      target.payPlatformText = null;
      target.accountNameText = null;
      target.orderNoText = null;
      target.createTimeText = null;
      target.rightArrow = null;
      target.remarkText = null;
      target.payNoText = null;
      target.payNoLayout = null;
      target.payNoTitleText = null;
      target.orderNoLayout = null;
    }
  }
}
