/*
 * Binds PublishServiceActivity's fields to the views of its layout and sends the area field's
 * clicks to the activity's onClick. bind fills the fields one after another and returns an
 * InnerUnbinder that remembers the target and the clickable view. Calling unbind later removes
 * that listener and sets every bound field back to null. bind needs the content view already set,
 * as onCreate does before binding.
 */
package norrotec.com.imachinetool.ui.service.publish;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.lankton.flowlayout.FlowLayout;

import com.adhamenaya.androidmosaiclayout.views.ShowGridView;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.view.InputLayout;

/**
 * Binds the service form's views by id and routes the area field to onClick; any missing view
 * fails at bind time.
 */
public class PublishServiceActivity$$ViewBinder<T extends PublishServiceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with the quoted description when the id is absent, and castView
    // throws when the view is not of the field's type, so a layout change breaks here at once.
    view = finder.findRequiredView(source, R.id.service_title_input_layout, "field 'serviceTitleInputLayout'");
    target.serviceTitleInputLayout = finder.<InputLayout>castView(view, R.id.service_title_input_layout, "field 'serviceTitleInputLayout'");
    view = finder.findRequiredView(source, R.id.service_type_radio_group, "field 'serviceTypeRadioGroup'");
    target.serviceTypeRadioGroup = finder.<RadioGroup>castView(view, R.id.service_type_radio_group, "field 'serviceTypeRadioGroup'");
    view = finder.findRequiredView(source, R.id.machining_options_layout, "field 'machiningOptionsLayout'");
    target.machiningOptionsLayout = finder.<LinearLayout>castView(view, R.id.machining_options_layout, "field 'machiningOptionsLayout'");
    view = finder.findRequiredView(source, R.id.work_project_layout, "field 'workProjectLayout'");
    target.workProjectLayout = finder.<FlowLayout>castView(view, R.id.work_project_layout, "field 'workProjectLayout'");
    view = finder.findRequiredView(source, R.id.work_content_layout, "field 'workContentLayout'");
    target.workContentLayout = finder.<FlowLayout>castView(view, R.id.work_content_layout, "field 'workContentLayout'");
    view = finder.findRequiredView(source, R.id.work_material_layout, "field 'workMaterialLayout'");
    target.workMaterialLayout = finder.<FlowLayout>castView(view, R.id.work_material_layout, "field 'workMaterialLayout'");
    view = finder.findRequiredView(source, R.id.work_property_layout, "field 'workPropertyLayout'");
    target.workPropertyLayout = finder.<FlowLayout>castView(view, R.id.work_property_layout, "field 'workPropertyLayout'");
    view = finder.findRequiredView(source, R.id.repair_options_layout, "field 'repairOptionsLayout'");
    target.repairOptionsLayout = finder.<LinearLayout>castView(view, R.id.repair_options_layout, "field 'repairOptionsLayout'");
    view = finder.findRequiredView(source, R.id.fix_type_layout, "field 'fixTypeLayout'");
    target.fixTypeLayout = finder.<FlowLayout>castView(view, R.id.fix_type_layout, "field 'fixTypeLayout'");
    // One view is both a field and the click source, which is why its description names both.
    view = finder.findRequiredView(source, R.id.address_input_layout, "field 'addressInputLayout' and method 'onClick'");
    target.addressInputLayout = finder.<InputLayout>castView(view, R.id.address_input_layout, "field 'addressInputLayout'");
    // Kept so unbind can take the listener off again, since that listener holds the target.
    unbinder.addressClickView = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a double tap opens
    // the area picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.service_address_input_layout, "field 'serviceAddressInputLayout'");
    target.serviceAddressInputLayout = finder.<InputLayout>castView(view, R.id.service_address_input_layout, "field 'serviceAddressInputLayout'");
    view = finder.findRequiredView(source, R.id.contact_person_input_layout, "field 'contactPersonInputLayout'");
    target.contactPersonInputLayout = finder.<InputLayout>castView(view, R.id.contact_person_input_layout, "field 'contactPersonInputLayout'");
    view = finder.findRequiredView(source, R.id.contact_phone_input_layout, "field 'contactPhoneInputLayout'");
    target.contactPhoneInputLayout = finder.<InputLayout>castView(view, R.id.contact_phone_input_layout, "field 'contactPhoneInputLayout'");
    view = finder.findRequiredView(source, R.id.multipart_form_layout, "field 'multipartFormLayout'");
    target.multipartFormLayout = finder.<ShowGridView>castView(view, R.id.multipart_form_layout, "field 'multipartFormLayout'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PublishServiceActivity> implements Unbinder {
    private T target;

    View addressClickView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first unbind, so a second call fails here instead of touching
      // the form again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.serviceTitleInputLayout = null;
      target.serviceTypeRadioGroup = null;
      target.machiningOptionsLayout = null;
      target.workProjectLayout = null;
      target.workContentLayout = null;
      target.workMaterialLayout = null;
      target.workPropertyLayout = null;
      target.repairOptionsLayout = null;
      target.fixTypeLayout = null;
      // The listener is removed before the field is cleared, because the view still refers to the
      // listener and, through it, to the form.
      addressClickView.setOnClickListener(null);
      target.addressInputLayout = null;
      target.serviceAddressInputLayout = null;
      target.contactPersonInputLayout = null;
      target.contactPhoneInputLayout = null;
      target.multipartFormLayout = null;
    }
  }
}
