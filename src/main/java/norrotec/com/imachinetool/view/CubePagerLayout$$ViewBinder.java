/*
 * Binds the cube pager and dots views of a CubePagerLayout by id. It returns an unbinder that
 * clears both fields; a second unbind throws.
 */
package norrotec.com.imachinetool.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;
import com.calvetia.widget.CubePager;
import com.calvetia.widget.DotsLayout;

/**
 * bind looks each view up as required and casts it, then stores it in the target's package-visible
 * fields.
 */
public class CubePagerLayout$$ViewBinder<T extends CubePagerLayout> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // The description string is used in the error raised when the view is absent or has the
        // wrong type.
        view = finder.findRequiredView(source, R.id.m_cube_pager, "field 'mCubePager'");
        target.mCubePager = (CubePager) finder.castView(view, R.id.m_cube_pager, "field 'mCubePager'");
        view = finder.findRequiredView(source, R.id.m_dots_layout, "field 'mDotsLayout'");
        target.mDotsLayout = (DotsLayout) finder.castView(view, R.id.m_dots_layout, "field 'mDotsLayout'");

        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends CubePagerLayout> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The target is nulled after the first unbind, so a repeated call fails here instead
            // of clearing the fields again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            this.target = null;
        }

        protected void unbindViews(T target) {
            target.mCubePager = null;
            target.mDotsLayout = null;
        }
    }

}
