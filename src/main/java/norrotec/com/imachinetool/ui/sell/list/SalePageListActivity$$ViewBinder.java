/*
 * Connects SalePageListActivity to its layout: four views are looked up by id and cast into the
 * activity's fields, and clicks on the publish button are routed to onClick. The returned
 * InnerUnbinder keeps the target and the button, so unbind can null the fields and drop the
 * listener exactly once.
 */
package norrotec.com.imachinetool.ui.sell.list;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baiiu.filter.DropDownMenu;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.ui.list.RefreshLayout;
import norrotec.com.imachinetool.view.SwitchButton;

public class SalePageListActivity$$ViewBinder<T extends SalePageListActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout, and castView fails when the
    // view has another type, so a layout change breaks binding at once.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.dropDownMenu, "field 'dropDownMenu'");
    target.dropDownMenu = finder.castView(view, R.id.dropDownMenu, "field 'dropDownMenu'");
    view = finder.findRequiredView(source, R.id.m_switch_button, "field 'mSwitchButton'");
    target.mSwitchButton = finder.castView(view, R.id.m_switch_button, "field 'mSwitchButton'");
    view = finder.findRequiredView(source, R.id.m_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.m_refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.publish_button, "method 'onClick'");
    unbinder.view = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SalePageListActivity> implements Unbinder {
    private T target;

    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws instead of clearing twice.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(this.target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.toolbar = null;
      target.dropDownMenu = null;
      target.mSwitchButton = null;
      target.mRefreshLayout = null;

      // view is the publish button stored by bind, so clearFields only works after bind has run.
      view.setOnClickListener(null);
    }
  }
}
