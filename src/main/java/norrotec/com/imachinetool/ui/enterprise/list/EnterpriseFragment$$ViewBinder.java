/*
 * Binds EnterpriseFragment's refresh layout field to the view with id m_refresh_layout and returns
 * an unbinder that clears it. bind finds the view as required, failing with an error naming the
 * field if it is absent, and casts it to RefreshLayout. The InnerUnbinder holds the fragment until
 * its single unbind call.
 */
package norrotec.com.imachinetool.ui.enterprise.list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.ui.list.RefreshLayout;

public class EnterpriseFragment$$ViewBinder<T extends EnterpriseFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.m_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.m_refresh_layout, "field 'mRefreshLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EnterpriseFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.mRefreshLayout = null;
    }
  }
}
