/*
 * Shows the current user's company details on a read-only screen. After initView binds the views,
 * builds the picture carousel adapter and injects its fields, it attaches itself to the presenter
 * and asks it to load. The presenter calls back showCompany with the result, which fills each row,
 * the carousel, the bank section and the images, or showLoadFailed on error. The last loaded
 * Company is kept so openEditPage can hand it to the edit screen, and an event with code 107 makes
 * the presenter load again.
 */
package norrotec.com.imachinetool.ui.material.show.enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.lib.event.EventTag;
import com.app.lib.util.ToastUtil;
import com.norsalin.imachine.R;
import com.jude.rollviewpager.RollPagerView;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.BankBean;
import norrotec.com.imachinetool.data.bean.Company;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.tools.ViewUtil;
import norrotec.com.imachinetool.ui.base.BaseFragment;
import norrotec.com.imachinetool.ui.commonAdapter.CommonLoopAdapter;
import norrotec.com.imachinetool.ui.material.edit.enterprise.EnterpriseEditActivity;
import norrotec.com.imachinetool.view.PopAbleImageView;
import norrotec.com.imachinetool.view.RowLayout;

/**
 * Implements the view side of EnterpriseMaterialPresenter, which calls showCompany or
 * showLoadFailed on it.
 */
public class EnterpriseMaterialFragment extends BaseFragment implements EnterpriseMaterialMvpView {
    @BindView(R.id.m_roll_view_pager)
    RollPagerView mRollViewPager;
    @BindView(R.id.m_user_name_text)
    RowLayout mUserNameText;
    @BindView(R.id.m_legal_person_text)
    RowLayout mLegalPersonText;
    @BindView(R.id.m_company_desc_text)
    TextView mCompanyDescText;
    @BindView(R.id.m_identity_name_text)
    RowLayout mIdentityNameText;
    @BindView(R.id.m_identity_id_text)
    RowLayout mIdentityIdText;
    @BindView(R.id.m_identity_front_image)
    PopAbleImageView mIdentityFrontImage;
    @BindView(R.id.m_identity_back_image)
    PopAbleImageView mIdentityBackImage;
    @BindView(R.id.m_email_text)
    RowLayout mEmailText;
    @BindView(R.id.m_city_text)
    RowLayout mCityText;
    @BindView(R.id.m_address_text)
    RowLayout mAddressText;
    @BindView(R.id.m_contact_person_text)
    RowLayout mContactPersonText;
    @BindView(R.id.m_contact_phone_text)
    RowLayout mContactPhoneText;
    @BindView(R.id.m_account_holder_text)
    RowLayout mAccountHolderText;
    @BindView(R.id.m_opening_bank_text)
    RowLayout mOpeningBankText;
    @BindView(R.id.m_bank_no_text)
    RowLayout mBankNoText;
    @BindView(R.id.m_bank_image)
    PopAbleImageView mBankImage;
    @BindView(R.id.m_licence_id_text)
    RowLayout mLicenceIdText;
    @BindView(R.id.m_licence_image)
    PopAbleImageView mLicenceImage;
    @BindView(R.id.m_seal_image)
    PopAbleImageView mSealImage;
    /**
     * Null until the first successful load; showCompany replaces it on each reload.
     */
    protected Company company;

    @Inject
    AppTools appTools;

    @Inject
    EnterpriseMaterialPresenter presenter;

    @BindView(R.id.industry_text)
    RowLayout industryText;
    @BindView(R.id.main_products_text)
    RowLayout mainProductsText;
    @BindView(R.id.m_fax_text)
    RowLayout mFaxText;
    @BindView(R.id.m_contact_tel_text)
    RowLayout mContactTelText;

    /**
     * Drives mRollViewPager and is given the company's other pictures in showCompany.
     */
    private CommonLoopAdapter adapter;

    public static EnterpriseMaterialFragment newInstance() {
        EnterpriseMaterialFragment fragment = new EnterpriseMaterialFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every field marked BindView must exist in this layout, otherwise binding in initView
        // fails.
        return inflateView(inflater, container, R.layout.activity_enterprise_material, false);
    }

    @Override
    public boolean initView(View view) {
        // Must come first, because the adapter below and every row used later read these fields.
        ButterKnife.bind(this, view);
        adapter = new CommonLoopAdapter(activity, mRollViewPager);
        // Injection sets appTools and presenter, so it has to precede attachView and loadMaterial;
        // showCompany also relies on appTools for the city row.
        getComponent().inject(this);
        // Attaching before loadMaterial matters because the presenter's callbacks reach this
        // fragment through getMvpView.
        presenter.attachView(this);

        presenter.loadMaterial();
        // Only the contact tel row gets this phone setup; the two rows below just get their titles
        // replaced.
        ViewUtil.initPhoneRow(mContactTelText);
        mContactPersonText.setTitle(getString(R.string.contact_name));
        mContactPhoneText.setTitle(getString(R.string.phone_number));
        return super.initView(view);
    }

    @Override
    public void showCompany(Company re) {
        company = re;
        mUserNameText.setDesc(company.getName());

        adapter.setItems(company.getOtherPics());
        mIdentityNameText.setDesc(company.getIdentityName());
        // The three area ids are combined into one name by appTools, so a single row shows
        // province, city and zone together.
        mCityText.setDesc(appTools.getFullAreaName(company.getProvinceId(),
                company.getCityId(), company.getZoneId()));
        mAddressText.setDesc(company.getAddressDetail());
        mainProductsText.setDesc(company.getScope());

        industryText.setDesc(company.getIndustry());
        mFaxText.setDesc(company.getFax());

        mCompanyDescText.setText(company.getDesc());
        mEmailText.setDesc(company.getEmail());
        mLicenceIdText.setDesc(company.getLicenseCode());
        mLegalPersonText.setDesc(company.getLegalPerson());
        mContactPersonText.setDesc(company.getContact());
        mContactPhoneText.setDesc(company.getContactPhone());
        mContactTelText.setDesc(company.getContactTel());
        mIdentityIdText.setDesc(company.getIdentityCode());
        // Bank rows and the bank image change only when the company has a bank record; see
        // fillBank.
        fillBank(company.getBanks());

        // Identity photos are read as one comma-separated string of front then back. For example,
        // "f.jpg,b.jpg" splits into two parts and loads f.jpg and b.jpg. A single "f.jpg" gives
        // one part, and neither image changes. Nothing is loaded either when the identity code is
        // null.
        if (company.getIdentityCode() != null && company.getIdentityPics() != null) {
            String[] image = company.getIdentityPics().split(",");
            // Parts beyond the second are ignored, and the length check keeps image[1] in range.
            if (image != null && image.length > 1) {
                loadImage(mIdentityFrontImage, image[0]);
                loadImage(mIdentityBackImage, image[1]);
            }
        }
        // Stamp and licence pictures load without any null check here, unlike the identity pair.
        loadImage(mSealImage, company.getStampPic());
        loadImage(mLicenceImage, company.getLicensePic());
    }

    private void fillBank(BankBean bankBean) {
        // With no bank record, the four bank views keep whatever they showed before, including
        // values from an earlier load.
        if (bankBean != null) {
            mBankNoText.setDesc(bankBean.getAccount());
            mOpeningBankText.setDesc(bankBean.getBank());
            mAccountHolderText.setDesc(bankBean.getAccountName());
            loadImage(mBankImage, bankBean.getPic());
        }
    }

    @Override
    public void showLoadFailed() {
        // Shows a centered toast with a fixed load-failure message; the previously shown data
        // stays on screen.
        ToastUtil.showCenteredToast(activity, "数据加载失败");
    }

    @Override
    public void onEvent(EventTag tag) {
        super.onEvent(tag);
        // The base class handles the event first. Only code 107 leads to a reload, and any other
        // code has no further effect here.
        switch (tag.code) {
            case 107:
                presenter.loadMaterial();
        }
    }

    /**
     * Before the first successful load company is null, so the edit screen then receives a null
     * "enterprise" extra.
     */
    public void openEditPage() {
        startActivity(new Intent(activity, EnterpriseEditActivity.class)
                .putExtra("enterprise", company));
    }
}
