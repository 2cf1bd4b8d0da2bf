/*
 * Connects the buy form of PublishBuyActivity to its layout. bind finds ten views by id, casts
 * each into the matching activity field, and hooks three of them, the two category fields and the
 * address field, to the activity's onClick. Those three views are also kept in the returned
 * unbinder, which on unbind removes their listeners and sets every bound field back to null. bind
 * must run before the activity reads any of these fields, and unbind may run only once.
 */
package norrotec.com.imachinetool.ui.publish.execute.buy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.lankton.flowlayout.FlowLayout;

import com.adhamenaya.androidmosaiclayout.views.ShowGridView;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.view.InputLayout;

/**
 * Binds the buy form's views by id and routes the two category fields and the area field to
 * onClick; any missing view fails at bind time.
 */
public class PublishBuyActivity$$ViewBinder<T extends PublishBuyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.buy_title_input_layout, "field 'buyTitleInputLayout'");
    target.buyTitleInputLayout = finder.<InputLayout>castView(view, R.id.buy_title_input_layout, "field 'buyTitleInputLayout'");
    view = finder.findRequiredView(source, R.id.buy_type_layout, "field 'buyTypeLayout'");
    target.buyTypeLayout = finder.<FlowLayout>castView(view, R.id.buy_type_layout, "field 'buyTypeLayout'");
    // The description names both the field and the method because one lookup serves both, so a
    // missing view reports both bindings in its error.
    view = finder.findRequiredView(source, R.id.super_category_input_layout, "field 'superCategoryInputLayout' and method 'onClick'");
    target.superCategoryInputLayout = finder.<InputLayout>castView(view, R.id.super_category_input_layout, "field 'superCategoryInputLayout'");
    // The unbinder keeps the exact view it puts a listener on, so unbind can detach that listener
    // regardless of what the field holds by then.
    unbinder.superCategoryClickView = view;
    // All three listeners hand the clicked view to the same onClick, so that view is how onClick
    // can tell which field was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.sub_category_input_layout, "field 'subCategoryInputLayout' and method 'onClick'");
    target.subCategoryInputLayout = finder.<InputLayout>castView(view, R.id.sub_category_input_layout, "field 'subCategoryInputLayout'");
    unbinder.subCategoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.quantity_input_layout, "field 'quantityInputLayout'");
    target.quantityInputLayout = finder.<InputLayout>castView(view, R.id.quantity_input_layout, "field 'quantityInputLayout'");
    view = finder.findRequiredView(source, R.id.price_input_layout, "field 'priceInputLayout'");
    target.priceInputLayout = finder.<InputLayout>castView(view, R.id.price_input_layout, "field 'priceInputLayout'");
    // Address, like the two category fields, is bound both as a field and as a click target.
    view = finder.findRequiredView(source, R.id.address_input_layout, "field 'addressInputLayout' and method 'onClick'");
    target.addressInputLayout = finder.<InputLayout>castView(view, R.id.address_input_layout, "field 'addressInputLayout'");
    unbinder.addressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.contact_person_input_layout, "field 'contactPersonInputLayout'");
    target.contactPersonInputLayout = finder.<InputLayout>castView(view, R.id.contact_person_input_layout, "field 'contactPersonInputLayout'");
    view = finder.findRequiredView(source, R.id.contact_phone_input_layout, "field 'contactPhoneInputLayout'");
    target.contactPhoneInputLayout = finder.<InputLayout>castView(view, R.id.contact_phone_input_layout, "field 'contactPhoneInputLayout'");
    view = finder.findRequiredView(source, R.id.multipart_form_layout, "field 'multipartFormLayout'");
    // castView throws if the view at this id is not a ShowGridView.
    target.multipartFormLayout = finder.<ShowGridView>castView(view, R.id.multipart_form_layout, "field 'multipartFormLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PublishBuyActivity> implements Unbinder {
    private T target;

    View superCategoryClickView;

    View subCategoryClickView;

    View addressClickView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws because target is null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Listeners are removed through the saved views, so this works even though the matching fields
     * are nulled on the following lines.
     */
    protected void unbindViews(T target) {
      target.buyTitleInputLayout = null;
      target.buyTypeLayout = null;
      // Each anonymous listener captured target, so removing it stops the view from keeping the
      // activity reachable through that listener.
      superCategoryClickView.setOnClickListener(null);
      target.superCategoryInputLayout = null;
      subCategoryClickView.setOnClickListener(null);
      target.subCategoryInputLayout = null;
      target.quantityInputLayout = null;
      target.priceInputLayout = null;
      addressClickView.setOnClickListener(null);
      target.addressInputLayout = null;
      target.contactPersonInputLayout = null;
      target.contactPhoneInputLayout = null;
      target.multipartFormLayout = null;
    }
  }
}
