/*
 * Fills a CollectionsFragment's refresh layout field from a view source by id and returns an
 * Unbinder that clears it again. unbind may run only once; a second call throws
 * IllegalStateException because the stored target has already been set to null.
 */
package norrotec.com.imachinetool.ui.collection.manage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.ui.list.RefreshLayout;

public class CollectionsFragment$$ViewBinder<T extends CollectionsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.m_refresh_layout, "field 'mRefreshLayout'");
    // castView gives the field its RefreshLayout type; findRequiredView has already failed with
    // the field's name if the id was absent.
    target.mRefreshLayout = finder.castView(view, R.id.m_refresh_layout, "field 'mRefreshLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CollectionsFragment> implements Unbinder {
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
      target.mRefreshLayout = null;
    }
  }
}
