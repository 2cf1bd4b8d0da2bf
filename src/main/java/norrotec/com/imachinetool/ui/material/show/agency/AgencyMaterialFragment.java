/*
 * Shows an agency's profile read-only. In initView the fragment binds its views, gets the
 * presenter and AppTools injected, hides rows that do not apply to an agency, then attaches to the
 * presenter and asks it to load the agency. showAgency fills the text rows, picture pager,
 * identity, licence and bank images from the result, and showLoadError shows a toast. The loaded
 * agency is kept so openEditor can pass it to the edit screen, and event code 107 triggers a fresh
 * load.
 */
package norrotec.com.imachinetool.ui.material.show.agency;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.lib.event.EventTag;
import com.app.lib.util.ToastUtil;
import com.norsalin.imachine.R;
import com.jude.rollviewpager.RollPagerView;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Agency;
import norrotec.com.imachinetool.data.bean.BankBean;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.tools.ViewUtil;
import norrotec.com.imachinetool.ui.base.BaseFragment;
import norrotec.com.imachinetool.ui.commonAdapter.CommonLoopAdapter;
import norrotec.com.imachinetool.ui.material.edit.agency.AgencyEditActivity;
import norrotec.com.imachinetool.view.PopAbleImageView;
import norrotec.com.imachinetool.view.RowLayout;

public class AgencyMaterialFragment extends BaseFragment implements
        AgencyMaterialMvpView {


    /**
     * Set by the view binder and nulled by its unbinder, so they are valid only between bind and
     * unbind.
     */
    @BindView(R.id.m_roll_view_pager)
    RollPagerView mRollViewPager;
    @BindView(R.id.m_user_name_text)
    RowLayout mUserNameText;
    @BindView(R.id.m_legal_person_text)
    RowLayout mLegalPersonText;
    @BindView(R.id.main_products_text)
    RowLayout mMainScopeText;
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
    RowLayout mContactTelText;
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

    @BindView(R.id.m_seal_layout)
    LinearLayout mSealLayout;

    @BindView(R.id.industry_text)
    RowLayout mIndustryText;
    @BindView(R.id.m_fax_text)
    RowLayout mFaxText;

    /**
     * Created in initViews; showAgency uses it, so initViews must run before any load result
     * arrives.
     */
    private CommonLoopAdapter adapter;

    /**
     * Both injected fields are null until getComponent().inject(this) runs in initView.
     */
    @Inject
    AgencyMaterialPresenter presenter;

    @Inject
    AppTools appTools;


    /**
     * Null until the first showAgency, so openEditor before a successful load passes a null extra.
     */
    private Agency agency;

    public static AgencyMaterialFragment newInstance() {
        return new AgencyMaterialFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view is bound here and again in initView; both binds target the same root, so
        // the fields end up pointing at the same views.
        View rootView = inflateView(inflater, container, R.layout.activity_agency_material, false);

        ButterKnife.bind(this,rootView);

        return rootView;
    }

    @Override
    public boolean initView(View view) {
        // Order matters: injection must precede initViews (which uses activity views only) and
        // attachView, and attachView must precede loadAgency because the presenter reaches the
        // view through getMvpView.
        ButterKnife.bind(this,view);
        getComponent().inject(this);
        initViews();
        presenter.attachView(this);
        presenter.loadAgency();
        return super.initView(view);
    }

    private void initViews(){

        // fields an agency does not have
        ViewUtil.hide(mLegalPersonText, mSealLayout,
                mMainScopeText, mUserNameText, mIndustryText, mFaxText);

        mIdentityNameText.setTitle("身份证姓名");

        // The adapter is tied to the roll pager here; showAgency later only feeds it the picture
        // string.
        adapter = new CommonLoopAdapter(activity, mRollViewPager);

    }

    @Override
    public void showAgency(Agency agency) {

        this.agency = agency;

        // Passed to the adapter unparsed; the adapter's getRealCount decides whether the pager is
        // shown.
        String otherPics = this.agency.getOtherPics();

        adapter.setItems(otherPics);

            // The pager is hidden when the agency has no other pictures.
            ViewUtil.setVisible(mRollViewPager,adapter.getRealCount()>0);

        // The area text is built from three ids by AppTools, so all three come from the same
        // agency.
        mCityText.setDesc(appTools.getFullAreaName(this.agency.getProvinceId(), this.agency.getCityId(), this.agency.getZoneId()));
        mAddressText.setDesc(this.agency.getAddress());

        mIdentityNameText.setDesc(this.agency.getIdName());
        mIdentityIdText.setDesc(this.agency.getIdentityCode());

        mEmailText.setDesc(this.agency.getEmail());
        mContactTelText.setDesc(this.agency.getContactPhone());
        mContactPersonText.setDesc(this.agency.getContact());
        String idPositivePics = agency.getIdPositivePics();

        // front and back picture of the identity card, separated by a comma
        if (idPositivePics != null) {
            // Both images load only when the split gives at least two parts; a single path or an
            // empty string yields one part and neither image is loaded, and parts after the second
            // are ignored.
            String[] pathArr = idPositivePics.split(",");

            if (pathArr != null && pathArr.length > 1) {

                loadImage(mIdentityFrontImage, pathArr[0]);
                loadImage(mIdentityBackImage, pathArr[1]);
            }
        }
        mLicenceIdText.setDesc(this.agency.getLiscenseCode());

        mCompanyDescText.setText(this.agency.getDescribe());
        mAddressText.setDesc(this.agency.getAddress());

        // A null bank leaves the bank rows and image as they were.
        showBank(this.agency.getBanks());
        loadImage(mLicenceImage,this.agency.getLicensePic());


    }



    @Override
    public void showLoadError() {

        ToastUtil.showCenteredToast(activity, "数据加载失败");
    }

    private void showBank(BankBean bean) {

        if (bean != null) {

            mBankNoText.setDesc(bean.getAccount());
            mOpeningBankText.setDesc(bean.getBank());

            mAccountHolderText.setDesc(bean.getAccountName());

            loadImage(mBankImage,bean.getPic());

        }


    }

    public void openEditor(){



        // Sends the currently held agency under the key "agency"; the editor sees whatever was
        // last loaded.
        startActivity(new Intent(activity, AgencyEditActivity.class).putExtra("agency",agency));

    }

    @Override
    public void onEvent(EventTag event) {
        super.onEvent(event);

        // Only code 107 is handled here; every other event is left to the base class call above.
        switch (event.code){
            case 107:{
                presenter.loadAgency();
            }break;
        }

    }
}
