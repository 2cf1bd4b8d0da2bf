/*
 * Binds PasswordInputWindow's passwordBox and mKeyboard fields from the inflated view and sends
 * clicks on background_layout to the window's onClick. bind returns an InnerUnbinder that keeps
 * the background view, so that unbind can later null the two fields and detach that click
 * listener; unbind may run only once.
 */
package norrotec.com.imachinetool.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class PasswordInputWindow$$ViewBinder<T extends PasswordInputWindow> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T window, Object source) {
        InnerUnbinder unbinder = createUnbinder(window);
        // findRequiredView fails with the quoted description when source has no view with this id,
        // so a layout without the id breaks binding here instead of leaving a null field.
        window.passwordBox = finder.castView(finder.findRequiredView(source, R.id.passwordBox, "field 'passwordBox'"), R.id.passwordBox, "field 'passwordBox'");
        window.mKeyboard = finder.castView(finder.findRequiredView(source, R.id.m_keyboard, "field 'mKeyboard'"), R.id.m_keyboard, "field 'mKeyboard'");
        View view = finder.findRequiredView(source, R.id.background_layout, "method 'onClick'");
        // Kept on the unbinder because releaseViews must clear this listener and the window has no
        // field holding the background view.
        unbinder.backgroundView = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous one has
        // been dispatched, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                window.onClick(view);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends PasswordInputWindow> implements Unbinder {
        private T window;
        View backgroundView;

        protected InnerUnbinder(T window) {
            this.window = window;
        }

        @Override
        public final void unbind() {
            // A second unbind finds window already null and throws, so each unbinder can be
            // released only once.
            if (window == null) throw new IllegalStateException("Bindings already cleared.");
            releaseViews(window);
            this.window = null;
        }

        protected void releaseViews(T window) {
            window.passwordBox = null;
            window.mKeyboard = null;

            backgroundView.setOnClickListener(null);
        }
    }
}
