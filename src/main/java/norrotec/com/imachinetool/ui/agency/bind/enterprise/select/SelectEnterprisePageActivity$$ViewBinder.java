/*
 * Butter Knife binder for SelectEnterprisePageActivity. bind looks up three views in source,
 * stores them in the activity's fields and routes the bottom button's clicks to onClick. It
 * returns an InnerUnbinder that undoes this wiring, and that unbinder keeps its own reference to
 * the button so it can remove the listener after the field is cleared.
 */
package norrotec.com.imachinetool.ui.agency.bind.enterprise.select;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.ui.list.RefreshLayout;
import norrotec.com.imachinetool.view.SearchBar;

/**
 * Binds the search bar, the list and the bottom button, which is routed to onClick; any missing
 * view fails at bind time.
 */
public class SelectEnterprisePageActivity$$ViewBinder<T extends SelectEnterprisePageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.<SearchBar>castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.m_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.<RefreshLayout>castView(view, R.id.m_refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.long_button, "field 'longButton' and method 'onClick'");
    target.longButton = finder.<TextView>castView(view, R.id.long_button, "field 'longButton'");
    // Kept in the unbinder so that unbind can detach the listener from this exact view.
    unbinder.longButtonView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SelectEnterprisePageActivity> implements Unbinder {
    private T target;

    View longButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.toolbar = null;
      target.mRefreshLayout = null;
      // Removes the listener so the view no longer calls back into the activity.
      longButtonView.setOnClickListener(null);
      target.longButton = null;
    }
  }
}
