/*
 * Sets OrderListFragment's refresh layout field from the view found by id in the source, and
 * returns an unbinder that nulls it again. The fragment binds at the start of initView, before it
 * gives that layout its adapter.
 */
package norrotec.com.imachinetool.ui.orders.list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.ui.list.RefreshLayout;

/**
 * Binds the required refresh layout of OrderListFragment; binding throws if the id is absent.
 */
public class OrderListFragment$$ViewBinder<T extends norrotec.com.imachinetool.ui.orders.list.OrderListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The fragment binds with its inflated view, so this lookup searches that view's hierarchy.
    view = finder.findRequiredView(source, R.id.m_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.<RefreshLayout>castView(view, R.id.m_refresh_layout, "field 'mRefreshLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends norrotec.com.imachinetool.ui.orders.list.OrderListFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws because target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.mRefreshLayout = null;
    }
  }
}
