/*
 * Binds the four views of one bank-list row into a BankAdapter.ViewHolder and clears them again.
 * bind finds each required view by id inside source, casts it to the field's type and stores it on
 * the target. It then returns an unbinder that holds that target. Calling unbind nulls the same
 * four fields. It can succeed only once.
 */
package norrotec.com.imachinetool.ui.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class BankAdapter$ViewHolder$$ViewBinder<T extends BankAdapter.ViewHolder>
    implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the id is missing from source, and the quoted field name is put
    // in that error. castView reports a type mismatch with the same id and name.
    target.itemImage = (ImageView) finder.castView(finder.findRequiredView(source, R.id.item_image, "field 'itemImage'"), R.id.item_image, "field 'itemImage'");
    target.accountHolderText = (TextView) finder.castView(finder.findRequiredView(source, R.id.account_holder_text, "field 'accountHolderText'"), R.id.account_holder_text, "field 'accountHolderText'");
    target.openingBankText = (TextView) finder.castView(finder.findRequiredView(source, R.id.opening_bank_text, "field 'openingBankText'"), R.id.opening_bank_text, "field 'openingBankText'");
    target.accountNoText = (TextView) finder.castView(finder.findRequiredView(source, R.id.account_no_text, "field 'accountNoText'"), R.id.account_no_text, "field 'accountNoText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound holder until unbind. createUnbinder is protected, so a subclass can supply a
   * subclass of this unbinder that clears extra fields.
   */
  protected static class InnerUnbinder<T extends BankAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is set to null after the first unbind, so a second call fails here instead of
      // running unbindViews again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.itemImage = null;
      target.accountHolderText = null;
      target.openingBankText = null;
      target.accountNoText = null;
    }
  }
}
