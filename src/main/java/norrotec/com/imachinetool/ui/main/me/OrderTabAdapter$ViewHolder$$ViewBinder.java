/*
 * Binds the icon and title views of an OrderTabAdapter.ViewHolder by resource id and returns an
 * unbinder that nulls those two fields again; unbind works once per bind, and a second call throws
 * IllegalStateException.
 */
package norrotec.com.imachinetool.ui.main.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class OrderTabAdapter$ViewHolder$$ViewBinder<T extends norrotec.com.imachinetool.ui.main.me.OrderTabAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description is used only in the error raised when the id is missing from
    // the source view or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.order_tab_icon, "field 'mOrderTabIcon'");
    target.mOrderTabIcon = finder.<ImageView>castView(view, R.id.order_tab_icon, "field 'mOrderTabIcon'");
    view = finder.findRequiredView(source, R.id.order_tab_title, "field 'mOrderTabTitle'");
    target.mOrderTabTitle = finder.<TextView>castView(view, R.id.order_tab_title, "field 'mOrderTabTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends norrotec.com.imachinetool.ui.main.me.OrderTabAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is cleared after the release, so a repeated unbind is
      // caught here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.mOrderTabIcon = null;
      target.mOrderTabTitle = null;
    }
  }
}
