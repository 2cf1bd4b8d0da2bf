/*
 * Runs the form for publishing a buy or rent request, or for editing one when publishId is not 0.
 * publishId is read first, from saved state or the intent, because the toolbar title, the menu
 * label, the initial load and the choice between create and update all depend on it. When editing,
 * the presenter loads the request and hands it back through showBuy, which fills every field and
 * both pickers and keeps the request in buy. Tapping the publish item gathers the form into a
 * parameter map and passes it, with the picked images, to the presenter. onPublishSuccess then
 * posts two events and closes the screen.
 */
package norrotec.com.imachinetool.ui.publish.execute.buy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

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
import norrotec.com.imachinetool.data.bean.TradeBuy;
import norrotec.com.imachinetool.tools.ActTools;
import norrotec.com.imachinetool.tools.CityPicker;
import norrotec.com.imachinetool.tools.Dialogs;
import norrotec.com.imachinetool.tools.EventUtil;
import norrotec.com.imachinetool.tools.MachineCategoryPicker;
import norrotec.com.imachinetool.tools.RadiosHolder;
import norrotec.com.imachinetool.tools.TextParamsInjector;
import norrotec.com.imachinetool.ui.base.GeneralActivity;
import norrotec.com.imachinetool.view.InputLayout;

/**
 * Form for publishing a buy or rent request or, when a non-zero publishId arrives, editing an
 * existing one. The wanted machine is named by its category; an empty budget is sent as 0, which
 * the detail screen shows as negotiable.
 */
public class PublishBuyActivity extends GeneralActivity
        implements MenuItem.OnMenuItemClickListener, PublishBuyMvpView {

    @BindView(R.id.buy_title_input_layout)
    InputLayout buyTitleInputLayout;
    @BindView(R.id.buy_type_layout)
    FlowLayout buyTypeLayout;
    @BindView(R.id.super_category_input_layout)
    InputLayout superCategoryInputLayout;
    @BindView(R.id.sub_category_input_layout)
    InputLayout subCategoryInputLayout;
    @BindView(R.id.quantity_input_layout)
    InputLayout quantityInputLayout;
    @BindView(R.id.price_input_layout)
    InputLayout priceInputLayout;
    @BindView(R.id.address_input_layout)
    InputLayout addressInputLayout;
    @BindView(R.id.contact_person_input_layout)
    InputLayout contactPersonInputLayout;
    @BindView(R.id.contact_phone_input_layout)
    InputLayout contactPhoneInputLayout;
    /**
     * Holds the description text and the pictures, and receives the image picker's results through
     * onActivityResult.
     */
    @BindView(R.id.multipart_form_layout)
    ShowGridView multipartFormLayout;

    @Inject
    PublishBuyPresenter presenter;
    @Inject
    ActTools actTools;

    /**
     * 0 means a new request. Any other value is the id of the request being edited.
     */
    private int publishId;
    /**
     * Set only by showBuy, so it is non-null only after a loaded request has been shown.
     * buildParams adds "pics" only in that case.
     */
    private TradeBuy buy;
    private RadiosHolder buyTypeHolder;
    private CityPicker cityPicker;
    private MachineCategoryPicker categoryPicker;
    /**
     * Images restored from saved state. They are put back into the grid once, in initViews, and
     * stay null when none were saved.
     */
    protected ArrayList<ImageItem> savedImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setContentView, which runs setupToolbar with the title for publishId.
        readArguments(savedInstanceState);
        setContentView(R.layout.activity_publish_buy);
        ButterKnife.bind(this);
        // Injection must come before attachView, because presenter is one of the injected fields.
        getActivityComponent().inject(this);
        // The view is attached before loadBuy so the load callback has a view to call showBuy on.
        presenter.attachView(this);
        initViews();
        if (publishId != 0) presenter.loadBuy(publishId);
    }

    /**
     * A saved state wins over the intent so the edited request survives recreation.
     */
    private void readArguments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            publishId = savedInstanceState.getInt("publishId");
            // This is null when the previous instance had no images, because onSaveInstanceState
            // stores the key only for a non-empty list.
            savedImages = (ArrayList<ImageItem>) savedInstanceState.getSerializable("savedImages");
        } else {
            // A missing extra gives 0, which opens the form for a new request.
            publishId = getIntent().getIntExtra("publishId", 0);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("publishId", publishId);
        ArrayList<ImageItem> selectImages = multipartFormLayout.getSelectImages();
        // An empty or null selection writes no key, so a restore leaves savedImages null and skips
        // re-adding images.
        if (selectImages != null && selectImages.size() > 0)
            outState.putSerializable("savedImages", selectImages);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(publishId != 0 ? R.string.publish_buy_edit_title : R.string.publish_buy_title);
        return super.setupToolbar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_publish, menu);
        MenuItem actionPublish = menu.findItem(R.id.action_publish);
        // When editing, the same publish item is relabelled as an update.
        if (publishId != 0) actionPublish.setTitle(R.string.menu_item_update);
        // Clicks on the item reach onMenuItemClick on this activity.
        actionPublish.setOnMenuItemClickListener(this);
        return true;
    }

    private void initViews() {
        buyTypeHolder = new RadiosHolder(buyTypeLayout);
        // Tag 1 (buy) is the default until a loaded request overrides it.
        buyTypeHolder.selectByTag(1);
        // The limit is set before the restored images are handed to the grid through a.
        multipartFormLayout.setLimit(9);
        if (savedImages != null)
            multipartFormLayout.a(savedImages);
        // The picker writes the chosen area text into the address field, which buildParams later
        // checks to decide whether an area was picked.
        cityPicker = new CityPicker(this, actTools, addressInputLayout.getEditText());
        // One picker drives two fields: the super category and the sub category edit texts.
        categoryPicker = new MachineCategoryPicker(this, actTools,
                superCategoryInputLayout.getEditText(),
                subCategoryInputLayout.getEditText());
    }

    @Override
    public void showBuy(TradeBuy buy) {
        // Kept so a later publish can merge the request's existing pictures into "pics".
        this.buy = buy;
        buyTitleInputLayout.setText(buy.getTitle());
        buyTypeHolder.selectByTag(buy.getType());
        // The quantity is numeric, so it is turned into text for the field.
        quantityInputLayout.setText(String.valueOf(buy.getQuantity()));
        // A budget below 1 means negotiable and stays empty here.
        if (buy.getPrice() >= 1) priceInputLayout.setText(String.valueOf(buy.getPrice()));
        contactPersonInputLayout.setText(buy.getContactName());
        contactPhoneInputLayout.setText(buy.getContactPhone());
        multipartFormLayout.setDescText(buy.getContent());
        // Existing pictures are shown from their URLs, apart from the images picked in this
        // session.
        multipartFormLayout.setImageUrl(buy.getPics());
        // The pickers come last: they need the area and category lists loaded.
        cityPicker.setSelection(buy.getProvinceId(), buy.getCityId(), buy.getZoneId());
        // The address field takes its text from the picker after the ids are selected, so the
        // field and the ids stay consistent.
        addressInputLayout.setText(cityPicker.getSelectedText());
        categoryPicker.setSelectedIndex(buy.getMinCategoryId());
        // setSelectedIndex only records the category; applySelection is what writes it into the
        // two category fields.
        categoryPicker.applySelection();
    }

    @OnClick({R.id.super_category_input_layout, R.id.sub_category_input_layout, R.id.address_input_layout})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.super_category_input_layout:
                categoryPicker.showFirstPicker();
                break;
            case R.id.sub_category_input_layout:
                // The second-level picker needs a first-level choice.
                if (Tools.isEmpty(superCategoryInputLayout.getText())) {
                    ToastUtil.showToast(this, R.string.choose_super_category_first);
                    break;
                }
                // Reached only when a super category is already shown in its field.
                categoryPicker.showSecondPicker();
                break;
            case R.id.address_input_layout:
                cityPicker.show(this);
                break;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The keyboard is hidden first, so any toast or error that follows is not covered by it.
        Tools.hideKeyboard(this);
        // Checking the required fields is left to the presenter, which gets the raw map together
        // with whatever images the grid holds.
        presenter.publish(publishId, buildParams(), multipartFormLayout.getSelectImages());
        return true;
    }

    /**
     * Required fields carry the message shown when they are left empty.
     */
    private Map<String, ParamsBean<String>> buildParams() {
        // A blank price becomes "0". For example, "  " is sent as 0, while "1500" is sent
        // unchanged.
        String price = priceInputLayout.getText().trim();
        // The picker's area is only taken once one was chosen (or loaded).
        boolean hasArea = !Tools.isBlank(addressInputLayout.getText());
        // Each inject call that passes a third argument attaches the message for that field being
        // required. contactName, contactPhone, price, city and area carry no such message.
        TextParamsInjector injector = new TextParamsInjector();
        injector.inject("title", buyTitleInputLayout, getString(R.string.publish_title_required))
                .inject("sellType", buyTypeHolder.getSelectedTag(), getString(R.string.publish_buy_type_required))
                .inject("categoryMin", categoryPicker.refreshSelectedIndex(), getString(R.string.publish_buy_category_required))
                .inject("number", quantityInputLayout, getString(R.string.publish_buy_quantity_required))
                .inject("price", Tools.isBlank(price) ? "0" : price)
                .inject("province", hasArea ? cityPicker.getProvinceId() : 0, getString(R.string.publish_area_required))
                .inject("city", hasArea ? cityPicker.getCityId() : 0)
                .inject("area", hasArea ? cityPicker.getDistrictId() : 0)
                .inject("contactName", contactPersonInputLayout)
                .inject("contactPhone", contactPhoneInputLayout)
                .inject("desc", multipartFormLayout.getDescText(), getString(R.string.publish_desc_required));
        // Editing keeps the request's pictures that are still shown.
        if (buy != null) {
            // This applies only when editing. The value is built by actTools from the grid and the
            // loaded request's pics.
            injector.inject("pics", actTools.joinSelectedImages(multipartFormLayout, buy.getPics()));
        }
        return injector.getParamsMap();
    }

    @Override
    public void onPublishSuccess() {
        ToastUtil.showToast(this, R.string.tips_publish_trade_success);
        // Both events are posted before finish, while the activity still exists.
        EventUtil.postActivityEvent117();
        EventUtil.postFragmentEvent109();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and data are forwarded to the grid; the result code is not.
        multipartFormLayout.handleActivityResult(requestCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back opens a cancel dialog instead of closing directly. The flag tells the dialog
        // whether an existing request is being edited.
        Dialogs.showCancelEditDialog(this, publishId != 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached once the activity is destroyed, so no callback reaches the
        // destroyed view.
        presenter.detachView();
    }
}
