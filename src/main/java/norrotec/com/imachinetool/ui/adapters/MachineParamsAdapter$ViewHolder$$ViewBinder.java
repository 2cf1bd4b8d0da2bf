/*
 * Binds the two text views of a MachineParamsAdapter view holder by id and clears them again on
 * unbind. bind looks each required view up in the source, casts it to the field's type and stores
 * it on the target, then returns an unbinder that holds the target. unbind nulls both fields and
 * drops the target, so a second unbind throws IllegalStateException.
 */
package norrotec.com.imachinetool.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class MachineParamsAdapter$ViewHolder$$ViewBinder<T extends MachineParamsAdapter.ViewHolder>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The quoted field name is the description that appears in the error raised when the id is
        // missing from the source.
        view = finder.findRequiredView(source, R.id.params_key_text, "field 'paramsKeyText'");
        target.paramsKeyText = finder.castView(view, R.id.params_key_text, "field 'paramsKeyText'");
        view = finder.findRequiredView(source, R.id.params_value_text, "field 'paramsValueText'");
        target.paramsValueText = finder.castView(view, R.id.params_value_text, "field 'paramsValueText'");
        return unbinder;
    }

    /**
     * Subclasses can override this to return an InnerUnbinder subclass whose unbindViews clears
     * extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends MachineParamsAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbindViews(target);

            // Nulling the target is what makes a repeated unbind fail the check above.
            this.target = null;
        }

        protected void unbindViews(T target) {
            target.paramsKeyText = null;
            target.paramsValueText = null;
        }
    }
}
