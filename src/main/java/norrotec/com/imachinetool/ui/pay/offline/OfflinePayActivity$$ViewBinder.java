/*
 * Wires OfflinePayActivity's two view fields to views found by id in the given source, and returns
 * an Unbinder that later sets both fields back to null. bind fails if either id is missing, so the
 * layout must contain both views.
 */
package norrotec.com.imachinetool.ui.pay.offline;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class OfflinePayActivity$$ViewBinder<T extends norrotec.com.imachinetool.ui.pay.offline.OfflinePayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created through an overridable method, so a subclass can supply its own
    // InnerUnbinder subtype.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.lib_swipe_refresh, "field 'mRecyclerView'"), R.id.lib_swipe_refresh, "field 'mRecyclerView'");
    target.rootView = finder.castView(finder.findRequiredView(source, R.id.activity_offline_pay, "field 'rootView'"), R.id.activity_offline_pay, "field 'rootView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends norrotec.com.imachinetool.ui.pay.offline.OfflinePayActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag. It is cleared after the first unbind, so a second call
      // throws instead of touching a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.mRecyclerView = null;
      target.rootView = null;
    }
  }
}
