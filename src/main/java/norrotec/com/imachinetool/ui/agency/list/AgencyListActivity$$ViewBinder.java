/*
 * Binds AgencyListActivity's toolbar and refresh layout, and sends toolbar clicks to the
 * activity's onClick. The toolbar view is kept in the unbinder so that unbind can remove its click
 * listener before both fields are set to null. As with the other binder, a second unbind throws.
 */
package norrotec.com.imachinetool.ui.agency.list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.ui.list.RefreshLayout;
import norrotec.com.imachinetool.view.SearchBar;

public class AgencyListActivity$$ViewBinder<T extends AgencyListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onClick'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // Kept so that clearViews can remove the click listener without going through the activity's
    // toolbar field.
    unbinder.view = view;
    // The debouncing listener filters out rapid repeat clicks, so a quick double tap does not
    // reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.m_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.m_refresh_layout, "field 'mRefreshLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AgencyListActivity> implements Unbinder {
    private T target;

    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      // The listener is removed first, so a later click cannot call onClick on an activity whose
      // fields are null.
      view.setOnClickListener(null);
      target.toolbar = null;
      target.mRefreshLayout = null;
    }
  }
}
