/*
 * Fills each view field of an AgencyMaterialFragment with the view of the matching id found in the
 * source, and clears those fields again on unbind. bind looks up every id with findRequiredView,
 * casts the view to the field's declared type and stores it, then returns an InnerUnbinder that
 * holds the target. That unbinder's unbind nulls the same set of fields and then drops its own
 * target reference, so it can run only once.
 */
package norrotec.com.imachinetool.ui.material.show.agency;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;

/**
 * T is bounded by the fragment type so the package-private view fields can be assigned directly.
 */
public class AgencyMaterialFragment$$ViewBinder<T extends AgencyMaterialFragment>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first, but it is returned only if every lookup below succeeds; a
    // failed lookup leaves no unbinder with the caller.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup fails with an exception when the id is absent from the source, and the quoted
    // field description goes into that error so the missing view can be traced to its field.
    view = finder.findRequiredView(source, R.id.m_roll_view_pager, "field 'mRollViewPager'");
    // castView fails if the found view does not match the field's type, for example if the layout
    // uses a plain ViewPager where a RollPagerView is expected.
    target.mRollViewPager = finder.castView(view, R.id.m_roll_view_pager, "field 'mRollViewPager'");
    view = finder.findRequiredView(source, R.id.m_user_name_text, "field 'mUserNameText'");
    target.mUserNameText = finder.castView(view, R.id.m_user_name_text, "field 'mUserNameText'");
    view = finder.findRequiredView(source, R.id.m_legal_person_text, "field 'mLegalPersonText'");
    target.mLegalPersonText = finder.castView(view, R.id.m_legal_person_text, "field 'mLegalPersonText'");
    // The id and the field name differ here: main_products_text fills mMainScopeText, and the
    // description names the field, not the id.
    view = finder.findRequiredView(source, R.id.main_products_text, "field 'mMainScopeText'");
    target.mMainScopeText = finder.castView(view, R.id.main_products_text, "field 'mMainScopeText'");
    view = finder.findRequiredView(source, R.id.m_company_desc_text, "field 'mCompanyDescText'");
    target.mCompanyDescText = finder.castView(view, R.id.m_company_desc_text, "field 'mCompanyDescText'");
    view = finder.findRequiredView(source, R.id.m_identity_name_text, "field 'mIdentityNameText'");
    target.mIdentityNameText = finder.castView(view, R.id.m_identity_name_text, "field 'mIdentityNameText'");
    view = finder.findRequiredView(source, R.id.m_identity_id_text, "field 'mIdentityIdText'");
    target.mIdentityIdText = finder.castView(view, R.id.m_identity_id_text, "field 'mIdentityIdText'");
    view = finder.findRequiredView(source, R.id.m_identity_front_image, "field 'mIdentityFrontImage'");
    target.mIdentityFrontImage = finder.castView(view, R.id.m_identity_front_image, "field 'mIdentityFrontImage'");
    view = finder.findRequiredView(source, R.id.m_identity_back_image, "field 'mIdentityBackImage'");
    target.mIdentityBackImage = finder.castView(view, R.id.m_identity_back_image, "field 'mIdentityBackImage'");
    view = finder.findRequiredView(source, R.id.m_email_text, "field 'mEmailText'");
    target.mEmailText = finder.castView(view, R.id.m_email_text, "field 'mEmailText'");
    view = finder.findRequiredView(source, R.id.m_city_text, "field 'mCityText'");
    target.mCityText = finder.castView(view, R.id.m_city_text, "field 'mCityText'");
    view = finder.findRequiredView(source, R.id.m_address_text, "field 'mAddressText'");
    target.mAddressText = finder.castView(view, R.id.m_address_text, "field 'mAddressText'");
    view = finder.findRequiredView(source, R.id.m_contact_person_text, "field 'mContactPersonText'");
    target.mContactPersonText = finder.castView(view, R.id.m_contact_person_text, "field 'mContactPersonText'");
    view = finder.findRequiredView(source, R.id.m_contact_phone_text, "field 'mContactTelText'");
    target.mContactTelText = finder.castView(view, R.id.m_contact_phone_text, "field 'mContactTelText'");
    view = finder.findRequiredView(source, R.id.m_account_holder_text, "field 'mAccountHolderText'");
    target.mAccountHolderText = finder.castView(view, R.id.m_account_holder_text, "field 'mAccountHolderText'");
    view = finder.findRequiredView(source, R.id.m_opening_bank_text, "field 'mOpeningBankText'");
    target.mOpeningBankText = finder.castView(view, R.id.m_opening_bank_text, "field 'mOpeningBankText'");
    view = finder.findRequiredView(source, R.id.m_bank_no_text, "field 'mBankNoText'");
    target.mBankNoText = finder.castView(view, R.id.m_bank_no_text, "field 'mBankNoText'");
    view = finder.findRequiredView(source, R.id.m_bank_image, "field 'mBankImage'");
    target.mBankImage = finder.castView(view, R.id.m_bank_image, "field 'mBankImage'");
    view = finder.findRequiredView(source, R.id.m_licence_id_text, "field 'mLicenceIdText'");
    target.mLicenceIdText = finder.castView(view, R.id.m_licence_id_text, "field 'mLicenceIdText'");
    view = finder.findRequiredView(source, R.id.m_licence_image, "field 'mLicenceImage'");
    target.mLicenceImage = finder.castView(view, R.id.m_licence_image, "field 'mLicenceImage'");
    // mSealLayout is a LinearLayout rather than a RowLayout, so the layout must hold a
    // LinearLayout (or subclass) under this id.
    view = finder.findRequiredView(source, R.id.m_seal_layout, "field 'mSealLayout'");
    target.mSealLayout = finder.castView(view, R.id.m_seal_layout, "field 'mSealLayout'");
    view = finder.findRequiredView(source, R.id.industry_text, "field 'mIndustryText'");
    target.mIndustryText = finder.castView(view, R.id.industry_text, "field 'mIndustryText'");
    view = finder.findRequiredView(source, R.id.m_fax_text, "field 'mFaxText'");
    target.mFaxText = finder.castView(view, R.id.m_fax_text, "field 'mFaxText'");
    // The caller must keep this unbinder to release the views later.
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subclass with a longer
   * releaseViews.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends norrotec.com.imachinetool.ui.material.show.agency.AgencyMaterialFragment> implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which is how a repeated unbind is
     * detected.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are released while target is still set, then the reference is dropped so the
      // unbinder no longer holds the fragment.
      releaseViews(target);
      this.target = null;
    }

    /**
     * Must null exactly the fields assigned in bind; a field added there but not here keeps its
     * view after unbind.
     */
    protected void releaseViews(T target) {
      target.mRollViewPager = null;
      target.mUserNameText = null;
      target.mLegalPersonText = null;
      target.mMainScopeText = null;
      target.mCompanyDescText = null;
      target.mIdentityNameText = null;
      target.mIdentityIdText = null;
      target.mIdentityFrontImage = null;
      target.mIdentityBackImage = null;
      target.mEmailText = null;
      target.mCityText = null;
      target.mAddressText = null;
      target.mContactPersonText = null;
      target.mContactTelText = null;
      target.mAccountHolderText = null;
      target.mOpeningBankText = null;
      target.mBankNoText = null;
      target.mBankImage = null;
      target.mLicenceIdText = null;
      target.mLicenceImage = null;
      target.mSealLayout = null;
      target.mIndustryText = null;
      target.mFaxText = null;
    }
  }
}
