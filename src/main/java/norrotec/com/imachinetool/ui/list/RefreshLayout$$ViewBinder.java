/*
 * Wires a RefreshLayout to its inflated views. bind looks up six required views by id and casts
 * each into the matching target field. It also attaches a debounced click listener to the bottom
 * button, which calls the target's onClick. The returned unbinder keeps the target and the clicked
 * view so that unbind can null those fields and remove the listener.
 */
package norrotec.com.imachinetool.ui.list;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class RefreshLayout$$ViewBinder<T extends RefreshLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails naming the quoted field when the id is missing, so a layout lacking
    // any of these views fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.message_text, "field 'messageText'");
    target.messageText = finder.castView(view, R.id.message_text, "field 'messageText'");
    view = finder.findRequiredView(source, R.id.blank_layout, "field 'blankLayout'");
    target.blankLayout = finder.castView(view, R.id.blank_layout, "field 'blankLayout'");
    view = finder.findRequiredView(source, R.id.lib_swipe_refresh, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.lib_swipe_refresh, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, com.baiiu.filter.R.id.m_filter_content_view, "field 'mFilterContentView'");
    target.mFilterContentView = finder.castView(view, com.baiiu.filter.R.id.m_filter_content_view, "field 'mFilterContentView'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.no_network_layout, "field 'netErrorLayout'");
    target.netErrorLayout = finder.castView(view, R.id.no_network_layout, "field 'netErrorLayout'");
    view = finder.findRequiredView(source, R.id.bottom_button, "method 'onClick'");
    unbinder.clickTarget = view;
    // The debouncing listener drops clicks arriving right after one already handled, so rapid taps
    // on the bottom button reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RefreshLayout> implements Unbinder {
    private T target;

    View clickTarget;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may run once: target is cleared afterwards, so a second call throws instead of
      // touching the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.messageText = null;
      target.blankLayout = null;
      target.mRecyclerView = null;
      target.mFilterContentView = null;
      target.emptyLayout = null;
      target.netErrorLayout = null;
      clickTarget.setOnClickListener(null);
    }
  }
}
