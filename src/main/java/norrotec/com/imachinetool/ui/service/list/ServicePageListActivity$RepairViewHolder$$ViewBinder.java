/*
 * Binds the repair filter's two option texts, maintenance and system upgrade, onto the holder and
 * routes taps on both to its onClick, which picks the fix type from the view id. Each text view is
 * kept on the unbinder so unbind can detach its listener before nulling the field. Unbind is
 * allowed only once.
 */
package norrotec.com.imachinetool.ui.service.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class ServicePageListActivity$RepairViewHolder$$ViewBinder<T extends ServicePageListActivity.RepairViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.maintenance_text, "field 'maintenanceText' and method 'onClick'");
    target.maintenanceText = finder.castView(view, R.id.maintenance_text, "field 'maintenanceText'");
    unbinder.maintenanceView = view;
    // The tap is debounced before it is forwarded, so rapid repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.system_upgrade_text, "field 'systemUpgradeText' and method 'onClick'");
    target.systemUpgradeText = finder.castView(view, R.id.system_upgrade_text, "field 'systemUpgradeText'");
    unbinder.systemUpgradeView = view;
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

  protected static class InnerUnbinder<T extends ServicePageListActivity.RepairViewHolder> implements Unbinder {
    private T target;

    View maintenanceView;

    View systemUpgradeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled below, so a null here marks the bindings as already released and rejects
      // a repeated call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      maintenanceView.setOnClickListener(null);
      target.maintenanceText = null;
      systemUpgradeView.setOnClickListener(null);
      target.systemUpgradeText = null;
    }
  }
}
