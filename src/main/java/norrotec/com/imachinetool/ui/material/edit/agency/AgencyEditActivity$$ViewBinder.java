/*
 * Binds the view fields of AgencyEditActivity to the views whose layout IDs match, and returns an
 * Unbinder that later clears those same fields. bind looks up each required view through the
 * Finder, casts it to the field's declared type, and assigns it to the target. The quoted string
 * in each call names the field, so a failed lookup or cast reports which field was affected.
 * InnerUnbinder keeps the target until unbind runs once, and a second call throws. createUnbinder
 * is the protected hook for supplying a different unbinder.
 */
package norrotec.com.imachinetool.ui.material.edit.agency;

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

/**
 * The type parameter lets a subclass of AgencyEditActivity reuse this binder, because every
 * assignment goes through T.
 */
public class AgencyEditActivity$$ViewBinder<T extends AgencyEditActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    // The unbinder is created first but returned only after every field is set, so a lookup that
    // throws leaves bind without returning an unbinder even though the earlier fields are already
    // assigned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local View is reused for each lookup, and each lookup is followed at once by a cast into
    // the matching field.
    View view;
    // findRequiredView fails when the ID is not in the layout, and castView fails when the view is
    // not of the field's type; both name the quoted field in their error.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.<Toolbar>castView(view, R.id.toolbar, "field 'toolbar'");
    // The ID company_name_text fills userNameText. The ID and the field name differ, so keep this
    // ID in sync with the activity's @BindView rather than the field name.
    view = finder.findRequiredView(source, R.id.company_name_text, "field 'userNameText'");
    target.userNameText = finder.<InputLayout>castView(view, R.id.company_name_text, "field 'userNameText'");
    view = finder.findRequiredView(source, R.id.show_grid_view, "field 'showGridView'");
    target.showGridView = finder.<ShowGridView>castView(view, R.id.show_grid_view, "field 'showGridView'");
    view = finder.findRequiredView(source, R.id.lib_image_pick_desc, "field 'descText'");
    target.descText = finder.<EditText>castView(view, R.id.lib_image_pick_desc, "field 'descText'");
    view = finder.findRequiredView(source, R.id.legal_person_text, "field 'legalPersonText'");
    target.legalPersonText = finder.<InputLayout>castView(view, R.id.legal_person_text, "field 'legalPersonText'");
    view = finder.findRequiredView(source, R.id.contact_person_text, "field 'contactPersonText'");
    target.contactPersonText = finder.<InputLayout>castView(view, R.id.contact_person_text, "field 'contactPersonText'");
    // creator_phone_text fills contactTelText, which the activity reads as the contact telephone.
    view = finder.findRequiredView(source, R.id.creator_phone_text, "field 'contactTelText'");
    target.contactTelText = finder.<InputLayout>castView(view, R.id.creator_phone_text, "field 'contactTelText'");
    view = finder.findRequiredView(source, R.id.email_text, "field 'emailText'");
    target.emailText = finder.<InputLayout>castView(view, R.id.email_text, "field 'emailText'");
    // city_text fills cityLayout. Its EditText feeds the city picker, and this same ID is matched
    // in the activity's onItemEvent.
    view = finder.findRequiredView(source, R.id.city_text, "field 'cityLayout'");
    target.cityLayout = finder.<InputLayout>castView(view, R.id.city_text, "field 'cityLayout'");
    view = finder.findRequiredView(source, R.id.address_text, "field 'addressText'");
    target.addressText = finder.<InputLayout>castView(view, R.id.address_text, "field 'addressText'");
    view = finder.findRequiredView(source, R.id.id_card_name_text, "field 'idCardNameText'");
    target.idCardNameText = finder.<InputLayout>castView(view, R.id.id_card_name_text, "field 'idCardNameText'");
    view = finder.findRequiredView(source, R.id.id_card_code_text, "field 'idCardCodeText'");
    target.idCardCodeText = finder.<InputLayout>castView(view, R.id.id_card_code_text, "field 'idCardCodeText'");
    // The SimpleDraweeView fields are the picture previews. Four of them are click targets, and
    // the activity loads images into them.
    view = finder.findRequiredView(source, R.id.id_card_front_image, "field 'idCardFrontImage'");
    target.idCardFrontImage = finder.<SimpleDraweeView>castView(view, R.id.id_card_front_image, "field 'idCardFrontImage'");
    view = finder.findRequiredView(source, R.id.id_card_back_image, "field 'idCardBackImage'");
    target.idCardBackImage = finder.<SimpleDraweeView>castView(view, R.id.id_card_back_image, "field 'idCardBackImage'");
    view = finder.findRequiredView(source, R.id.opening_bank_text, "field 'openingBankText'");
    target.openingBankText = finder.<InputLayout>castView(view, R.id.opening_bank_text, "field 'openingBankText'");
    view = finder.findRequiredView(source, R.id.account_holder_text, "field 'accountHolderText'");
    target.accountHolderText = finder.<InputLayout>castView(view, R.id.account_holder_text, "field 'accountHolderText'");
    view = finder.findRequiredView(source, R.id.bank_card_number_text, "field 'bankCardNumberText'");
    target.bankCardNumberText = finder.<InputLayout>castView(view, R.id.bank_card_number_text, "field 'bankCardNumberText'");
    view = finder.findRequiredView(source, R.id.license_number_text, "field 'licenseNumberText'");
    target.licenseNumberText = finder.<InputLayout>castView(view, R.id.license_number_text, "field 'licenseNumberText'");
    view = finder.findRequiredView(source, R.id.licence_image, "field 'licenceImage'");
    target.licenceImage = finder.<SimpleDraweeView>castView(view, R.id.licence_image, "field 'licenceImage'");
    view = finder.findRequiredView(source, R.id.bank_card_image, "field 'bankCardImage'");
    target.bankCardImage = finder.<SimpleDraweeView>castView(view, R.id.bank_card_image, "field 'bankCardImage'");
    view = finder.findRequiredView(source, R.id.seal_image, "field 'sealImage'");
    target.sealImage = finder.<SimpleDraweeView>castView(view, R.id.seal_image, "field 'sealImage'");
    view = finder.findRequiredView(source, R.id.em_seal_layout, "field 'emSealLayout'");
    target.emSealLayout = finder.<LinearLayout>castView(view, R.id.em_seal_layout, "field 'emSealLayout'");
    // itemsLayout's children are walked by the activity's fillForm, which disables every child
    // that has no tag.
    view = finder.findRequiredView(source, R.id.items_layout, "field 'itemsLayout'");
    target.itemsLayout = finder.<LinearLayout>castView(view, R.id.items_layout, "field 'itemsLayout'");
    view = finder.findRequiredView(source, R.id.main_industry_text, "field 'mainIndustryText'");
    target.mainIndustryText = finder.<InputLayout>castView(view, R.id.main_industry_text, "field 'mainIndustryText'");
    view = finder.findRequiredView(source, R.id.main_products_text, "field 'mainProductsText'");
    target.mainProductsText = finder.<InputLayout>castView(view, R.id.main_products_text, "field 'mainProductsText'");
    view = finder.findRequiredView(source, R.id.fax_text, "field 'faxText'");
    target.faxText = finder.<InputLayout>castView(view, R.id.fax_text, "field 'faxText'");
    // mRemindText is the last binding; unbindViews must clear exactly the fields assigned here.
    view = finder.findRequiredView(source, R.id.m_remind_text, "field 'mRemindText'");
    target.mRemindText = finder.<TextView>castView(view, R.id.m_remind_text, "field 'mRemindText'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return an InnerUnbinder subclass with extra
   * cleanup in unbindViews.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AgencyEditActivity> implements Unbinder {
    /**
     * A null target means the bindings are already cleared; unbind relies on this to reject a
     * second call.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws rather than doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared while the target is still held, and only then is the reference dropped.
      unbindViews(target);
      this.target = null;
    }

    /**
     * Sets to null every field that bind assigns, in the same order, so the activity holds no
     * views after unbind. A new binding needs a matching line here.
     */
    protected void unbindViews(T target) {
      target.toolbar = null;
      target.userNameText = null;
      target.showGridView = null;
      target.descText = null;
      target.legalPersonText = null;
      target.contactPersonText = null;
      target.contactTelText = null;
      target.emailText = null;
      target.cityLayout = null;
      target.addressText = null;
      target.idCardNameText = null;
      target.idCardCodeText = null;
      target.idCardFrontImage = null;
      target.idCardBackImage = null;
      target.openingBankText = null;
      target.accountHolderText = null;
      target.bankCardNumberText = null;
      target.licenseNumberText = null;
      target.licenceImage = null;
      target.bankCardImage = null;
      target.sealImage = null;
      target.emSealLayout = null;
      target.itemsLayout = null;
      target.mainIndustryText = null;
      target.mainProductsText = null;
      target.faxText = null;
      target.mRemindText = null;
    }
  }
}
