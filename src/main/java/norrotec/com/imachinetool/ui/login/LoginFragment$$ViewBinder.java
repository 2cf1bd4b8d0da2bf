/*
 * Connects a LoginFragment to its inflated views. bind looks up each required view by id, casts it
 * into the fragment's field, and routes clicks on four views to the fragment's single onClick. The
 * returned InnerUnbinder keeps the clicked views so that unbind can later remove those listeners
 * and clear the same fields. unbind can run at most once per bind.
 */
package norrotec.com.imachinetool.ui.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    LoginFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView raises an error naming the quoted field or method if the id is missing, so
    // a layout that drops any of these ids fails here at bind time.
    view = finder.findRequiredView(source, R.id.phone_number_text, "field 'phoneNumberText' and method 'onClick'");
    target.phoneNumberText = finder.castView(view, R.id.phone_number_text, "field 'phoneNumberText'");
    unbinder.phoneNumberView = view;
    // The debouncing listener drops clicks that arrive in quick succession, then passes the view
    // to the shared onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.verify_code_text, "field 'verifyCodeText'");
    target.verifyCodeText = finder.castView(view, R.id.verify_code_text, "field 'verifyCodeText'");
    view = finder.findRequiredView(source, R.id.verify_code_button, "field 'getVerifyCodeButton' and method 'onClick'");
    target.getVerifyCodeButton = finder.castView(view, R.id.verify_code_button, "field 'getVerifyCodeButton'");
    unbinder.verifyCodeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.next_button, "field 'loginButton' and method 'onClick'");
    target.loginButton = finder.castView(view, R.id.next_button, "field 'loginButton'");
    unbinder.nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    // read_notice has no field on the fragment; only its click handler is wired, so only the view
    // is kept for unbinding.
    view = finder.findRequiredView(source, R.id.read_notice, "method 'onClick'");
    unbinder.readNoticeView = view;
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

  /**
   * Holds the target and the four views that received listeners; target is set to null after
   * unbind, and that is how a repeated call is detected.
   */
  protected static class InnerUnbinder<T extends LoginFragment> implements Unbinder {
    private T target;

    View phoneNumberView;
    View verifyCodeButtonView;
    View nextButtonView;
    View readNoticeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Listeners are detached through the saved views because read_notice has no field on the
     * target; every bound field is then nulled so the fragment stops referencing the old views.
     */
    protected void unbindViews(T target) {
      phoneNumberView.setOnClickListener(null);
      target.phoneNumberText = null;
      target.verifyCodeText = null;
      verifyCodeButtonView.setOnClickListener(null);
      target.getVerifyCodeButton = null;
      nextButtonView.setOnClickListener(null);
      target.loginButton = null;
      target.mToolbar = null;
      readNoticeView.setOnClickListener(null);
    }
  }
}
