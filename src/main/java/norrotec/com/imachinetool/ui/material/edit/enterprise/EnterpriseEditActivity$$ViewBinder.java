/*
 * Binds the views of an EnterpriseEditActivity's layout into its annotated fields and hands back
 * an object that clears them again. bind looks up each view by resource id through the Finder,
 * casts it to the field's declared type and assigns it to the target. It then returns an
 * InnerUnbinder that holds that same target. bind must run before the activity reads any of these
 * fields. unbind on the returned object nulls every field once and refuses a second call.
 */
package norrotec.com.imachinetool.ui.material.edit.enterprise;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.adhamenaya.androidmosaiclayout.views.ShowGridView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.view.InputLayout;

public class EnterpriseEditActivity$$ViewBinder<T extends norrotec.com.imachinetool.ui.material.edit.enterprise.EnterpriseEditActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so the object returned at the end refers to the
    // same target whose fields are filled below. createUnbinder is protected so a subclass can
    // supply its own InnerUnbinder subtype.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView requires each id to be present in the source, and the quoted field name is
    // what the lookup failure reports. castView then fails if the found view is not of the field's
    // type, so a layout change to any of these ids or view classes breaks binding at this point,
    // not later.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.company_name_text, "field 'companyNameText'");
    target.companyNameText = finder.castView(view, R.id.company_name_text, "field 'companyNameText'");
    view = finder.findRequiredView(source, R.id.show_grid_view, "field 'showGridView'");
    target.showGridView = finder.castView(view, R.id.show_grid_view, "field 'showGridView'");
    // The id lib_image_pick_desc is bound to descriptionText, a plain EditText, while most other
    // text fields are InputLayouts.
    view = finder.findRequiredView(source, R.id.lib_image_pick_desc, "field 'descriptionText'");
    target.descriptionText = finder.castView(view, R.id.lib_image_pick_desc, "field 'descriptionText'");
    view = finder.findRequiredView(source, R.id.legal_person_text, "field 'legalPersonText'");
    target.legalPersonText = finder.castView(view, R.id.legal_person_text, "field 'legalPersonText'");
    view = finder.findRequiredView(source, R.id.id_card_name_text, "field 'idCardNameText'");
    target.idCardNameText = finder.castView(view, R.id.id_card_name_text, "field 'idCardNameText'");
    view = finder.findRequiredView(source, R.id.id_card_code_text, "field 'idCardCodeText'");
    target.idCardCodeText = finder.castView(view, R.id.id_card_code_text, "field 'idCardCodeText'");
    view = finder.findRequiredView(source, R.id.id_card_front_image, "field 'idCardFrontImage'");
    target.idCardFrontImage = finder.castView(view, R.id.id_card_front_image, "field 'idCardFrontImage'");
    view = finder.findRequiredView(source, R.id.id_card_back_image, "field 'idCardBackImage'");
    target.idCardBackImage = finder.castView(view, R.id.id_card_back_image, "field 'idCardBackImage'");
    view = finder.findRequiredView(source, R.id.email_text, "field 'emailText'");
    target.emailText = finder.castView(view, R.id.email_text, "field 'emailText'");
    // city_text is bound to the field cityLayout, an InputLayout. The activity attaches its city
    // picker to that layout's inner EditText.
    view = finder.findRequiredView(source, R.id.city_text, "field 'cityLayout'");
    target.cityLayout = finder.castView(view, R.id.city_text, "field 'cityLayout'");
    view = finder.findRequiredView(source, R.id.address_text, "field 'addressText'");
    target.addressText = finder.castView(view, R.id.address_text, "field 'addressText'");
    view = finder.findRequiredView(source, R.id.contact_person_text, "field 'contactPersonText'");
    target.contactPersonText = finder.castView(view, R.id.contact_person_text, "field 'contactPersonText'");
    // The view with id creator_phone_text feeds mContactPhoneText, and user_tel_text feeds
    // mContactTelText further down. The field names do not follow the ids, so match by the id when
    // changing either side.
    view = finder.findRequiredView(source, R.id.creator_phone_text, "field 'mContactPhoneText'");
    target.mContactPhoneText = finder.castView(view, R.id.creator_phone_text, "field 'mContactPhoneText'");
    view = finder.findRequiredView(source, R.id.account_holder_text, "field 'accountHolderText'");
    target.accountHolderText = finder.castView(view, R.id.account_holder_text, "field 'accountHolderText'");
    view = finder.findRequiredView(source, R.id.opening_bank_text, "field 'openingBankText'");
    target.openingBankText = finder.castView(view, R.id.opening_bank_text, "field 'openingBankText'");
    view = finder.findRequiredView(source, R.id.bank_card_number_text, "field 'bankCardNumberText'");
    target.bankCardNumberText = finder.castView(view, R.id.bank_card_number_text, "field 'bankCardNumberText'");
    view = finder.findRequiredView(source, R.id.license_number_text, "field 'licenseNumberText'");
    target.licenseNumberText = finder.castView(view, R.id.license_number_text, "field 'licenseNumberText'");
    view = finder.findRequiredView(source, R.id.licence_image, "field 'licenceImage'");
    target.licenceImage = finder.castView(view, R.id.licence_image, "field 'licenceImage'");
    view = finder.findRequiredView(source, R.id.seal_image, "field 'sealImage'");
    target.sealImage = finder.castView(view, R.id.seal_image, "field 'sealImage'");
    view = finder.findRequiredView(source, R.id.bank_card_image, "field 'bankCardImage'");
    target.bankCardImage = finder.castView(view, R.id.bank_card_image, "field 'bankCardImage'");
    view = finder.findRequiredView(source, R.id.items_layout, "field 'itemsLayout'");
    target.itemsLayout = finder.castView(view, R.id.items_layout, "field 'itemsLayout'");
    view = finder.findRequiredView(source, R.id.main_industry_text, "field 'mainIndustryText'");
    target.mainIndustryText = finder.castView(view, R.id.main_industry_text, "field 'mainIndustryText'");
    view = finder.findRequiredView(source, R.id.main_products_text, "field 'mainProductsText'");
    target.mainProductsText = finder.castView(view, R.id.main_products_text, "field 'mainProductsText'");
    view = finder.findRequiredView(source, R.id.fax_text, "field 'faxText'");
    target.faxText = finder.castView(view, R.id.fax_text, "field 'faxText'");
    view = finder.findRequiredView(source, R.id.user_tel_text, "field 'mContactTelText'");
    target.mContactTelText = finder.castView(view, R.id.user_tel_text, "field 'mContactTelText'");
    view = finder.findRequiredView(source, R.id.m_remind_text, "field 'mRemindText'");
    target.mRemindText = finder.castView(view, R.id.m_remind_text, "field 'mRemindText'");
    // Every field above is assigned before returning, so a caller holding the unbinder can assume
    // all bindings are in place.
    return unbinder;
  }

  /**
   * The base version wraps the target in a plain InnerUnbinder. Overriding it is the way to add
   * clearing for extra fields in a subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Owns the only reference to the bound activity that unbind needs. The reference is dropped
   * after the first unbind so the activity is not held afterwards.
   */
  protected static class InnerUnbinder<T extends norrotec.com.imachinetool.ui.material.edit.enterprise.EnterpriseEditActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is null only after a previous unbind, so this guard makes unbind one-shot: a second
      // call throws IllegalStateException instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared while target is still set. Only then is the reference dropped, which is
      // what arms the guard above.
      clearViews(target);
      target = null;
    }

    /**
     * Sets back to null each field that bind assigned, so the activity keeps no view references
     * after unbinding. Any field added to bind must also be added here, or its view will outlive
     * the unbind.
     */
    protected void clearViews(T target) {
      target.toolbar = null;
      target.companyNameText = null;
      target.showGridView = null;
      target.descriptionText = null;
      target.legalPersonText = null;
      target.idCardNameText = null;
      target.idCardCodeText = null;
      target.idCardFrontImage = null;
      target.idCardBackImage = null;
      target.emailText = null;
      target.cityLayout = null;
      target.addressText = null;
      target.contactPersonText = null;
      target.mContactPhoneText = null;
      target.accountHolderText = null;
      target.openingBankText = null;
      target.bankCardNumberText = null;
      target.licenseNumberText = null;
      target.licenceImage = null;
      target.sealImage = null;
      target.bankCardImage = null;
      target.itemsLayout = null;
      target.mainIndustryText = null;
      target.mainProductsText = null;
      target.faxText = null;
      target.mContactTelText = null;
      target.mRemindText = null;
    }
  }
}
