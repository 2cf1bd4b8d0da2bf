/*
 * Connects a LabelWindow to its inflated layout and undoes that connection later. bind fills
 * mLabelGrid and mWindowContent from their ids and sets a debouncing click listener on the outside
 * layout that forwards to the window's onClick. The returned unbinder keeps that outside view, so
 * unbind can remove the listener as well as null the two fields. A second call to unbind throws
 * IllegalStateException.
 */
package norrotec.com.imachinetool.ui.main.circle.label;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

public class LabelWindow$$ViewBinder<T extends LabelWindow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {  
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.m_label_grid, "field 'mLabelGrid'");
    target.mLabelGrid = finder.castView(view, R.id.m_label_grid, "field 'mLabelGrid'");
    view = finder.findRequiredView(source, R.id.m_window_content, "field 'mWindowContent'");
    target.mWindowContent = finder.castView(view, R.id.m_window_content, "field 'mWindowContent'");
    view = finder.findRequiredView(source, R.id.outside_layout, "method 'onClick'");
    // The view is kept in the unbinder rather than the window because the window has no field for
    // it, and clearFields still needs it to detach the listener.
    unbinder.outsideLayout = view;
    // The debouncing listener ignores a click that arrives while a previous one is still pending,
    // so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {  
        target.onClick(view);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {  
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends LabelWindow> implements Unbinder {
    private T target;

    View outsideLayout;

    protected InnerUnbinder(T target) {  
      this.target = target;
    }

    @Override
    public final void unbind() {  
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(final T target) {  
      target.mLabelGrid = null;
      target.mWindowContent = null;
      outsideLayout.setOnClickListener(null);
    }
  }
}
