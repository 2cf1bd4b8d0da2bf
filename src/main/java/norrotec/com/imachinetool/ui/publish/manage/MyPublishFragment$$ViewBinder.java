package norrotec.com.imachinetool.ui.publish.manage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.ui.list.RefreshLayout;

/**
 * Binds the refresh layout of MyPublishFragment; a missing or mistyped view throws during bind.
 */
public class MyPublishFragment$$ViewBinder<T extends MyPublishFragment> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.mRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.m_refresh_layout, "field 'mRefreshLayout'"), R.id.m_refresh_layout, "field 'mRefreshLayout'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends MyPublishFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Allowed once per binding; a repeat call throws IllegalStateException.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            target = null;
        }

        protected void unbindViews(T target) {
            target.mRefreshLayout = null;
        }
    }
}
