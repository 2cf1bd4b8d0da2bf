/*
 * Fills the seven view fields of a BillViewHolder from its item view and returns an Unbinder that
 * clears them. bind looks up each view by resource id, casts it to the field's type and assigns
 * it. It fails with the quoted field name if a view is missing or mistyped. The unbinder works
 * once: unbind nulls the same seven fields and forgets the holder.
 */
package norrotec.com.imachinetool.ui.main.asset.myAssets.bill.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

public class BillAdapter$BillViewHolder$$ViewBinder<T extends BillAdapter.BillViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before the lookups and returned only after all seven fields are set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.billTypeIcon = finder.castView(finder.findRequiredView(source, R.id.bill_type_icon, "field 'billTypeIcon'"), R.id.bill_type_icon, "field 'billTypeIcon'");
    target.amountText = finder.castView(finder.findRequiredView(source, R.id.amount_text, "field 'amountText'"), R.id.amount_text, "field 'amountText'");
    target.billTypeText = finder.castView(finder.findRequiredView(source, R.id.bill_type_text, "field 'billTypeText'"), R.id.bill_type_text, "field 'billTypeText'");
    target.orderNoText = finder.castView(finder.findRequiredView(source, R.id.order_no_text, "field 'orderNoText'"), R.id.order_no_text, "field 'orderNoText'");
    target.statusText = finder.castView(finder.findRequiredView(source, R.id.status_text, "field 'statusText'"), R.id.status_text, "field 'statusText'");
    target.timeText = finder.castView(finder.findRequiredView(source, R.id.time_text, "field 'timeText'"), R.id.time_text, "field 'timeText'");
    target.balanceText = finder.castView(finder.findRequiredView(source, R.id.balance_text, "field 'balanceText'"), R.id.balance_text, "field 'balanceText'");
    return unbinder;
  }

  /**
   * Overridable hook that chooses the unbinder bind returns; the default is InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends BillAdapter.BillViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Clearing the reference lets the holder be collected independently of this unbinder.
      target = null;
    }

    /**
     * Must mirror the fields assigned in bind, with one null per binding.
     */
    protected void clearFields(T target) {
      target.billTypeIcon = null;
      target.amountText = null;
      target.billTypeText = null;
      target.orderNoText = null;
      target.statusText = null;
      target.timeText = null;
      target.balanceText = null;
    }
  }
}
