/*
 * Binds the five views of a BindRoleActivity from a source by id, casting each to the type of its
 * field, and sends clicks on two of them through a DebouncingOnClickListener to the activity's
 * onClick. The returned InnerUnbinder keeps the two clickable views so that unbind can clear their
 * listeners and null all five fields. Each unbinder can be unbound only once.
 */
package norrotec.com.imachinetool.ui.agency.bind;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class BindRoleActivity$$ViewBinder<T extends BindRoleActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted field description when the id is missing, so a layout
    // without any one of these ids stops binding at that view.
    target.phoneNumberText = finder.castView(finder.findRequiredView(source, R.id.phone_number_text, "field 'phoneNumberText'"), R.id.phone_number_text, "field 'phoneNumberText'");
    View view = finder.findRequiredView(source, R.id.long_button, "field 'longButton' and method 'onClick'");
    target.longButton = finder.castView(view, R.id.long_button, "field 'longButton'");
    // Kept on the unbinder so unbindViews can detach this listener later without looking the view
    // up again.
    unbinder.longButtonView = view;
    // The debouncing listener lets a burst of quick repeated taps reach onClick once instead of
    // once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.roleNameText = finder.castView(finder.findRequiredView(source, R.id.agency_name_text, "field 'roleNameText'"), R.id.agency_name_text, "field 'roleNameText'");
    target.verifyCodeText = finder.castView(finder.findRequiredView(source, R.id.verify_code_text, "field 'verifyCodeText'"), R.id.verify_code_text, "field 'verifyCodeText'");
    // The local view is reused for the second clickable view, and its listener is set only after
    // this reassignment, so each listener goes on its own view.
    view = finder.findRequiredView(source, R.id.get_verify_code_text, "field 'getVerifyCodeText' and method 'onClick'");
    target.getVerifyCodeText = finder.castView(view, R.id.get_verify_code_text, "field 'getVerifyCodeText'");
    unbinder.getVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BindRoleActivity> implements Unbinder {
    private T target;

    View longButtonView;

    View getVerifyCodeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after the first unbind, so a second call on the same unbinder throws
      // here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Listeners are cleared as well as fields because the anonymous listeners capture target, so
     * they would otherwise keep the activity reachable from the views.
     */
    protected void unbindViews(T target) {
      target.phoneNumberText = null;
      longButtonView.setOnClickListener(null);
      target.longButton = null;
      target.roleNameText = null;
      target.verifyCodeText = null;
      getVerifyCodeView.setOnClickListener(null);
      target.getVerifyCodeText = null;
    }
  }
}
