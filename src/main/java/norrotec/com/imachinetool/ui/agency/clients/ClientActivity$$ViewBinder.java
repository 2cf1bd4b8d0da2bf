/*
 * Binds the activity's recycler view field from the layout and returns an unbinder that later
 * clears it. bind finds the view by id in source, casts it to the field's type and stores it on
 * the target. unbind nulls the field and drops the target, so a second call fails.
 */
package norrotec.com.imachinetool.ui.agency.clients;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class ClientActivity$$ViewBinder<T extends ClientActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The lookup is required: a layout without this id makes bind throw, and the quoted text names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.m_Recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.m_Recycler_view, "field 'mRecyclerView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ClientActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.mRecyclerView = null;
    }
  }
}
