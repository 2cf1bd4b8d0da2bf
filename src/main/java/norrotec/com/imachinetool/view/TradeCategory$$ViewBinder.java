/*
 * Binds TradeCategory's two required-marker text views and its two groups of three CheckButtons
 * from the inflated view. The origin group is bound in the order domestic, imported, joint, and
 * the precision group as ordinary, precision, super precision. unbind may run once and sets all
 * four fields back to null.
 */
package norrotec.com.imachinetool.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class TradeCategory$$ViewBinder<T extends TradeCategory> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder holds only the target; no listeners are attached here, so clearing the
        // fields is all that unbinding needs.
        InnerUnbinder unbinder = createUnbinder(target);
        target.required1Icon = finder.castView(finder.findRequiredView(source, R.id.required1_icon, "field 'required1Icon'"), R.id.required1_icon, "field 'required1Icon'");
        target.required2Icon = finder.castView(finder.findRequiredView(source, R.id.required2_icon, "field 'required2Icon'"), R.id.required2_icon, "field 'required2Icon'");
        // All three ids must be present, and the array order sets the order in which TradeCategory
        // walks the list.
        target.domesticOptions = Utils.listOf(new CheckButton[]{(CheckButton) finder.findRequiredView(source, R.id.domestic_option, "field 'domesticOptions'"), (CheckButton) finder.findRequiredView(source, R.id.imported_option, "field 'domesticOptions'"), (CheckButton) finder.findRequiredView(source, R.id.joint_option, "field 'domesticOptions'")});
        target.preciseOptions = Utils.listOf(new CheckButton[]{(CheckButton) finder.findRequiredView(source, R.id.ordinary_option, "field 'preciseOptions'"), (CheckButton) finder.findRequiredView(source, R.id.precision_option, "field 'preciseOptions'"), (CheckButton) finder.findRequiredView(source, R.id.super_precision_option, "field 'preciseOptions'")});
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends TradeCategory> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws, because the target reference has already been cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            releaseFields(target);
            this.target = null;
        }

        protected void releaseFields(T t) {
            // Only the fields are cleared; the views keep the CheckButton listeners that
            // TradeCategory set on them.
            t.required1Icon = null;
            t.required2Icon = null;
            t.domesticOptions = null;
            t.preciseOptions = null;

        }
    }
}
