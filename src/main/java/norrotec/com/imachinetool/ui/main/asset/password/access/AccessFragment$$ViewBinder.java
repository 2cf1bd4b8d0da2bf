/*
 * Finds the password box and keyboard views in an AccessFragment's inflated layout and assigns
 * them to the fragment's two fields. It returns an unbinder that later sets those same fields back
 * to null. bind must run against a view tree that contains both ids, because findRequiredView
 * fails on a missing id instead of leaving the field null.
 */
package norrotec.com.imachinetool.ui.main.asset.password.access;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.view.Keyboard;
import norrotec.com.imachinetool.view.PasswordBox;

public class AccessFragment$$ViewBinder<T extends norrotec.com.imachinetool.ui.main.asset.password.access.AccessFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that it holds the target. Subclasses can
    // override createUnbinder to return an InnerUnbinder subtype with extra fields to clear.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.passwordBox, "field 'passwordBox'");
    target.passwordBox = finder.<PasswordBox>castView(view, R.id.passwordBox, "field 'passwordBox'");
    view = finder.findRequiredView(source, R.id.m_keyboard, "field 'mKeyboard'");
    target.mKeyboard = finder.<Keyboard>castView(view, R.id.m_keyboard, "field 'mKeyboard'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends norrotec.com.imachinetool.ui.main.asset.password.access.AccessFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first clear, so a second unbind on the same unbinder throws
      // instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.passwordBox = null;
      target.mKeyboard = null;
    }
  }
}
