/*
 * Binds the three views of a QuestionsWindow popup by resource id and returns an unbinder that
 * clears them again. bind looks up each view with findRequiredView, casts it to the field's type
 * and assigns it to the target. InnerUnbinder holds the target until unbind is first called, then
 * nulls the same three fields.
 */
package norrotec.com.imachinetool.ui.main.asset.password.initial.security;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class QuestionsWindow$$ViewBinder<T extends QuestionsWindow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is missing from the inflated layout, and the description
    // string names the field in that error.
    view = finder.findRequiredView(source, R.id.background_layout, "field 'backgroundLayout'");
    target.backgroundLayout = finder.castView(view, R.id.background_layout, "field 'backgroundLayout'");
    view = finder.findRequiredView(source, R.id.pop_recycler_view, "field 'popRecyclerView'");
    target.popRecyclerView = finder.castView(view, R.id.pop_recycler_view, "field 'popRecyclerView'");
    view = finder.findRequiredView(source, R.id.clear_button, "field 'clearButton'");
    target.clearButton = finder.castView(view, R.id.clear_button, "field 'clearButton'");
    return unbinder;
  }

  /** Creates the unbinder for the target. Override to substitute a different implementation. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /** Simple unbinder that does nothing except reset views. */
  protected static class InnerUnbinder<T extends QuestionsWindow> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.backgroundLayout = null;
      target.popRecyclerView = null;
      target.clearButton = null;
    }
  }
}
