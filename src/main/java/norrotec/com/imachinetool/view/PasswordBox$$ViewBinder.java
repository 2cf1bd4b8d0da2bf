/*
 * Binds a PasswordBox to its layout. The cancel button goes into a field and also gets a click
 * handler, the forgot view gets a click handler, and the six digit indicators fill imageViews. The
 * returned unbinder can be used once; it detaches both listeners and nulls the bound fields.
 */
package norrotec.com.imachinetool.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class PasswordBox$$ViewBinder<T extends PasswordBox> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // cancel_button is both a field and a click target, so this single lookup serves both.
        view = finder.findRequiredView(source, R.id.cancel_button, "field 'cancelButton' and method 'onClick'");
        target.cancelButton = finder.castView(view, R.id.cancel_button, "field 'cancelButton'");
        unbinder.cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // forgot_psw is only a click target; no field holds it.
        view = finder.findRequiredView(source, R.id.forgot_psw, "method 'onClick'");
        unbinder.forgotView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The ids psw_1 to psw_6 fill indexes 0 to 5, matching each digit's position in the
        // entered password.
        target.imageViews = Utils.listOf(
                (ImageView) finder.findRequiredView(source, R.id.psw_1, "field 'imageViews'"),
                (ImageView) finder.findRequiredView(source, R.id.psw_2, "field 'imageViews'"),
                (ImageView) finder.findRequiredView(source, R.id.psw_3, "field 'imageViews'"),
                (ImageView) finder.findRequiredView(source, R.id.psw_4, "field 'imageViews'"),
                (ImageView) finder.findRequiredView(source, R.id.psw_5, "field 'imageViews'"),
                (ImageView) finder.findRequiredView(source, R.id.psw_6, "field 'imageViews'")
        );
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends PasswordBox> implements Unbinder {
        View cancelView;
        View forgotView;
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Only one unbind is allowed; the target is nulled after the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            target = null;
        }

        protected void unbindViews(T target) {
            cancelView.setOnClickListener(null);
            target.cancelButton = null;
            forgotView.setOnClickListener(null);
            target.imageViews = null;
        }
    }
}
