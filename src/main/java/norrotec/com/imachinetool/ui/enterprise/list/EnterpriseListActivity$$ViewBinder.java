/*
 * Binds the five view fields of EnterpriseListActivity and routes clicks on the clear-address
 * button to the activity's onClick. Each view is found as required and cast to its field type. The
 * button is also kept in the unbinder so its listener can be removed later. unbind clears every
 * field and that listener once, then refuses further calls.
 */
package norrotec.com.imachinetool.ui.enterprise.list;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.view.SearchBar;

public class EnterpriseListActivity$$ViewBinder<T extends EnterpriseListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.m_view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.m_view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.m_tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.m_tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.location_text, "field 'addressText'");
    target.addressText = finder.castView(view, R.id.location_text, "field 'addressText'");
    // The description names both the field and the method, so a missing view reports both of its
    // uses.
    view = finder.findRequiredView(source, R.id.clear_address_button, "field 'clearAddressButton' and method 'onClick'");
    target.clearAddressButton = finder.castView(view, R.id.clear_address_button, "field 'clearAddressButton'");
    unbinder.clickView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EnterpriseListActivity> implements Unbinder {
    private T target;

    /**
     * Set by bind to the clear-address button so clearFields can reach it directly.
     */
    View clickView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.mViewPager = null;
      target.toolbar = null;
      target.mTabLayout = null;
      target.addressText = null;
      // The listener captures target, so removing it stops the button from keeping the activity
      // reachable.
      clickView.setOnClickListener(null);
      target.clearAddressButton = null;
    }
  }
}
