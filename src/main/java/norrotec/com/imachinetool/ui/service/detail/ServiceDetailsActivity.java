/*
 * Shows one service listing. onCreate binds views, injects dependencies, attaches the presenter
 * and hands it the Service from the launching intent. The presenter uses that Service's id to
 * fetch a fresh copy and then calls showService. showService fills the text views, the picture
 * pager and the creator block, and shows either the machining or the repair section depending on
 * the service type. It also saves the service and its creator; onClick later reads them to dial
 * phone numbers behind a member-permission check or to open the creator's detail page.
 */
package norrotec.com.imachinetool.ui.service.detail;

import android.os.Bundle;
import android.os.Message;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lib.event.EventTag;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Service;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.ActTools;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.tools.DialUtil;
import norrotec.com.imachinetool.tools.Mapper;
import norrotec.com.imachinetool.tools.PermissionChecker;
import norrotec.com.imachinetool.tools.ViewUtil;
import norrotec.com.imachinetool.ui.base.BaseActivity;
import norrotec.com.imachinetool.ui.base.PicAdapter;
import norrotec.com.imachinetool.ui.collection.edit.CollectHolder;
import norrotec.com.imachinetool.view.CubePagerLayout;
import norrotec.com.imachinetool.view.DialTextView;

public class ServiceDetailsActivity extends BaseActivity implements ServiceDetailsMvpView {

    /**
     * Set from the loaded service in showService. It stays null until then, or when the service
     * has no user, and both onClick branches check for that.
     */
    private Usr creator;
    /**
     * Drives the collect button; it is created in onCreate once collectButton is bound.
     */
    protected CollectHolder collectHolder;
    /**
     * Id taken from the intent extra and known before any load; showService passes it to
     * collectHolder.
     */
    protected int serviceId;
    /**
     * The most recently loaded service; it is null until showService first runs, and onClick
     * tolerates that.
     */
    protected Service service;
    protected PicAdapter picAdapter;
    /**
     * Built in initView from the injected user; it gates the call action.
     */
    protected PermissionChecker permissionChecker;
    @Inject
    ServiceDetailsPresenter presenter;
    @Inject
    AppTools appTools;
    @Inject
    ActTools actTools;
    @Inject
    Usr usr;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.m_ad_pager_layout)
    CubePagerLayout mCubePagerLayout;
    @BindView(R.id.service_title_text)
    TextView serviceTitleText;
    @BindView(R.id.city_text)
    TextView cityText;
    @BindView(R.id.address_text)
    TextView addressText;
    @BindView(R.id.contact_name_text)
    TextView contactNameText;
    @BindView(R.id.contact_tel_text)
    DialTextView contactPhoneText;
    @BindView(R.id.create_time_text)
    TextView createTimeText;
    @BindView(R.id.call_phone_layout)
    LinearLayout callPhoneLayout;
    @BindView(R.id.creator_phone_text)
    DialTextView creatorPhoneText;
    @BindView(R.id.creator_avatar_image)
    SimpleDraweeView creatorAvatarImage;
    @BindView(R.id.m_creator_name_text)
    TextView creatorNameText;
    @BindView(R.id.service_desc_text)
    TextView serviceDescText;
    @BindView(R.id.service_type_text)
    TextView serviceTypeText;
    @BindView(R.id.process_project_text)
    TextView processProjectText;
    @BindView(R.id.process_content_layout)
    TextView processContentText;
    @BindView(R.id.process_material_text)
    TextView processMaterialText;
    @BindView(R.id.process_attribute_text)
    TextView processAttributeText;
    @BindView(R.id.process_machine_layout)
    LinearLayout processMachineLayout;
    @BindView(R.id.machine_repair_text)
    TextView machineRepairText;
    @BindView(R.id.machine_repair_layout)
    LinearLayout machineRepairLayout;
    @BindView(R.id.serial_no_text)
    TextView serialNoText;
    @BindView(R.id.collect_button)
    ImageView collectButton;

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_detail);
        // Views must be bound before collectHolder is built below, because it receives
        // collectButton.
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        // Attach before refreshService, which calls getMvpView() to bind the request to this
        // activity's lifecycle and to deliver the result.
        presenter.attachView(this);
        collectHolder = new CollectHolder(this, collectButton, 6);
        toolbar.setTitle(R.string.service_detail);
        setSupportActionBar(toolbar);
        // setSupportActionBar was just given the toolbar, so getSupportActionBar is non-null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The intent must carry a Service under the key "service"; without it, the getId call
        // below throws NullPointerException.
        Service service = (Service) getExtra("service");
        serviceId = service.getId();
        // Only the passed service's id is used for the request; the screen is filled from the
        // fetched copy when showService runs.
        presenter.refreshService(service);
        // initView creates picAdapter and permissionChecker, which showService and onClick
        // dereference.
        initView();
    }

    private void initView() {
        picAdapter = new PicAdapter(this);
        mCubePagerLayout.setAdapter(picAdapter, true);
        permissionChecker = PermissionChecker.create(this, usr);
    }

    @Override
    public void showService(Service service) {
        // showService may run more than once; each run replaces service and creator with the
        // latest fetched values.
        this.service = service;
        picAdapter.setPics(service.getPics());
        serviceTitleText.setText(service.getTitle());
        serviceDescText.setText(service.getContent());
        cityText.setText(appTools.getFullAreaName(service.getProvinceId(), service.getCityId(), 0));
        addressText.setText(service.getAddress());
        createTimeText.setText(service.getCreateTime());
        contactNameText.setText(service.getContactName());
        // The serial number shown is the service id itself; for example, id 42 shows "42".
        serialNoText.setText(String.valueOf(service.getId()));
        creator = service.getUsr();
        // With no creator, the avatar, name and phone views keep whatever they showed before, and
        // creator stays null for onClick's checks.
        if (creator != null) {
            loadImage(creatorAvatarImage, creator.getHeadPic());
            creatorNameText.setText(creator.getNickName());
            // Phone strings go through Html.fromHtml, so they may carry markup; a null phone here
            // is shown as empty.
            String accountPhone = creator.getAccountPhone();
            creatorPhoneText.setText(Html.fromHtml(accountPhone != null ? accountPhone : ""));
        }
        String contactPhone = service.getContactPhone();
        // The same null-to-empty guard as for the creator phone, so a service without a contact
        // phone shows a blank line.
        contactPhoneText.setText(Html.fromHtml(contactPhone != null ? contactPhone : ""));
        final int serviceType = service.getType();
        // The type label is set for every type value, including those the switch below sends to
        // default.
        serviceTypeText.setText(Mapper.getProcessingTypeLabel(this, service.getType()));
        // For example, type 1 shows processMachineLayout and hides machineRepairLayout, type 2
        // does the reverse, and any other value, such as 0, hides both.
        switch (serviceType) {
            case 1: // machining service
                ViewUtil.show(processMachineLayout);
                ViewUtil.hide(machineRepairLayout);
                processProjectText.setText(Mapper.getProcessTypeLabel(this, service.getWorkProject()));
                processContentText.setText(Mapper.getSupplyModeLabel(this, service.getWorkContent()));
                processMaterialText.setText(Mapper.getMaterialName(this, service.getWorkMaterial()));
                processAttributeText.setText(Mapper.getPartTypeName(this, service.getWorkProperty()));
                break;
            case 2: // machine repair service
                ViewUtil.show(machineRepairLayout);
                ViewUtil.hide(processMachineLayout);
                machineRepairText.setText(Mapper.getServiceTypeName(this, service.getFixType()));
                break;
            default:
                ViewUtil.hide(new View[]{processMachineLayout, machineRepairLayout});
                break;
        }
        // Uses serviceId from the intent extra rather than the fetched service's id, together with
        // the fetched collection flag.
        collectHolder.setCollectState(serviceId, service.isCollection());
    }

    @Override
    public void showError(Throwable e) {

    }

    /**
     * One handler for both click targets, reached through the debounced listeners set by the
     * binder.
     */
    @OnClick({R.id.call_phone_layout, R.id.to_see_more})
    @Override
    public void onClick(View v) {
        // tel stays null if a click arrives before the first showService, and it is passed on as
        // is.
        String tel = null;
        if (service != null) {
            tel = service.getContactPhone();
        }
        switch (v.getId()) {
            case R.id.call_phone_layout:
                // Dialing happens only when the member permission check passes; the creator's
                // account phone is the second number, or null when there is no creator.
                if (permissionChecker.checkMemberPermission())
                    DialUtil.dialPhoneNumbers(this, tel, creator != null ? creator.getAccountPhone() : null);
                break;
            case R.id.to_see_more:
                // Before the first load, or when the service has no creator, this tap does
                // nothing.
                if (creator != null)
                    creator.showDetail(this);
                break;
        }
    }

    @Override
    public void onEvent(EventTag tag) {
        super.onEvent(tag);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenter.detachView();
    }
}
