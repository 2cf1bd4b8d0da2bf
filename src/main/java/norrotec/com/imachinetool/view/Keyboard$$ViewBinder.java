/*
 * Wires the eleven key views of a Keyboard to its onClick method and fills its keyImageViews list,
 * then returns an unbinder that undoes both. bind looks up each required view by id in source
 * through the Finder. It keeps each view in the unbinder so the listener can be removed later, and
 * installs a debounced click listener that forwards to target.onClick. The unbinder may be used
 * once: unbind removes the listeners, nulls the list and then drops its target.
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

public class Keyboard$$ViewBinder<T extends Keyboard> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // createUnbinder is protected, so a subclass binder can override it to return its own
        // InnerUnbinder subclass.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails if the id is not found in source; the description text names the
        // binding that needed the view, for that failure.
        view = finder.findRequiredView(source, R.id.num_1_image, "method 'onClick'");
        // The view is kept in the unbinder so unbindViews can detach this listener later, because
        // the local variable is reused for the next key.
        unbinder.num1View = view;
        // The debouncing listener filters rapid repeat clicks, so one tap reaches onClick only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every key forwards to the same handler; Keyboard.onClick tells the keys apart by
                // view id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.num_2_image, "method 'onClick'");
        unbinder.num2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.num_3_image, "method 'onClick'");
        unbinder.num3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.num_4_image, "method 'onClick'");
        unbinder.num4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.num_5_image, "method 'onClick'");
        unbinder.num5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.num_6_image, "method 'onClick'");
        unbinder.num6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.num_7_image, "method 'onClick'");
        unbinder.num7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.num_8_image, "method 'onClick'");
        unbinder.num8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.num_9_image, "method 'onClick'");
        unbinder.num9View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.num_0_image, "method 'onClick'");
        unbinder.num0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The delete key shares the digit keys' handler; Keyboard.onClick checks for delete_image
        // before it treats a view as a digit.
        view = finder.findRequiredView(source, R.id.delete_image, "method 'onClick'");
        unbinder.deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The views are looked up again by the same ids, in the order 1 to 9, then 0, then delete,
        // and that order becomes the list index. So keyImageViews.get(9) is the 0 key and get(10)
        // is delete. A view that is not an ImageView fails at the cast.
        target.keyImageViews = Utils.listOf(
                (ImageView) finder.findRequiredView(source, R.id.num_1_image, "field 'keyImageViews'"),
                (ImageView) finder.findRequiredView(source, R.id.num_2_image, "field 'keyImageViews'"),
                (ImageView) finder.findRequiredView(source, R.id.num_3_image, "field 'keyImageViews'"),
                (ImageView) finder.findRequiredView(source, R.id.num_4_image, "field 'keyImageViews'"),
                (ImageView) finder.findRequiredView(source, R.id.num_5_image, "field 'keyImageViews'"),
                (ImageView) finder.findRequiredView(source, R.id.num_6_image, "field 'keyImageViews'"),
                (ImageView) finder.findRequiredView(source, R.id.num_7_image, "field 'keyImageViews'"),
                (ImageView) finder.findRequiredView(source, R.id.num_8_image, "field 'keyImageViews'"),
                (ImageView) finder.findRequiredView(source, R.id.num_9_image, "field 'keyImageViews'"),
                (ImageView) finder.findRequiredView(source, R.id.num_0_image, "field 'keyImageViews'"),
                (ImageView) finder.findRequiredView(source, R.id.delete_image, "field 'keyImageViews'")
        );
        return unbinder;
    }

    /**
     * Hook for subclasses; the default builds a plain InnerUnbinder that holds the target.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the views that got click listeners plus the target. A non-null target means the
     * bindings are still live.
     */
    protected static class InnerUnbinder<T extends Keyboard> implements Unbinder {
        View num1View;
        View num2View;
        View num3View;
        View num4View;
        View num5View;
        View num6View;
        View num7View;
        View num8View;
        View num9View;
        View num0View;
        View deleteView;
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws, because target is nulled at the end of the first one.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            // Nulling target marks the bindings as cleared and releases the Keyboard reference.
            target = null;
        }

        /**
         * Detaches the click listeners and clears the target's list; the numXView fields
         * themselves still refer to the views.
         */
        protected void unbindViews(T target) {
            num1View.setOnClickListener(null);
            num2View.setOnClickListener(null);
            num3View.setOnClickListener(null);
            num4View.setOnClickListener(null);
            num5View.setOnClickListener(null);
            num6View.setOnClickListener(null);
            num7View.setOnClickListener(null);
            num8View.setOnClickListener(null);
            num9View.setOnClickListener(null);
            num0View.setOnClickListener(null);
            deleteView.setOnClickListener(null);
            target.keyImageViews = null;
        }
    }
}
