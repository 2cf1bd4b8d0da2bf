/*
 * Binds the refresh layout and toolbar of a PubMoreActivity by id, and clears them again later.
 * bind looks up each id in the source, casts the view and stores it on the target, then returns an
 * InnerUnbinder that holds the target. Its unbind nulls the same two fields and rejects a second
 * call.
 */
package norrotec.com.imachinetool.ui.publish.more;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.ui.list.RefreshLayout;

public class PubMoreActivity$$ViewBinder<T extends PubMoreActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    // findRequiredView fails with the given field description when the id is missing, so both
    // views must exist in the layout.
    target.mRefreshLayout = (RefreshLayout) finder.castView(finder.<View>findRequiredView(source, R.id.m_refresh_layout, "field 'mRefreshLayout'"), R.id.m_refresh_layout, "field 'mRefreshLayout'");
    target.toolbar = (Toolbar) finder.castView(finder.<View>findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PubMoreActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after release, so a repeated unbind throws here instead of touching the
      // activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Must null exactly the fields that bind assigned.
     */
    protected void releaseViews(T target) {
      target.mRefreshLayout = null;
      target.toolbar = null;
    }
  }
}
