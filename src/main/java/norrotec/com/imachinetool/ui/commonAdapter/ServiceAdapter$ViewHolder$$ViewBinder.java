/*
 * Binds the twelve view fields of a ServiceAdapter.ViewHolder to views found by resource id in the
 * row, and returns an unbinder that nulls the same twelve fields. bind looks up each required
 * view, casts it to the field's type and assigns it. The field-name string passed with each lookup
 * is used in the error message when a view is missing or has the wrong type. The unbinder keeps
 * the target until unbind clears it.
 */
package norrotec.com.imachinetool.ui.commonAdapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

public class ServiceAdapter$ViewHolder$$ViewBinder<T extends norrotec.com.imachinetool.ui.commonAdapter.ServiceAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.item_image, "field 'itemImage'");
    target.itemImage = finder.castView(view, R.id.item_image, "field 'itemImage'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.service_desc_text, "field 'serviceDescText'");
    target.serviceDescText = finder.castView(view, R.id.service_desc_text, "field 'serviceDescText'");
    view = finder.findRequiredView(source, R.id.service_type_text, "field 'serviceTypeText'");
    target.serviceTypeText = finder.castView(view, R.id.service_type_text, "field 'serviceTypeText'");
    view = finder.findRequiredView(source, R.id.address_text, "field 'addressText'");
    target.addressText = finder.castView(view, R.id.address_text, "field 'addressText'");
    view = finder.findRequiredView(source, R.id.create_time_text, "field 'createTimeText'");
    target.createTimeText = finder.castView(view, R.id.create_time_text, "field 'createTimeText'");
    view = finder.findRequiredView(source, R.id.statusText, "field 'statusText'");
    target.statusText = finder.castView(view, R.id.statusText, "field 'statusText'");
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.right_button, "field 'rightButton'");
    target.rightButton = finder.castView(view, R.id.right_button, "field 'rightButton'");
    view = finder.findRequiredView(source, R.id.publish_item_footer_layout, "field 'footerLayout'");
    target.footerLayout = finder.castView(view, R.id.publish_item_footer_layout, "field 'footerLayout'");
    view = finder.findRequiredView(source, R.id.serial_no_text, "field 'serialNoText'");
    target.serialNoText = finder.castView(view, R.id.serial_no_text, "field 'serialNoText'");
    view = finder.findRequiredView(source, R.id.m_creator_name_text, "field 'creatorNameText'");
    target.creatorNameText = finder.castView(view, R.id.m_creator_name_text, "field 'creatorNameText'");
    return viewBinding;
  }

  /**
   * Protected so that a subclass binder can return its own unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends norrotec.com.imachinetool.ui.commonAdapter.ServiceAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The null check makes unbind single-use: after the first call target is null, so any later
      // call throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * This must list the same fields that bind assigns; a field left out here would keep its view
     * after unbind.
     */
    protected void clearFields(T target) {
      target.itemImage = null;
      target.titleText = null;
      target.serviceDescText = null;
      target.serviceTypeText = null;
      target.addressText = null;
      target.createTimeText = null;
      target.statusText = null;
      target.leftButton = null;
      target.rightButton = null;
      target.footerLayout = null;
      target.serialNoText = null;
      target.creatorNameText = null;
    }
  }
}
