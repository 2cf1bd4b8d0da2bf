/*
 * Wires the views of the enterprise material screen into an EnterpriseMaterialFragment and later
 * clears them again. bind looks up each view under its layout id in source, casts it to the type
 * of the matching field and stores it on the target. bind also returns an InnerUnbinder holding
 * that target. Its unbind nulls the same fields. The set of fields bound here and the set released
 * in releaseViews have to stay the same, so any field added to or removed from the fragment needs
 * a change in both places.
 */
package norrotec.com.imachinetool.ui.material.show.enterprise;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norsalin.imachine.R;
import com.jude.rollviewpager.RollPagerView;

import norrotec.com.imachinetool.view.PopAbleImageView;
import norrotec.com.imachinetool.view.RowLayout;

/**
 * The type bound keeps T to EnterpriseMaterialFragment or a subclass, so every assignment below
 * reaches a field declared on the fragment.
 */
public class EnterpriseMaterialFragment$$ViewBinder<T extends EnterpriseMaterialFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made before any lookup, but it is only returned after every lookup
        // succeeds, so a failed lookup leaves the caller with no unbinder.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // One local is reused for every lookup; each found view is stored on the target straight
        // after its lookup, before the next lookup replaces it.
        View view;
        // findRequiredView throws rather than returning null when the id is absent under source,
        // so a layout missing any of these ids fails at bind time and not later on first use. The
        // quoted description names the field in that error.
        view = finder.findRequiredView(source, R.id.m_roll_view_pager,
                "field 'mRollViewPager'");
        // castView casts to the declared type of the receiving field, here RollPagerView. Other
        // fields get RowLayout, TextView or PopAbleImageView the same way, so the view in the
        // layout must match the field's type.
        target.mRollViewPager = finder.castView(view, R.id.m_roll_view_pager, "field 'mRollViewPager'");
        view = finder.findRequiredView(source, R.id.m_user_name_text,
                "field 'mUserNameText'");
        target.mUserNameText = finder.castView(view, R.id.m_user_name_text, "field 'mUserNameText'");
        view = finder.findRequiredView(source, R.id.m_legal_person_text,
                "field 'mLegalPersonText'");
        target.mLegalPersonText = finder.castView(view, R.id.m_legal_person_text, "field 'mLegalPersonText'");
        view = finder.findRequiredView(source, R.id.m_company_desc_text,
                "field 'mCompanyDescText'");
        target.mCompanyDescText = finder.castView(view, R.id.m_company_desc_text, "field 'mCompanyDescText'");
        view = finder.findRequiredView(source, R.id.m_identity_name_text,
                "field 'mIdentityNameText'");
        target.mIdentityNameText = finder.castView(view, R.id.m_identity_name_text, "field 'mIdentityNameText'");
        view = finder.findRequiredView(source, R.id.m_identity_id_text,
                "field 'mIdentityIdText'");
        target.mIdentityIdText = finder.castView(view, R.id.m_identity_id_text, "field 'mIdentityIdText'");
        view = finder.findRequiredView(source, R.id.m_identity_front_image,
                "field 'mIdentityFrontImage'");
        target.mIdentityFrontImage = finder.castView(view, R.id.m_identity_front_image, "field 'mIdentityFrontImage'");
        view = finder.findRequiredView(source, R.id.m_identity_back_image,
                "field 'mIdentityBackImage'");
        target.mIdentityBackImage = finder.castView(view, R.id.m_identity_back_image, "field 'mIdentityBackImage'");
        view = finder.findRequiredView(source, R.id.m_email_text,
                "field 'mEmailText'");
        target.mEmailText = finder.castView(view, R.id.m_email_text, "field 'mEmailText'");
        view = finder.findRequiredView(source, R.id.m_city_text,
                "field 'mCityText'");
        target.mCityText = finder.castView(view, R.id.m_city_text, "field 'mCityText'");
        view = finder.findRequiredView(source, R.id.m_address_text,
                "field 'mAddressText'");
        target.mAddressText = finder.castView(view, R.id.m_address_text, "field 'mAddressText'");
        view = finder.findRequiredView(source, R.id.m_contact_person_text,
                "field 'mContactPersonText'");
        target.mContactPersonText = finder.castView(view, R.id.m_contact_person_text, "field 'mContactPersonText'");
        view = finder.findRequiredView(source, R.id.m_contact_phone_text,
                "field 'mContactPhoneText'");
        target.mContactPhoneText = finder.castView(view, R.id.m_contact_phone_text, "field 'mContactPhoneText'");
        view = finder.findRequiredView(source, R.id.m_account_holder_text,
                "field 'mAccountHolderText'");
        target.mAccountHolderText = finder.castView(view, R.id.m_account_holder_text, "field 'mAccountHolderText'");
        view = finder.findRequiredView(source, R.id.m_opening_bank_text,
                "field 'mOpeningBankText'");
        target.mOpeningBankText = finder.castView(view, R.id.m_opening_bank_text, "field 'mOpeningBankText'");
        view = finder.findRequiredView(source, R.id.m_bank_no_text,
                "field 'mBankNoText'");
        target.mBankNoText = finder.castView(view, R.id.m_bank_no_text, "field 'mBankNoText'");
        view = finder.findRequiredView(source, R.id.m_bank_image,
                "field 'mBankImage'");
        target.mBankImage = finder.castView(view, R.id.m_bank_image, "field 'mBankImage'");
        view = finder.findRequiredView(source, R.id.m_licence_id_text,
                "field 'mLicenceIdText'");
        target.mLicenceIdText = finder.castView(view, R.id.m_licence_id_text, "field 'mLicenceIdText'");
        view = finder.findRequiredView(source, R.id.m_licence_image,
                "field 'mLicenceImage'");
        target.mLicenceImage = finder.castView(view, R.id.m_licence_image, "field 'mLicenceImage'");
        view = finder.findRequiredView(source, R.id.m_seal_image,
                "field 'mSealImage'");
        target.mSealImage = finder.castView(view, R.id.m_seal_image, "field 'mSealImage'");
        // These four ids lack the m_ prefix used above, and the fields they fill have names to
        // match. Look them up as written, because the same names appear in releaseViews.
        view = finder.findRequiredView(source, R.id.industry_text,
                "field 'industryText'");
        target.industryText = finder.castView(view, R.id.industry_text, "field 'industryText'");
        view = finder.findRequiredView(source, R.id.main_products_text,
                "field 'mainProductsText'");
        target.mainProductsText = finder.castView(view, R.id.main_products_text, "field 'mainProductsText'");
        view = finder.findRequiredView(source, R.id.m_fax_text,
                "field 'mFaxText'");
        target.mFaxText = finder.castView(view, R.id.m_fax_text, "field 'mFaxText'");
        view = finder.findRequiredView(source, R.id.m_contact_tel_text,
                "field 'mContactTelText'");
        target.mContactTelText = finder.castView(view, R.id.m_contact_tel_text, "field 'mContactTelText'");
        // Reaching this line means all 24 fields on the target are set.
        return unbinder;
    }

    /**
     * Subclasses can override this to return an InnerUnbinder subclass whose releaseViews also
     * clears fields of their own.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    /**
     * Simple unbinder that holds a target and does the unbinding
     */
    protected static class InnerUnbinder<T extends EnterpriseMaterialFragment>
            implements Unbinder {
        /**
         * Non-null from construction until the first unbind, and this null check is how a second
         * unbind is detected.
         */
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // unbind works only once: a second call finds target already null and throws instead
            // of running releaseViews a second time.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            releaseViews(target);
            // Dropping the reference also lets the fragment be collected even while this unbinder
            // is still held.
            target = null;
        }

        /**
         * Nulls exactly the 24 fields assigned in bind, in the same order, so the fragment holds
         * no views after unbind.
         */
        protected void releaseViews(T target) {
            target.mRollViewPager = null;
            target.mUserNameText = null;
            target.mLegalPersonText = null;
            target.mCompanyDescText = null;
            target.mIdentityNameText = null;
            target.mIdentityIdText = null;
            target.mIdentityFrontImage = null;
            target.mIdentityBackImage = null;
            target.mEmailText = null;
            target.mCityText = null;
            target.mAddressText = null;
            target.mContactPersonText = null;
            target.mContactPhoneText = null;
            target.mAccountHolderText = null;
            target.mOpeningBankText = null;
            target.mBankNoText = null;
            target.mBankImage = null;
            target.mLicenceIdText = null;
            target.mLicenceImage = null;
            target.mSealImage = null;
            target.industryText = null;
            target.mainProductsText = null;
            target.mFaxText = null;
            target.mContactTelText = null;
        }
    }
}
