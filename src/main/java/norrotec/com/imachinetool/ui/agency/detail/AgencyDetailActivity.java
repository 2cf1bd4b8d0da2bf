/*
 * Shows an agency's profile: avatar, name, custom code, phone, location, description, picture
 * pager, collect toggle and the agency user's publications. onCreate binds views, injects
 * dependencies, builds the publication and collect helpers, attaches the presenter and reads the
 * "userId" and "agency" extras, then runs setupContent. An Agency passed in the intent is rendered
 * at once. Otherwise the presenter fetches one by user id and calls showAgency back. The userId
 * and nickname set by showAgency are what the circle button passes to TaCircleActivity.
 */
package norrotec.com.imachinetool.ui.agency.detail;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

import javax.inject.Inject;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Agency;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.tools.ViewUtil;
import norrotec.com.imachinetool.ui.base.BaseActivity;
import norrotec.com.imachinetool.ui.base.PicAdapter;
import norrotec.com.imachinetool.ui.collection.edit.CollectHolder;
import norrotec.com.imachinetool.ui.main.circle.ta.TaCircleActivity;
import norrotec.com.imachinetool.ui.publish.more.MerchantPubsHolder;
import norrotec.com.imachinetool.view.CubePagerLayout;
import norrotec.com.imachinetool.view.DialTextView;

public class AgencyDetailActivity extends BaseActivity implements AgencyDetailMvpView {

    @Inject
    AgencyDetailPresenter presenter;

    @BindView(R.id.m_avatar_image)
    SimpleDraweeView avatarImage;
    @BindView(R.id.agency_name_text)
    TextView agencyNameText;
    @BindView(R.id.agency_id_text)
    TextView agencyIdText;
    @BindView(R.id.agency_location_text)
    TextView agencyLocationText;
    @BindView(R.id.agency_phone_text)
    DialTextView agencyPhoneText;
    @BindView(R.id.collect_button)
    ImageView collectButton;
    @BindView(R.id.agency_desc_text)
    TextView agencyDescText;

    @BindView(R.id.merchant_pubs_layout)
    LinearLayout mPubsLayout;
    @BindView(R.id.m_ad_pager_layout)
    CubePagerLayout mCubePagerLayout;

    @BindView(R.id.m_toolbar)
    Toolbar mToolbar;

    @Inject
    AppTools appTools;
    @Inject
    CustomApplication application;

    private PicAdapter picAdapter;
    protected MerchantPubsHolder merchantPubsHolder;

    protected CollectHolder collectHolder;

    // Ta的电话号码
    protected String accountPhone;
    // Ta的花名
    protected String nickname;

    private Agency agency;
    /*
    * 用户id
    * */
    private int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agency_detail);

        // Views are bound before the helpers below are built, since they receive mPubsLayout and
        // collectButton and would get null otherwise; injection must also precede them because
        // MerchantPubsHolder takes appTools.
        ButterKnife.bind(this);
        getActivityComponent().inject(this);

        setupToolbar(mToolbar);

        merchantPubsHolder = new MerchantPubsHolder(this, mPubsLayout, appTools);
        collectHolder = new CollectHolder(this, collectButton, 3);

        // Attached before setupContent, which may call loadAgency, and loadAgency reads the view
        // through getMvpView().
        presenter.attachView(this);

        // Without a "userId" extra this is -1, and with no agency extra either, that -1 goes to
        // both loadPubs and loadAgency.
        userId = getIntExtra("userId", -1);
        agency = (Agency) getExtra("agency");

        setupContent();
    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        // The title is set before the toolbar is handed to the base class setup.
        toolbar.setTitle(R.string.agency_profile);
        return super.setupToolbar(toolbar);
    }

    private void setupContent() {
        // The adapter must exist before showAgency runs, because showAgency fills it with the
        // agency's other pictures.
        picAdapter = new PicAdapter(this);
        mCubePagerLayout.setAdapter(picAdapter, true);
        // Publications load from the passed agency's user or else the id given in the intent, before
        // any agency fetched later could change userId.
        merchantPubsHolder.loadPubs(agency != null ? agency.getUserId() : userId);
        // an agency passed in the intent is shown directly, otherwise it is loaded by user id
        if (agency != null) {
            showAgency(agency);
        } else {
            presenter.loadAgency(userId);
        }
    }

    @OnClick({R.id.see_circle_layout})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.see_circle_layout:
                // nickname stays null until showAgency runs with a non-null Usr, so an earlier tap
                // sends a null nickname.
                startActivity(new Intent(this, TaCircleActivity.class)
                        .putExtra("userId", userId)
                        .putExtra("nickname", nickname));
                break;
        }
    }

    @Override
    public void showError() {
    }

    @Override
    public void showAgency(Agency agency) {
        // Only the first agency is kept. A later call still renders its argument, but this.agency
        // is unchanged, so the collect state below uses the first agency's id.
        if (this.agency == null) {
            this.agency = agency;
        }
        picAdapter.setPics(agency.getOtherPics());
        // userId is replaced by the agency's user id, so the circle button opens that user even if
        // the intent gave a different id.
        userId = agency.getUserId();
        Usr usr = agency.getUsr();
        // Without a Usr, the avatar, name, code and phone stay unset and the publications list is
        // hidden.
        if (usr != null) {
            loadImage(avatarImage, usr.getHeadPic());
            nickname = usr.getNickName();
            agencyNameText.setText(nickname);
            String customCode = usr.getCoustomCode();
            // A missing custom code is shown as empty text rather than passing null to setText.
            agencyIdText.setText(customCode == null ? "" : customCode);
            accountPhone = usr.getAccountPhone();
            // The phone string is parsed as HTML, so any markup in it renders as styled text.
            agencyPhoneText.setText(Html.fromHtml(accountPhone));
        } else {
            ViewUtil.hide(mPubsLayout);
        }

        // AppTools combines the province, city and zone ids into one area name.
        agencyLocationText.setText(appTools.getFullAreaName(agency.getProvinceId(), agency.getCityId(), agency.getZoneId()));
        agencyDescText.setText(agency.getDescribe());

        collectHolder.setCollectState(this.agency.getId(), agency.isCollection());
    }
}
