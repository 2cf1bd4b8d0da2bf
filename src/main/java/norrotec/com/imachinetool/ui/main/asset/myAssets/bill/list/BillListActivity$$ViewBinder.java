/*
 * Fills the toolbar and refresh-layout fields of a BillListActivity and returns an Unbinder that
 * clears them. Each view is looked up by id, cast to the field type and assigned, failing with the
 * quoted field name when missing. unbind nulls both fields once and throws if called again.
 */
package norrotec.com.imachinetool.ui.main.asset.myAssets.bill.list;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.ui.list.RefreshLayout;

public class BillListActivity$$ViewBinder<T extends BillListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Returned only after both fields are set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.mRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.m_refresh_layout, "field 'mRefreshLayout'"), R.id.m_refresh_layout, "field 'mRefreshLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends BillListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Clearing the reference makes a second unbind hit the check above.
      target = null;
    }

    protected void clearFields(T target) {
      target.toolbar = null;
      target.mRefreshLayout = null;
    }
  }
}
