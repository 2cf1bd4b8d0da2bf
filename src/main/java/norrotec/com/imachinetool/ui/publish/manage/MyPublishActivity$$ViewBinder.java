/*
 * Binds MyPublishActivity's toolbar, tabs, pager and container fields to the views with matching
 * ids in the given source. It then returns an unbinder that sets those same fields back to null.
 * bind looks up each view as required and casts it to the field's type. The returned InnerUnbinder
 * holds the target until unbind clears the fields, and calling unbind a second time throws.
 */
package norrotec.com.imachinetool.ui.publish.manage;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class MyPublishActivity$$ViewBinder<T extends MyPublishActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // Each lookup is required, so if the layout has no view with one of these ids, binding
        // stops with a message naming the field.
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.tabs = finder.castView(finder.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'");
        target.pagers = finder.castView(finder.findRequiredView(source, R.id.pagers, "field 'pagers'"), R.id.pagers, "field 'pagers'");
        target.fragmentContainer = finder.castView(finder.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'"), R.id.fragment_container, "field 'fragmentContainer'");
        return unbinder;
    }

    /**
     * Overridable hook that supplies the unbinder bind returns, so a subclass binder can return
     * its own InnerUnbinder subclass.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends MyPublishActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // target also serves as the cleared flag: it is nulled after the first unbind, so a
            // repeat call throws instead of touching the activity again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            target = null;
        }

        protected void unbindViews(T target) {
            target.toolbar = null;
            target.tabs = null;
            target.pagers = null;
            target.fragmentContainer = null;
        }
    }
}
