/*
 * Connects OrderListActivity's tab layout and pager fields to views found by id in the source, and
 * returns an unbinder that later sets both fields back to null. The activity binds right after
 * setContentView, before it wires the pager and tabs, so both fields are set by the time it uses
 * them.
 */
package norrotec.com.imachinetool.ui.orders.list;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

/**
 * Binds the tab layout and pager of OrderListActivity; both views are required and binding throws
 * if either id is absent from the layout.
 */
public class OrderListActivity$$ViewBinder<T extends norrotec.com.imachinetool.ui.orders.list.OrderListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view is not of the
    // field's type; the description text names the field in that error.
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.<TabLayout>castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.<ViewPager>castView(view, R.id.view_pager, "field 'mViewPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends norrotec.com.imachinetool.ui.orders.list.OrderListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, since target is null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.mTabLayout = null;
      target.mViewPager = null;
    }
  }
}
