/*
 * Binds VerifyFragment's phone field, code button, code field and next button from the given
 * source. The code button and the next button each get a debouncing listener that calls the
 * fragment's onClick. The returned InnerUnbinder nulls the four view fields, removes both
 * listeners, and throws on a second unbind.
 */
package norrotec.com.imachinetool.ui.main.asset.password.initial.message;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class VerifyFragment$$ViewBinder<T extends VerifyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.phone_number_text, "field 'phoneNoText'");
    target.phoneNoText = finder.castView(view, R.id.phone_number_text, "field 'phoneNoText'");
    // The code button is both a field and a click target, so it is cast into the field and also
    // kept in verifyCodeClickView for unbinding.
    view = finder.findRequiredView(source, R.id.verify_code_button, "field 'verifyCodeButton' and method 'onClick'");
    target.verifyCodeButton = finder.castView(view, R.id.verify_code_button, "field 'verifyCodeButton'");
    unbinder.verifyCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.verify_code_text, "field 'verifyCodeText'");
    target.verifyCodeText = finder.castView(view, R.id.verify_code_text, "field 'verifyCodeText'");
    // The view with id next_button is stored in the field named loginButton, and the fragment's
    // text watcher enables or disables it.
    view = finder.findRequiredView(source, R.id.next_button, "field 'loginButton' and method 'onClick'");
    target.loginButton = finder.castView(view, R.id.next_button, "field 'loginButton'");
    unbinder.nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends VerifyFragment> implements Unbinder {
    private T target;

    View verifyCodeClickView;
    View nextClickView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    /**
     * Both listeners are removed through the saved views, because the target's fields are being
     * nulled here.
     */
    protected void unbindFields(T target) {
      target.phoneNoText = null;
      verifyCodeClickView.setOnClickListener(null);
      target.verifyCodeButton = null;
      target.verifyCodeText = null;
      nextClickView.setOnClickListener(null);
      target.loginButton = null;
    }
  }
}
