/*
 * Binds SearchActivity's three view fields to views found in the source by id, then returns an
 * unbinder that can clear them. Each lookup uses a required find followed by a cast, so a missing
 * id or a wrong view type makes bind throw with the field named in the message. The unbinder holds
 * the activity until the first unbind, and a second call throws.
 */
package norrotec.com.imachinetool.ui.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.ui.list.RefreshLayout;
import norrotec.com.imachinetool.view.SearchBar;

/**
 * Binds the search bar, the keyword list and the result list of SearchActivity; all three views
 * are required and binding throws if an id is absent from the layout.
 */
public class SearchActivity$$ViewBinder<T extends norrotec.com.imachinetool.ui.search.SearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, and it captures the target so unbind can clear
    // the same fields later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The search bar lives under the toolbar id, not an id of its own.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'searchBar'");
    // castView checks the found view against the field's type and reports the field name if it
    // does not match.
    target.searchBar = finder.<SearchBar>castView(view, R.id.toolbar, "field 'searchBar'");
    view = finder.findRequiredView(source, R.id.keyword_recycler_view, "field 'keywordRecyclerView'");
    target.keywordRecyclerView = finder.<RecyclerView>castView(view, R.id.keyword_recycler_view, "field 'keywordRecyclerView'");
    view = finder.findRequiredView(source, R.id.m_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.<RefreshLayout>castView(view, R.id.m_refresh_layout, "field 'mRefreshLayout'");
    return unbinder;
  }

  /**
   * This is protected, so a subclass binder can supply an unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity only until unbind; setting the reference to null afterwards releases
   * the activity.
   */
  protected static class InnerUnbinder<T extends norrotec.com.imachinetool.ui.search.SearchActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Only the three bound fields are reset; other state on the activity is left alone.
     */
    protected void clearViews(T target) {
      target.searchBar = null;
      target.keywordRecyclerView = null;
      target.mRefreshLayout = null;
    }
  }
}
