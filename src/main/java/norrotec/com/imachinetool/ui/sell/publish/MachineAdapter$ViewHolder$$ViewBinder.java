/*
 * Connects the model-number and machine-name text views of a MachineAdapter row holder to its item
 * layout, and returns an Unbinder that clears them. bind finds each view by id in source, casts it
 * and stores it on the target. unbind sets both fields back to null and may run only once; a
 * second call throws IllegalStateException.
 */
package norrotec.com.imachinetool.ui.sell.publish;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class MachineAdapter$ViewHolder$$ViewBinder<T extends MachineAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.type_no_text, "field 'typeNoText'");
    target.typeNoText = finder.castView(view, R.id.type_no_text, "field 'typeNoText'");
    view = finder.findRequiredView(source, R.id.machine_name_text, "field 'machineNameText'");
    target.machineNameText = finder.castView(view, R.id.machine_name_text, "field 'machineNameText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MachineAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      // Dropping target makes any later unbind fail the null check instead of releasing again.
      target = null;
    }

    protected void releaseViews(T target) {
      target.typeNoText = null;
      target.machineNameText = null;
    }
  }
}
