/*
 * Binds the about screen: it looks up the version text and icon fields by id and wires three row
 * layouts, bank, contact and contract, to the activity's onClick. The returned unbinder keeps
 * those three row views so that unbind can null the two fields and remove the click listeners, and
 * it allows only one unbind per bind.
 */
package norrotec.com.imachinetool.ui.main.me.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class AboutActivity$$ViewBinder<T extends norrotec.com.imachinetool.ui.main.me.about.AboutActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.version_text, "field 'versionText'");
    target.versionText = finder.<TextView>castView(view, R.id.version_text, "field 'versionText'");
    view = finder.findRequiredView(source, R.id.m_bolue_icon, "field 'mBolueIcon'");
    target.mBolueIcon = finder.<ImageView>castView(view, R.id.m_bolue_icon, "field 'mBolueIcon'");
    // Each clickable row is required too; its view is stored on the unbinder because the activity
    // holds no field for it.
    view = finder.findRequiredView(source, R.id.about_bank_layout, "method 'onClick'");
    unbinder.aboutBankLayout = view;
    // DebouncingOnClickListener filters out taps that arrive in quick succession, then passes the
    // view through to onClick, which picks its action by the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.about_contact_layout, "method 'onClick'");
    unbinder.aboutContactLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.about_contract_layout, "method 'onClick'");
    unbinder.aboutContractLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends norrotec.com.imachinetool.ui.main.me.about.AboutActivity> implements Unbinder {
    private T target;

    View aboutBankLayout;

    View aboutContactLayout;

    View aboutContractLayout;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind after the bindings are cleared fails here instead of touching released
      // views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.versionText = null;
      target.mBolueIcon = null;
      // Clearing the listeners drops the anonymous listeners and, with them, their reference to
      // the activity.
      aboutBankLayout.setOnClickListener(null);
      aboutContactLayout.setOnClickListener(null);
      aboutContractLayout.setOnClickListener(null);
    }
  }
}
