/*
 * Lets the user publish a new service or edit an existing one, sending the form to
 * PublishServicePresenter. onCreate reads the service id, binds the views, injects dependencies
 * and attaches both presenters; when editing, ServiceDetailsPresenter loads the service and
 * showService fills every field. The service-type radio group decides which option block is
 * visible and which fields buildParams sends. The publish menu item passes those params, with the
 * newly picked images, to the presenter. The id and picked images survive recreation through the
 * saved state, but the loaded service does not and is fetched again.
 */
package norrotec.com.imachinetool.ui.service.publish;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lankton.flowlayout.FlowLayout;

import com.adhamenaya.androidmosaiclayout.views.ShowGridView;
import com.app.lib.util.ToastUtil;
import com.app.lib.util.Tools;
import com.lzy.imagepicker.bean.ImageItem;
import com.norsalin.imachine.R;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.ParamsBean;
import norrotec.com.imachinetool.data.bean.Service;
import norrotec.com.imachinetool.tools.ActTools;
import norrotec.com.imachinetool.tools.ChecksUtil;
import norrotec.com.imachinetool.tools.CityPicker;
import norrotec.com.imachinetool.tools.Dialogs;
import norrotec.com.imachinetool.tools.EventUtil;
import norrotec.com.imachinetool.tools.RadiosHolder;
import norrotec.com.imachinetool.tools.TextParamsInjector;
import norrotec.com.imachinetool.tools.ViewUtil;
import norrotec.com.imachinetool.ui.base.GeneralActivity;
import norrotec.com.imachinetool.ui.service.detail.ServiceDetailsMvpView;
import norrotec.com.imachinetool.ui.service.detail.ServiceDetailsPresenter;
import norrotec.com.imachinetool.view.InputLayout;

/**
 * Form for publishing a service or, when a non-zero serviceId arrives, editing an existing one.
 * A machining service (type 1) carries the work fields, a repair service (type 2) its fix type,
 * other services (type 3) neither.
 */
public class PublishServiceActivity extends GeneralActivity
        implements MenuItem.OnMenuItemClickListener, RadioGroup.OnCheckedChangeListener,
        PublishServiceMvpView, ServiceDetailsMvpView {

    @BindView(R.id.service_title_input_layout)
    InputLayout serviceTitleInputLayout;
    @BindView(R.id.service_type_radio_group)
    RadioGroup serviceTypeRadioGroup;
    @BindView(R.id.machining_options_layout)
    LinearLayout machiningOptionsLayout;
    @BindView(R.id.work_project_layout)
    FlowLayout workProjectLayout;
    @BindView(R.id.work_content_layout)
    FlowLayout workContentLayout;
    @BindView(R.id.work_material_layout)
    FlowLayout workMaterialLayout;
    @BindView(R.id.work_property_layout)
    FlowLayout workPropertyLayout;
    @BindView(R.id.repair_options_layout)
    LinearLayout repairOptionsLayout;
    @BindView(R.id.fix_type_layout)
    FlowLayout fixTypeLayout;
    @BindView(R.id.address_input_layout)
    InputLayout addressInputLayout;
    @BindView(R.id.service_address_input_layout)
    InputLayout serviceAddressInputLayout;
    @BindView(R.id.contact_person_input_layout)
    InputLayout contactPersonInputLayout;
    @BindView(R.id.contact_phone_input_layout)
    InputLayout contactPhoneInputLayout;
    @BindView(R.id.multipart_form_layout)
    ShowGridView multipartFormLayout;

    @Inject
    ActTools actTools;
    @Inject
    PublishServicePresenter presenter;
    @Inject
    ServiceDetailsPresenter serviceDetailsPresenter;

    /**
     * 0 means a new service; any other value switches the title, menu label, back dialog and
     * publish call to editing.
     */
    private int serviceId;
    /**
     * Null until showService runs; buildParams sends the kept pictures only when it is set.
     */
    private Service service;
    /**
     * 1 machining, 2 repair, 3 others; only onCheckedChanged sets it.
     */
    private int serviceType;
    private RadiosHolder workProjectHolder;
    private RadiosHolder workMaterialHolder;
    private RadiosHolder workPropertyHolder;
    private RadiosHolder fixTypeHolder;
    private CityPicker cityPicker;
    /**
     * Images restored from the saved state, or null; initViews hands them to the image grid.
     */
    protected ArrayList<ImageItem> savedImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setContentView, which runs setupToolbar with the title for serviceId.
        readArguments(savedInstanceState);
        setContentView(R.layout.activity_publish_service);
        ButterKnife.bind(this);
        // Injection comes before attachView because both presenters are injected fields.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        serviceDetailsPresenter.attachView(this);
        initViews();
        // The load starts after initViews, because showService uses the holders and the city
        // picker created there.
        if (serviceId != 0) serviceDetailsPresenter.loadService(serviceId);
    }

    /**
     * A saved state wins over the intent so the edited service survives recreation.
     */
    private void readArguments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            serviceId = savedInstanceState.getInt("serviceId");
            // Stays null when no images were saved, since onSaveInstanceState writes this key only
            // for a non-empty list.
            savedImages = (ArrayList<ImageItem>) savedInstanceState.getSerializable("savedImages");
        } else {
            serviceId = getIntent().getIntExtra("serviceId", 0);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("serviceId", serviceId);
        // Read from the grid, since images that were picked but not yet sent exist only there.
        ArrayList<ImageItem> selectImages = multipartFormLayout.getSelectImages();
        if (selectImages != null && selectImages.size() > 0)
            outState.putSerializable("savedImages", selectImages);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(serviceId != 0 ? R.string.publish_service_edit_title : R.string.publish_service_title);
        return super.setupToolbar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_publish, menu);
        MenuItem actionPublish = menu.findItem(R.id.action_publish);
        // Editing relabels the same item; its click handling is the same either way.
        if (serviceId != 0) actionPublish.setTitle(R.string.menu_item_update);
        actionPublish.setOnMenuItemClickListener(this);
        return true;
    }

    private void initViews() {
        workProjectHolder = new RadiosHolder(workProjectLayout);
        workMaterialHolder = new RadiosHolder(workMaterialLayout);
        workPropertyHolder = new RadiosHolder(workPropertyLayout);
        fixTypeHolder = new RadiosHolder(fixTypeLayout);
        // The listener is set first so the check below reaches onCheckedChanged, which sets
        // serviceType and the visible block.
        serviceTypeRadioGroup.setOnCheckedChangeListener(this);
        // Machining is the default until a loaded service overrides it.
        serviceTypeRadioGroup.check(R.id.machining_radio);
        // At most nine images can be picked.
        multipartFormLayout.setLimit(9);
        if (savedImages != null)
            multipartFormLayout.a(savedImages);
        cityPicker = new CityPicker(this, actTools, addressInputLayout.getEditText());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the three radios leave serviceType and both blocks unchanged.
        switch (checkedId) {
            case R.id.machining_radio:
                serviceType = 1;
                ViewUtil.show(machiningOptionsLayout);
                ViewUtil.hide(repairOptionsLayout);
                break;
            case R.id.repair_radio:
                serviceType = 2;
                ViewUtil.show(repairOptionsLayout);
                ViewUtil.hide(machiningOptionsLayout);
                break;
            case R.id.others_radio:
                serviceType = 3;
                ViewUtil.hide(machiningOptionsLayout, repairOptionsLayout);
                break;
        }
    }

    @Override
    public void showService(Service service) {
        this.service = service;
        serviceTitleInputLayout.setText(service.getTitle());
        // Any type other than 1 or 2, including 0, selects others; checking a radio also runs
        // onCheckedChanged, which sets serviceType.
        switch (service.getType()) {
            case 1:
                serviceTypeRadioGroup.check(R.id.machining_radio);
                break;
            case 2:
                serviceTypeRadioGroup.check(R.id.repair_radio);
                break;
            default:
                serviceTypeRadioGroup.check(R.id.others_radio);
                break;
        }
        // The holders are filled for every type, so switching the radio later still shows the
        // loaded choices.
        workProjectHolder.selectByTag(service.getWorkProject());
        // workContent travels as one number: here it sets the boxes as a mask, and buildParams
        // sends the sum of the checked boxes' tags.
        ChecksUtil.setCheckBoxesByMask(workContentLayout, service.getWorkContent());
        workMaterialHolder.selectByTag(service.getWorkMaterial());
        workPropertyHolder.selectByTag(service.getWorkProperty());
        fixTypeHolder.selectByTag(service.getFixType());
        serviceAddressInputLayout.setText(service.getAddress());
        contactPersonInputLayout.setText(service.getContactName());
        contactPhoneInputLayout.setText(service.getContactPhone());
        multipartFormLayout.setDescText(service.getContent());
        multipartFormLayout.setImageUrl(service.getPics());
        // The picker comes last: it needs the area lists loaded.
        cityPicker.setSelection(service.getProvinceId(), service.getCityId(), service.getZoneId());
        // The field shows the picker's text for the loaded area, and buildParams tests that text
        // to decide whether an area was chosen.
        addressInputLayout.setText(cityPicker.getSelectedText());
    }

    @Override
    public void showError(Throwable e) {
        // Load failures from ServiceDetailsPresenter show a generic network message; the
        // throwable's own text is not used.
        ToastUtil.showCenteredToast(this, R.string.net_error);
    }

    @OnClick(R.id.address_input_layout)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_input_layout:
                cityPicker.show(this);
                break;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Returning true marks the click as handled.
        Tools.hideKeyboard(this);
        presenter.publish(serviceId, buildParams(), multipartFormLayout.getSelectImages());
        return true;
    }

    /**
     * Required fields carry the message shown when they are left empty; only the fields of the
     * chosen service type are sent.
     */
    private Map<String, ParamsBean<String>> buildParams() {
        // The picker's area is only taken once one was chosen (or loaded).
        boolean hasArea = !Tools.isBlank(addressInputLayout.getText());
        // A third argument marks a value as required: if it is empty or 0, the presenter shows
        // that message and sends nothing. For example, with no area picked, province is 0 and the
        // area-required text appears.
        TextParamsInjector injector = new TextParamsInjector();
        injector.inject("title", serviceTitleInputLayout, getString(R.string.publish_title_required))
                .inject("serviceType", serviceType);
        // Fields of the type not chosen are left out, so switching from machining to repair drops
        // the work choices from the request.
        if (serviceType == 1) {
            injector.inject("workProject", workProjectHolder.getSelectedTag(), getString(R.string.publish_work_project_required))
                    .inject("workContent", ChecksUtil.sumCheckBoxTags(workContentLayout))
                    .inject("workMaterial", workMaterialHolder.getSelectedTag())
                    .inject("workProperty", workPropertyHolder.getSelectedTag());
        } else if (serviceType == 2) {
            injector.inject("fixType", fixTypeHolder.getSelectedTag(), getString(R.string.publish_fix_type_required));
        }
        injector.inject("province", hasArea ? cityPicker.getProvinceId() : 0, getString(R.string.publish_area_required))
                .inject("city", hasArea ? cityPicker.getCityId() : 0)
                .inject("area", hasArea ? cityPicker.getDistrictId() : 0)
                .inject("address", serviceAddressInputLayout)
                .inject("contactName", contactPersonInputLayout)
                .inject("contactPhone", contactPhoneInputLayout)
                .inject("desc", multipartFormLayout.getDescText(), getString(R.string.publish_desc_required));
        // Editing keeps the service's pictures that are still shown.
        if (service != null) {
            injector.inject("pics", actTools.joinSelectedImages(multipartFormLayout, service.getPics()));
        }
        return injector.getParamsMap();
    }

    @Override
    public void onPublishSuccess() {
        ToastUtil.showToast(this, R.string.tips_publish_trade_success);
        EventUtil.postActivityEvent117();
        EventUtil.postFragmentEvent109();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the grid with its request code and data; resultCode is not passed
        // on.
        multipartFormLayout.handleActivityResult(requestCode, data);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the form directly; the dialog is told whether
        // this is an edit.
        Dialogs.showCancelEditDialog(this, serviceId != 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the two attachView calls in onCreate.
        presenter.detachView();
        serviceDetailsPresenter.detachView();
    }
}
