/*
 * Shows one company's profile: pictures, name, legal person, contacts, agency state, collect state
 * and the owner's publications. onCreate reads an enterprise id or a user id from the intent,
 * binds views, injects dependencies and builds helpers. It then asks the presenter to load the
 * company, preferring the enterprise id. showCompany fills the views and records the company, its
 * id, and its owner's id and nickname. The click handler uses these to open the map, the agency or
 * role binding screen, or the owner's circle.
 */
package norrotec.com.imachinetool.ui.enterprise.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lib.util.ToastUtil;
import com.app.lib.util.Tools;
import com.norsalin.imachine.R;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Company;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.ActTools;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.tools.PermissionChecker;
import norrotec.com.imachinetool.tools.ViewUtil;
import norrotec.com.imachinetool.ui.agency.bind.BindRoleActivity;
import norrotec.com.imachinetool.ui.agency.detail.AgencyDetailActivity;
import norrotec.com.imachinetool.ui.base.BaseActivity;
import norrotec.com.imachinetool.ui.base.PicAdapter;
import norrotec.com.imachinetool.ui.collection.edit.CollectHolder;
import norrotec.com.imachinetool.ui.main.circle.ta.TaCircleActivity;
import norrotec.com.imachinetool.ui.map.MapActivity;
import norrotec.com.imachinetool.ui.publish.more.MerchantPubsHolder;
import norrotec.com.imachinetool.view.CubePagerLayout;

public class EnterpriseActivity extends BaseActivity implements CompanyMvpView {

    @BindView(R.id.m_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.enterprise_name_text)
    TextView enterpriseNameText;
    @BindView(R.id.legal_person_text)
    TextView legalPersonText;
    @BindView(R.id.industry_text)
    TextView industryText;
    @BindView(R.id.machine_type_text)
    TextView productsText;
    @BindView(R.id.introduce_text)
    TextView introduceText;
    @BindView(R.id.gray_belt)
    View grayBelt;
    @BindView(R.id.contact_name_text)
    TextView contactNameText;
    @BindView(R.id.tel_text)
    TextView telText;
    @BindView(R.id.address_text)
    TextView addressText;
    @BindView(R.id.fax_text)
    TextView faxText;
    @BindView(R.id.mail_text)
    TextView mailText;
    @BindView(R.id.apply_as_client_button)
    TextView applyAsClientButton;
    @BindView(R.id.nick_name_text)
    TextView nickNameText;
    @BindView(R.id.merchant_pubs_layout)
    LinearLayout mPubsLayout;
    @BindView(R.id.collect_button)
    ImageView collectButton;
    @BindView(R.id.contact_phone_text)
    TextView mContactPhoneText;
    @BindView(R.id.m_ad_pager_layout)
    CubePagerLayout mCubePagerLayout;

    @Inject
    CompanyPresenter companyPresenter;

    @Inject
    ActTools actTools;
    @Inject
    AppTools appTools;
    @Inject
    Usr user;

    /**
     * Holds 0 when the intent carries no "enterpriseId" until a company is shown; only this id is
     * written to the saved state.
     */
    protected int enterpriseId;
    /**
     * Owner's user id: read from the intent, then replaced by the shown company's user id when it
     * has one; 0 means unknown.
     */
    protected int userId;
    /**
     * Owner's nickname, set only when the shown company has a user, and passed on to the circle
     * screen.
     */
    protected String nickName;

    protected PermissionChecker permissionChecker;
    protected MerchantPubsHolder merchantPubsHolder;
    protected CollectHolder collectHolder;
    protected PicAdapter picAdapter;

    /**
     * Last company delivered by the presenter; it stays null until then, which the click handler
     * checks for two of its buttons.
     */
    private Company company;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields 0, which onCreate treats as absent.
        enterpriseId = getIntExtra("enterpriseId", 0);
        userId = getIntExtra("userId", 0);
        setContentView(R.layout.activity_enterprise_detail);
        // Views must be bound before the toolbar setup and initViews touch them.
        ButterKnife.bind(this);
        // Fills companyPresenter, actTools, appTools and user; initViews needs user, so injection
        // must come before it.
        getActivityComponent().inject(this);

        mToolbar.setTitle(R.string.enterprise_profile);
        setupToolbar(mToolbar);

        initViews();

        // Needs appTools from injection and the bound layout; showCompany later calls loadPubs on
        // it.
        merchantPubsHolder = new MerchantPubsHolder(this, mPubsLayout, appTools);

        // Attaching comes after every helper exists, because a result reaches showCompany through
        // this view.
        companyPresenter.attachView(this);
        // The enterprise id wins when both ids are set; with neither, nothing is loaded and the
        // views stay empty.
        if (enterpriseId != 0) {
            companyPresenter.loadCompanyById(enterpriseId);
        } else if (userId != 0) {
            companyPresenter.loadCompanyByUserId(userId);
        }
    }

    private void initViews() {
        permissionChecker = PermissionChecker.create(this, user);
        picAdapter = new PicAdapter(this);
        // The adapter holds no pictures until showCompany hands it the picture string.
        mCubePagerLayout.setAdapter(picAdapter, true);

        applyAsClientButton.setSelected(true);

        // CollectHolder drives the collect button; its state is set once a company arrives.
        collectHolder = new CollectHolder(this, collectButton, 4);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("enterpriseId", enterpriseId);
    }

    @Override
    public void showCompany(Company company) {
        this.company = company;
        String pics = company.getOtherPics();
        // When Tools.isEmpty accepts the picture string, the pager is hidden; otherwise the whole
        // string goes to the adapter.
        if (Tools.isEmpty(pics)) {
            ViewUtil.hide(mCubePagerLayout);
        } else {
            ViewUtil.show(mCubePagerLayout);
            picAdapter.setPics(pics);
        }
        enterpriseNameText.setText(company.getName());
        addressText.setText(company.getAddressDetail());
        industryText.setText(company.getIndustry());
        productsText.setText(company.getType());
        legalPersonText.setText(company.getLegalPerson());
        introduceText.setText(company.getDesc());
        contactNameText.setText(Html.fromHtml(company.getContact()));
        // Only the contact phone falls back to an empty string when it is null.
        mContactPhoneText.setText(Html.fromHtml(company.getContactPhone() != null ? company.getContactPhone() : ""));
        telText.setText(Html.fromHtml(company.getContactTel()));
        mailText.setText(Html.fromHtml(company.getEmail()));
        faxText.setText(Html.fromHtml(company.getFax()));
        // There are three outcomes: an applied company turns the button into a link to its agency;
        // otherwise a non-agency user loses the button; an agency user keeps the default text to
        // apply.
        if (company.isApplied()) {
            applyAsClientButton.setText(R.string.see_his_agency);
        } else if (!user.isAgency()) {
            ViewUtil.hide(applyAsClientButton);
        }
        // The collect state is keyed by the shown company's id, also when the screen was opened by
        // user id.
        enterpriseId = company.getId();
        collectHolder.setCollectState(enterpriseId, company.isCollection());

        // Without an owner, userId and nickName keep their earlier values, and the circle button
        // then shows a toast.
        Usr u = company.getUser();
        if (u != null) {
            userId = u.getId();
            nickName = u.getNickName();
            nickNameText.setText(getString(R.string.short_name, u.getNickName()));
        }
        // Publications are loaded by the company's own user id field, not by the owner object
        // above.
        merchantPubsHolder.loadPubs(company.getUserId());
    }

    /**
     * One handler serves three views; the debounced listeners installed by the view binder call
     * it.
     */
    @Override
    @OnClick({R.id.locate_layout, R.id.apply_as_client_button, R.id.see_circle_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.locate_layout:
                Intent intent = new Intent(this, MapActivity.class);
                // The extra carries the current company, which is null if none has been shown yet.
                intent.putExtra("company", company);
                startActivity(intent);
                break;
            case R.id.apply_as_client_button:
                // Nothing happens until a company is shown.
                if (company == null) {
                    break;
                }
                if (company.isApplied()) {
                    // An applied company opens its agency detail, passing the company's agency id
                    // as the userId extra.
                    startActivity(new Intent(this, AgencyDetailActivity.class).putExtra("userId",
                            company.getAgencyId()));
                } else {
                    // For a company not yet applied, the role binding screen opens only if the
                    // permission check passes, with the from value 11 and the shown company's id.
                    if (permissionChecker.checkPublicPermission()) {
                        startActivity(new Intent(this, BindRoleActivity.class)
                                .putExtra("from", 11)
                                .putExtra("enterpriseId", enterpriseId));
                    }
                }
                break;
            case R.id.see_circle_layout:
                // The circle opens only for a company with a user, using the id and nickname
                // copied in showCompany; otherwise a centered toast appears.
                if (company != null && company.getUser() != null) {
                    startActivity(new Intent(this, TaCircleActivity.class).putExtra(
                            "userId", userId).putExtra("nickname", nickName));
                } else {
                    ToastUtil.showCenteredToast(this, getString(R.string.not_member));
                }
                break;
        }

    }
}
