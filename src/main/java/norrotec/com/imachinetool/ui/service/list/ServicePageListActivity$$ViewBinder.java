/*
 * Binds the service list screen's views into the activity's fields and hooks the publish button to
 * the activity's click handler. bind looks up each required view in the source by id, casts it and
 * stores it on the target. The unbinder it returns later reverses this work. The publish view is
 * also kept on the unbinder so its listener can be removed at unbind time. bind must run before
 * any of the target's view fields are read, and unbind may run only once.
 */
package norrotec.com.imachinetool.ui.service.list;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baiiu.filter.DropDownMenu;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.ui.list.RefreshLayout;
import norrotec.com.imachinetool.view.SwitchButton;

public class ServicePageListActivity$$ViewBinder<T extends ServicePageListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each view given a listener can be recorded on it as it
    // is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.toolbar = finder.castView(finder.<View>findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.dropDownMenu = finder.castView(finder.<View>findRequiredView(source, R.id.dropDownMenu, "field 'dropDownMenu'"), R.id.dropDownMenu, "field 'dropDownMenu'");
    target.fragmentContainer = finder.castView(finder.<View>findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'"), R.id.fragment_container, "field 'fragmentContainer'");
    target.mSwitchButton = finder.castView(finder.<View>findRequiredView(source, R.id.m_switch_button, "field 'mSwitchButton'"), R.id.m_switch_button, "field 'mSwitchButton'");
    View view;
    view = finder.findRequiredView(source, R.id.publish_button, "field 'publishButton' and method 'onClick'");
    target.publishButton = finder.castView(view, R.id.publish_button, "field 'publishButton'");
    unbinder.publishView = view;
    // A debouncing listener forwards the tap to the activity's onClick, where a switch on the view
    // id decides what happens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefreshLayout = finder.castView(finder.<View>findRequiredView(source, R.id.m_refresh_layout, "field 'mRefreshLayout'"), R.id.m_refresh_layout, "field 'mRefreshLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ServicePageListActivity> implements Unbinder {
    private T target;

    View publishView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call is rejected here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.toolbar = null;
      target.dropDownMenu = null;
      target.fragmentContainer = null;
      target.mSwitchButton = null;
      // The anonymous listener captures the activity, so removing it drops the view's reference to
      // the activity.
      publishView.setOnClickListener(null);
      target.publishButton = null;
      target.mRefreshLayout = null;
    }
  }
}
