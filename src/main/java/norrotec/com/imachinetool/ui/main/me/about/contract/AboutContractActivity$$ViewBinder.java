/*
 * Wires four text views on the contract screen so that a click on any of them calls the activity's
 * onClick with the clicked view. bind finds each required view by id, keeps it in the unbinder and
 * attaches a DebouncingOnClickListener. unbind later detaches all four listeners. The views live
 * only in the unbinder, because the activity declares no fields for them.
 */
package norrotec.com.imachinetool.ui.main.me.about.contract;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class AboutContractActivity$$ViewBinder<T extends AboutContractActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The single local view variable is reused for every lookup, so each view has to be stored in
    // the unbinder before the next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.trade_rule_text, "method 'onClick'");
    unbinder.tradeRuleView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, and only then calls doClick, which
    // forwards to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.register_rule_text, "method 'onClick'");
    unbinder.registerRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.join_rule_text, "method 'onClick'");
    unbinder.joinRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.service_rule_text, "method 'onClick'");
    unbinder.serviceRuleView = view;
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

  protected static class InnerUnbinder<T extends AboutContractActivity> implements Unbinder {
    private T target;

    /**
     * These four fields exist only so that clearViews can reach the views to remove their
     * listeners.
     */
    View tradeRuleView;

    View registerRuleView;

    View joinRuleView;

    View serviceRuleView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The guard makes unbind single-use, because target is nulled right after clearViews.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      // Only listeners are removed here, since this binder assigns no fields on the activity.
      tradeRuleView.setOnClickListener(null);
      registerRuleView.setOnClickListener(null);
      joinRuleView.setOnClickListener(null);
      serviceRuleView.setOnClickListener(null);
    }
  }
}
