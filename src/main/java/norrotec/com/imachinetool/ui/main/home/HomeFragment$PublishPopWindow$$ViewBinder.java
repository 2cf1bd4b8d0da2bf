/*
 * Binds the publish popup's five clickable views with Butter Knife and sends each click to the
 * popup's onClick. The views are kept on an InnerUnbinder so their listeners can be removed
 * exactly once. No view is stored on the popup itself, so clearFields only detaches listeners and
 * never touches the popup's fields.
 */
package norrotec.com.imachinetool.ui.main.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class HomeFragment$PublishPopWindow$$ViewBinder<T extends HomeFragment.PublishPopWindow> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.publish_for_sell, "method 'onClick'");
    unbinder.publishForSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.publish_for_buy, "method 'onClick'");
    unbinder.publishForBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.publish_for_service, "method 'onClick'");
    unbinder.publishForServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This cancel id resolves from the library's R class rather than the app's. The popup layout
    // must therefore contain a view with that library id, or findRequiredView throws.
    view = (View) finder.findRequiredView(source, com.app.lib.R.id.cancel_action, "method 'onClick'");
    unbinder.cancelActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.outside_layout, "method 'onClick'");
    unbinder.outsideLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HomeFragment.PublishPopWindow> implements Unbinder {
    /**
     * Used only as a marker for unbind: once it is null, a second unbind call throws.
     */
    private T window;

    View publishForSellView;

    View publishForBuyView;

    View publishForServiceView;

    View cancelActionView;

    View outsideLayoutView;

    protected InnerUnbinder(T target) {
      window = target;
    }

    @Override public final void unbind() {
      if (this.window == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(window);
      this.window = null;
    }

    /**
     * The window argument is not read, because there are no popup fields to clear.
     */
    protected void clearFields(T window) {
      publishForSellView.setOnClickListener(null);
      publishForBuyView.setOnClickListener(null);
      publishForServiceView.setOnClickListener(null);
      cancelActionView.setOnClickListener(null);
      outsideLayoutView.setOnClickListener(null);
    }
  }
}
