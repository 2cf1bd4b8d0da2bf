/*
 * Finds the two password EditTexts in a ModifyPswFragment's inflated view and assigns them to the
 * fragment's fields. It returns an unbinder that clears the same two fields. Both ids must exist
 * in the view tree, because findRequiredView fails on a missing one instead of leaving the field
 * null.
 */
package norrotec.com.imachinetool.ui.main.asset.password.forgot;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class ModifyPswFragment$$ViewBinder<T extends norrotec.com.imachinetool.ui.main.asset.password.forgot.ModifyPswFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before the lookups so that it holds the target. Subclasses may override
    // createUnbinder to supply an unbinder that clears more fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.first_password_text, "field 'firstPasswordText'");
    target.firstPasswordText = finder.<EditText>castView(view, R.id.first_password_text, "field 'firstPasswordText'");
    view = finder.findRequiredView(source, R.id.second_password_text, "field 'secondPasswordText'");
    target.secondPasswordText = finder.<EditText>castView(view, R.id.second_password_text, "field 'secondPasswordText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends norrotec.com.imachinetool.ui.main.asset.password.forgot.ModifyPswFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first clear, so a second unbind on the same unbinder throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.firstPasswordText = null;
      target.secondPasswordText = null;
    }
  }
}
