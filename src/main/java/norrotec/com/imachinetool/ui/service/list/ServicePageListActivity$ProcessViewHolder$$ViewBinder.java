/*
 * Binds the process filter panel's clear and confirm buttons and its four flow layouts onto the
 * holder, and routes both buttons to the holder's single onClick. The flow layouts go into one
 * list in a fixed order: type, content, material, attribute. The holder's confirm handler reads
 * them by index 0 to 3, so this order must match. The unbinder keeps both button views so it can
 * clear their listeners before it drops the holder's references.
 */
package norrotec.com.imachinetool.ui.service.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import cn.lankton.flowlayout.FlowLayout;

import com.norsalin.imachine.R;

public class ServicePageListActivity$ProcessViewHolder$$ViewBinder<T extends ServicePageListActivity.ProcessViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.clear_button, "field 'clearButton' and method 'onClick'");
    target.clearButton = finder.castView(view, R.id.clear_button, "field 'clearButton'");
    unbinder.clearButtonView = view;
    // Both buttons share one handler, and the holder tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'onClick'");
    target.confirmButton = finder.castView(view, R.id.confirm_button, "field 'confirmButton'");
    unbinder.confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each entry is required, so a layout missing any of these four ids makes binding fail instead
    // of yielding a shorter list.
    target.flowLayouts = Utils.listOf(
        (FlowLayout) finder.findRequiredView(source, R.id.process_type_layout, "field 'flowLayouts'"), 
        (FlowLayout) finder.findRequiredView(source, R.id.process_content_layout, "field 'flowLayouts'"), 
        (FlowLayout) finder.findRequiredView(source, R.id.process_material_layout, "field 'flowLayouts'"), 
        (FlowLayout) finder.findRequiredView(source, R.id.process_attribute_layout, "field 'flowLayouts'"));
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ServicePageListActivity.ProcessViewHolder> implements Unbinder {
    private T target;

    View clearButtonView;

    View confirmButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    /**
     * Listeners are cleared through the stored views because the holder's fields are nulled right
     * after.
     */
    protected void unbindFields(T target) {
      clearButtonView.setOnClickListener(null);
      target.clearButton = null;
      confirmButtonView.setOnClickListener(null);
      target.confirmButton = null;
      target.flowLayouts = null;
    }
  }
}
