/*
 * Connects CircleListFragment's annotated fields and its onClick method to the views in a layout,
 * and returns an Unbinder that undoes them. bind looks up each view by id and casts it to the
 * field's type. The filter, publish and search buttons each get a click listener that calls
 * target.onClick. The unbinder keeps those three buttons so it can later remove their listeners
 * and clear the fragment's fields.
 */
package norrotec.com.imachinetool.ui.main.circle.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.ui.list.RefreshLayout;

public class CircleListFragment$$ViewBinder<T extends CircleListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each button view can be stored on it as soon as it is
    // found.
    CircleListFragment$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    target.mRefreshLayout = (RefreshLayout) finder.castView(finder.findRequiredView(source, R.id.m_refresh_layout, "field 'mRefreshLayout'"), R.id.m_refresh_layout, "field 'mRefreshLayout'");
    target.mTopBar = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.top_bar, "field 'mTopBar'"), R.id.top_bar, "field 'mTopBar'");
    View view;
    // The filter button is used twice, as the mFilterButton field and as a click source, so the
    // view is kept in a local and reused.
    view = finder.findRequiredView(source, R.id.m_filter_button, "field 'mFilterButton' and method 'onClick'");
    target.mFilterButton = (TextView) finder.castView(view, R.id.m_filter_button, "field 'mFilterButton'");
    unbinder.filterButtonView = view;
    // ButterKnife's debouncing listener drops clicks that come in quick succession before calling
    // the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mCircleUpdateText = (TextView) finder.castView(finder.findRequiredView(source, R.id.circle_update_text, "field 'mCircleUpdateText'"), R.id.circle_update_text, "field 'mCircleUpdateText'");
    // The publish and search buttons have no field on the fragment. They are looked up only to
    // attach the listener and are kept only on the unbinder.
    view = finder.findRequiredView(source, R.id.m_publish_button, "method 'onClick'");
    unbinder.publishButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.m_search_button, "method 'onClick'");
    unbinder.searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  protected CircleListFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new CircleListFragment$$ViewBinder.InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus the three button views whose listeners must be removed.
   */
  protected static class InnerUnbinder<T extends CircleListFragment> implements Unbinder {
    private T target;

    View filterButtonView;

    View publishButtonView;

    View searchButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Subclasses can override this to clear more bindings. It nulls each field on the target and
     * removes the listeners from the stored button views.
     */
    protected void unbindViews(T target) {
      target.mRefreshLayout = null;
      target.mTopBar = null;
      filterButtonView.setOnClickListener(null);
      target.mFilterButton = null;
      target.mCircleUpdateText = null;
      publishButtonView.setOnClickListener(null);
      searchButtonView.setOnClickListener(null);
    }
  }
}
