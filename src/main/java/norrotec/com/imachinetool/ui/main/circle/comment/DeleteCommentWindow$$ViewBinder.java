/*
 * Finds the delete, cancel and transparent background views of the delete popup and sends each of
 * their clicks to the window's onClick. The window ids must all be present. The returned unbinder
 * keeps the three views so it can remove their listeners, and it can be used only once.
 */
package norrotec.com.imachinetool.ui.main.circle.comment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class DeleteCommentWindow$$ViewBinder<T extends DeleteCommentWindow>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Required lookup: a layout missing this id throws an error that names the onClick method.
        view = finder
                .findRequiredView(source, R.id.m_delete_button, "method 'onClick'");
        // The view is kept on the unbinder, not on the target, because the target has no field for
        // it and unbind must still be able to reach it.
        unbinder.deleteButton = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a double
        // tap on delete calls onClick once.
        view .setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder
                .findRequiredView(source, R.id.m_cancel_delete_button, "method 'onClick'");
        unbinder.cancelButton = view;
        view .setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        // Tapping the transparent area goes to the same handler, which closes the window without
        // deleting.
        view = finder
                .findRequiredView(source, R.id.m_transparent_background, "method 'onClick'");
        unbinder.backgroundView = view;
        view .setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        return unbinder;
    }

    /**
     * Subclasses can override this to release their own extra bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends DeleteCommentWindow> implements Unbinder {
        private T target;

        View deleteButton;

        View cancelButton;

        View backgroundView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is set to null after the first call, so a second unbind throws.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbindViews(target);

            target = null;
        }

        /**
         * Removes the three click listeners so the views no longer point to the window.
         */
        protected void unbindViews(T target) {
            
            deleteButton.setOnClickListener(null);
            
            cancelButton.setOnClickListener(null);
            
            backgroundView.setOnClickListener(null);
        }
    }
}
