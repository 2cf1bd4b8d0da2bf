/*
 * Wires MachineEditActivity to its layout at bind time and gives back an InnerUnbinder that undoes
 * the wiring once. The three views are cast straight into the activity's fields. The save button
 * is kept in the unbinder so its listener can be removed later.
 */
package norrotec.com.imachinetool.ui.sell.publish;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.view.InputLayout;

/**
 * Binds the parameter list and the two inputs, and routes the save button to onClick; any missing
 * view fails at bind time.
 */
public class MachineEditActivity$$ViewBinder<T extends MachineEditActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup fails when the id is absent, and each castView fails when the view is not of the
    // field's type.
    view = finder.findRequiredView(source, R.id.m_machine_params_recycler_view, "field 'mMachineParamsRecyclerView'");
    target.mMachineParamsRecyclerView = finder.<RecyclerView>castView(view, R.id.m_machine_params_recycler_view, "field 'mMachineParamsRecyclerView'");
    view = finder.findRequiredView(source, R.id.param_key_input_layout, "field 'paramKeyInputLayout'");
    target.paramKeyInputLayout = finder.<InputLayout>castView(view, R.id.param_key_input_layout, "field 'paramKeyInputLayout'");
    view = finder.findRequiredView(source, R.id.param_value_input_layout, "field 'paramValueInputLayout'");
    target.paramValueInputLayout = finder.<InputLayout>castView(view, R.id.param_value_input_layout, "field 'paramValueInputLayout'");
    view = finder.findRequiredView(source, R.id.save_param_button, "method 'onClick'");
    // Stored before the listener is set, so unbindViews can reach the button.
    unbinder.saveParamButtonView = view;
    // Rapid repeat taps are debounced, so a double tap runs onClick, and with it one save, only
    // once.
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

  protected static class InnerUnbinder<T extends MachineEditActivity> implements Unbinder {
    private T target;

    View saveParamButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws; after the first, target is null and the fields stay cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.mMachineParamsRecyclerView = null;
      target.paramKeyInputLayout = null;
      target.paramValueInputLayout = null;
      // Removing the listener stops the button from calling into the cleared activity.
      saveParamButtonView.setOnClickListener(null);
    }
  }
}
