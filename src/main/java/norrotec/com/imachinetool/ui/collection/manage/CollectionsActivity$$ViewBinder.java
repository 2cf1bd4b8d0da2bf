/*
 * Copies three views from a layout source into a CollectionsActivity's fields and returns an
 * Unbinder that later sets them back to null. bind looks up each required view by id, casts it to
 * the field's type and assigns it. The description string names the field, so a failed lookup can
 * say which one. The InnerUnbinder keeps the target only until unbind is called once.
 */
package norrotec.com.imachinetool.ui.collection.manage;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class CollectionsActivity$$ViewBinder<T extends CollectionsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that it holds the same target whose fields are
    // filled below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTab'");
    target.mTab = finder.castView(view, R.id.tabs, "field 'mTab'");
    view = finder.findRequiredView(source, R.id.pagers, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.pagers, "field 'mViewPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CollectionsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Clears exactly the three fields that bind assigned.
     */
    protected void unbindViews(T target) {
      target.mToolBar = null;
      target.mTab = null;
      target.mViewPager = null;
    }
  }
}
