/*
 * Connects the footer holder's three text fields (remark, contract number and serial number) to
 * views inside source; ButterKnife.bind in the FooterHolder constructor leads here. bind looks
 * each id up with findRequiredView and casts it before assigning. The returned InnerUnbinder keeps
 * the holder until unbind, which nulls the three fields and drops the holder, so a second unbind
 * throws.
 */
package norrotec.com.imachinetool.ui.orders.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class OrderDetailActivity$FooterHolder$$ViewBinder<T extends OrderDetailActivity.FooterHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when an id is missing from source, and the quoted field name is what
    // its error reports; any fields assigned before the failing lookup stay set and no unbinder is
    // returned.
    view = finder.findRequiredView(source, R.id.remark_text, "field 'remarkText'");
    target.remarkText = finder.castView(view, R.id.remark_text, "field 'remarkText'");
    view = finder.findRequiredView(source, R.id.contract_no_text, "field 'contractNoText'");
    target.contractNoText = finder.castView(view, R.id.contract_no_text, "field 'contractNoText'");
    view = finder.findRequiredView(source, R.id.serial_no_text, "field 'serialNoText'");
    target.serialNoText = finder.castView(view, R.id.serial_no_text, "field 'serialNoText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends OrderDetailActivity.FooterHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.remarkText = null;
      target.contractNoText = null;
      target.serialNoText = null;
    }
  }
}
