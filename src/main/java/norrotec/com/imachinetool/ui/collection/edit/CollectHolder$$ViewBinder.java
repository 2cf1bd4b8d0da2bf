/*
 * Binds CollectHolder's collect button from a view source and routes its debounced clicks to
 * onClick, returning an unbinder that clears both. One lookup serves both the field and the
 * listener because they share the same id.
 */
package norrotec.com.imachinetool.ui.collection.edit;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class CollectHolder$$ViewBinder<T extends CollectHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Throws at bind time if the root view lacks the button; the message names both the field and
    // the click method.
    view = finder.findRequiredView(source, R.id.collect_button, "field 'collectButton' and method 'onClick'");
    target.collectButton = finder.castView(view, R.id.collect_button, "field 'collectButton'");
    // Stored so clearFields can remove the listener from this same button.
    unbinder.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CollectHolder> implements Unbinder {
    private T target;

    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Calling unbind twice throws, since the first call drops the target.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(this.target);
      this.target = null;
    }

    protected void clearFields(T target) {
      view.setOnClickListener(null);
      target.collectButton = null;
    }
  }
}
