/*
 * Runs the screen that publishes a machine-tool sale listing or edits an existing one; a tradeId
 * of 0 means a new listing. Typing a model into the search field calls presenter.searchMachine,
 * and picking a result loads that machine. fillMachine then copies in the machine's name, category
 * and parameters and locks those fields, and any later change of the search text unlocks and
 * clears them so a new machine can be described. Parameters are edited in MachineEditActivity and
 * come back through onActivityResult as JSON maps that are merged into currentParam. When editing,
 * onCreate asks the presenter for the trade, and fillTrade fills the form from it. The publish
 * menu item gathers every field through buildParams into a PublishSaleBean for presenter.publish,
 * and the success callback closes the screen.
 */
package norrotec.com.imachinetool.ui.sell.publish;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lankton.flowlayout.FlowLayout;

import com.adhamenaya.androidmosaiclayout.views.ShowGridView;
import com.app.lib.util.ToastUtil;
import com.app.lib.util.Tools;
import com.norsalin.imachine.R;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.lzy.imagepicker.bean.ImageItem;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Machine;
import norrotec.com.imachinetool.data.bean.ParamsBean;
import norrotec.com.imachinetool.data.bean.Trade;
import norrotec.com.imachinetool.tools.ActTools;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.tools.ChecksUtil;
import norrotec.com.imachinetool.tools.CityPicker;
import norrotec.com.imachinetool.tools.Dialogs;
import norrotec.com.imachinetool.tools.EventUtil;
import norrotec.com.imachinetool.tools.ImageUtil;
import norrotec.com.imachinetool.tools.JsonUtil;
import norrotec.com.imachinetool.tools.MachineCategoryPicker;
import norrotec.com.imachinetool.tools.MapUtil;
import norrotec.com.imachinetool.tools.RadiosHolder;
import norrotec.com.imachinetool.tools.StringUtil;
import norrotec.com.imachinetool.tools.TextParamsInjector;
import norrotec.com.imachinetool.tools.ViewUtil;
import norrotec.com.imachinetool.ui.adapters.MachineParamsAdapter;
import norrotec.com.imachinetool.ui.base.BaseRecyclerAdapter;
import norrotec.com.imachinetool.ui.base.GeneralActivity;
import norrotec.com.imachinetool.view.InputLayout;
import norrotec.com.imachinetool.view.RecyclerDecoration;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * Serves as its own listener for the menu item, the degree spinner, the new/second-hand radio
 * group and the machine result list, and as the view the presenter calls back into.
 */
public class PublicSellActivity extends GeneralActivity
        implements MenuItem.OnMenuItemClickListener, Spinner.OnItemSelectedListener,
        RadioGroup.OnCheckedChangeListener,
        BaseRecyclerAdapter.OnItemClickListener<Machine>,
        PublishSellMvpView {

    @BindView(R.id.sale_title_input_layout)
    InputLayout saleTitleInputLayout;
    @BindView(R.id.search_layout)
    InputLayout searchLayout;//机床型号
    @BindView(R.id.machine_name_input_layout)
    InputLayout machineNameInputLayout;//机床名称
    @BindView(R.id.super_category_input_layout)
    InputLayout superCategoryInputLayout;//品类选择
    @BindView(R.id.sub_category_input_layout)
    InputLayout subCategoryInputLayout;
    @BindView(R.id.date_input_layout)
    InputLayout dateInputLayout;
    @BindView(R.id.old_degree_spinner)
    Spinner oldDegreeSpinner;
    @BindView(R.id.old_degree_layout)
    LinearLayout oldDegreeLayout;
    @BindView(R.id.m_machine_menu_recycler_view)
    RecyclerView mMachineMenuRecyclerView;
    @BindView(R.id.m_machine_params_recycler_view)
    RecyclerView mMachineParamsRecyclerView;
    @BindView(R.id.required1_icon)
    TextView required1Icon;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.list_reverse_layout)
    LinearLayout listReverseLayout;
    @BindView(R.id.multipart_form_layout)
    ShowGridView multipartFormLayout;
    @BindView(R.id.gray_belt)
    View grayBelt;
    @BindView(R.id.close_list_button)
    TextView closeListButton;
    @BindView(R.id.new_checked)
    RadioButton newChecked;
    @BindView(R.id.second_checked)
    RadioButton secondChecked;
    @BindView(R.id.new_second_radio_group)
    RadioGroup newSecondRadioGroup;
    @BindView(R.id.sell_check_button)
    CheckBox sellCheckButton;
    @BindView(R.id.rent_check_button)
    CheckBox rentCheckButton;
    @BindView(R.id.rent_as_sell_check_button)
    CheckBox rentAsSellCheckButton;
    @BindView(R.id.serial_no_input_layout)
    InputLayout serialNoInputLayout;
    @BindView(R.id.storage_input_layout)
    InputLayout storageInputLayout;
    @BindView(R.id.price_input_layout)
    InputLayout priceInputLayout;
    @BindView(R.id.address_input_layout)
    InputLayout addressInputLayout;
    @BindView(R.id.accessory_input_layout)
    InputLayout accessoryInputLayout;
    @BindView(R.id.contact_person_input_layout)
    InputLayout contactPersonInputLayout;
    @BindView(R.id.contact_phone_input_layout)
    InputLayout contactPhoneInputLayout;
    @BindView(R.id.sell_type_layout)
    FlowLayout sellTypeLayout;
    @BindView(R.id.brand_layout)
    FlowLayout brandLayout;
    @BindView(R.id.accuracy_layout)
    FlowLayout accuracyLayout;


    @Inject
    PublishSellPresenter presenter;
    @Inject
    ActTools actTools;
    @Inject
    AppTools appTools;
    /**
     * Null for a new listing and set by fillTrade; buildParams and onMenuItemClick use it to tell
     * editing from creating.
     */
    private Trade trade;
    private RadiosHolder accuracyHolder;
    private RadiosHolder brandHolder;
    /**
     * 0 means a new listing. The value comes from saved state or the tradeId intent extra and is
     * saved again in onSaveInstanceState.
     */
    private int tradeId;
    /**
     * Id of the loaded existing machine, reset to 0 by an empty search result. It is sent as id
     * only while the machine fields are locked.
     */
    private int machineId;
    /**
     * Copied from the loaded trade and passed back unchanged as the publish bean's status.
     */
    private int tradeStatus;
    private int secondHandFlag = 0;//是否二手
    /**
     * Spinner position plus one, as a string, set by onItemSelected.
     */
    protected String oldDegreeValue;
    protected String[] oldDegreeOptions;
    /**
     * Images restored from saved instance state and handed to the image grid in initViews.
     */
    protected ArrayList<ImageItem> savedImages;

    private LinkedHashMap<String, String> parsedMachineParams = new LinkedHashMap<>();//机床原有参数解析结果

    private LinkedHashMap<String, String> machineParams1 = new LinkedHashMap<>();//默认机床参数

    /**
     * Rebuilt from scratch on each parameter-editor result; its JSON becomes currentParam.
     */
    private LinkedHashMap<String, String> mergedParams = new LinkedHashMap<>();//合并参数
    /**
     * Replaced wholesale by fillMachine and by a non-empty editor result, and sent to
     * MachineEditActivity on every edit.
     */
    private LinkedHashMap<String, String> machineParams2 = new LinkedHashMap<>();//编辑机床传来的实时参数

    protected MachineParamsAdapter machineParamsAdapter;

    private MachineAdapter machineAdapter;
    protected int machineStatus;//机床状态
    /**
     * Last trimmed search query. It starts empty, so the first non-blank text triggers a search.
     */
    private String searchKeyword = "";
    private CityPicker cityPicker;

    private MachineCategoryPicker categoryPicker;//品类选择器

    /**
     * buildParams compares this with currentParam, so unchanged parameters of a loaded machine are
     * not sent again.
     */
    private String originalParam;//机床原有参数
    private String currentParam;//当前机床参数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read before the views are set up so that tradeId and savedImages are ready
        // for initViews.
        readArguments(savedInstanceState);
        setContentView(R.layout.activity_public_sell);
        // Binding comes before initPickers and initViews, which use the bound fields; injection
        // must come before attachView uses the presenter.
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        initPickers();
        initViews();
        // The trade is requested last, once the pickers and holders exist, because fillTrade and
        // fillMachine write into them.
        if (tradeId != 0) presenter.loadTrade(tradeId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_publish, menu);
        MenuItem action_publish = menu.findItem(R.id.action_publish);
        // The publish item gets the update title for new and edited listings alike.
        action_publish.setTitle(R.string.menu_item_update);
        action_publish.setOnMenuItemClickListener(this);
        return true;
    }


    private void initViews() {
        closeListButton.setSelected(true);
        newChecked.setChecked(true);
        brandHolder = new RadiosHolder(brandLayout);
        accuracyHolder = new RadiosHolder(accuracyLayout);
        // Defaults for a new listing: every sell type is checked, and brand and accuracy select
        // the item tagged 1. fillTrade overrides these when editing.
        ChecksUtil.setCheckBoxesChecked(sellTypeLayout, true);
        brandHolder.selectByTag(1);
        accuracyHolder.selectByTag(1);
        multipartFormLayout.setLimit(9);
        if (savedImages != null)
            multipartFormLayout.a(savedImages);
        mMachineMenuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        machineAdapter = new MachineAdapter(this);
        machineAdapter.setOnItemClickListener(this);
        mMachineMenuRecyclerView.addItemDecoration(new RecyclerDecoration(this, LinearLayoutManager.VERTICAL));
        mMachineMenuRecyclerView.setAdapter(machineAdapter);

        // Nested scrolling is turned off so the parameter list scrolls with the enclosing page
        // instead of on its own.
        mMachineParamsRecyclerView.setNestedScrollingEnabled(false);
        machineParamsAdapter = new MachineParamsAdapter(this);
        mMachineParamsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMachineParamsRecyclerView.addItemDecoration(new RecyclerDecoration(this, LinearLayoutManager.VERTICAL));
        mMachineParamsRecyclerView.setAdapter(machineParamsAdapter);

        // throttleFirst passes the first text change in each 300 ms window and drops the rest. The
        // subscription ends when the activity is destroyed.
        RxTextView.textChangeEvents(searchLayout.getEditText())
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .compose(PublicSellActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent event) {
                        String query = StringUtil.trim(event.text().toString());
                        // Only a real change of the trimmed text starts a search. Setting the same
                        // text again, as onItemClick does, is ignored.
                        if (!StringUtil.isEqual(query, searchKeyword)) {
                            searchKeyword = query;
                            // currentParam survives a new query only while the fields were already
                            // editable, so parameters typed for a new machine are kept while a
                            // loaded machine's are dropped. originalParam always resets, so
                            // buildParams then treats any current parameters as changed.
                            if (!isSubCategoryChosen()) currentParam = null;
                            originalParam = null;
                            resetInputLayouts(machineNameInputLayout, superCategoryInputLayout, subCategoryInputLayout);
                            presenter.searchMachine(query);
                        }

                    }
                });

        // Spinner positions are zero-based; onItemSelected turns them into one-based degree
        // values.
        oldDegreeOptions = getResources().getStringArray(R.array.oldDegree);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.item_simple, oldDegreeOptions);
        oldDegreeSpinner.setAdapter(arrayAdapter);
        oldDegreeSpinner.setOnItemSelectedListener(this);
        newSecondRadioGroup.setOnCheckedChangeListener(this);
        // Seeds the default parameter keys that MachineEditActivity receives for a new machine.
        initDefaultParams();
    }


    /**
     * Puts five parameter names with empty values. Running it again, as onItemClick does, blanks
     * those five entries and leaves other keys alone.
     */
    private void initDefaultParams() {
        machineParams1.put("外形尺寸", "");
        machineParams1.put("重量", "");
        machineParams1.put("功率", "");
        machineParams1.put("电压", "");
        machineParams1.put("生产厂家", "");
    }

    /**
     * Makes the fields editable and empties them; isSubCategoryChosen reports this editable state.
     */
    private void resetInputLayouts(InputLayout... inputLayouts) {
        ViewUtil.setEditable(this, true, inputLayouts);
        ViewUtil.clearText(inputLayouts);
    }

    @Override
    public void fillTrade(Trade trade) {
        this.trade = trade;
        // The search field is hidden, so the machine of an edited listing is not chosen again by
        // search.
        ViewUtil.hide(searchLayout);
        tradeStatus = trade.getStatus();
        fillTradeDetails(trade);
        saleTitleInputLayout.setText(trade.getTitle());
        fillSecondHandState(trade);
        brandHolder.selectByTag(trade.getCategoryBrand());
        accuracyHolder.selectByTag(trade.getCategoryAccuracy());
        // The city picker's selection is set first so that its text can be copied into the address
        // field.
        cityPicker.setSelection(trade.getProvinceId(), trade.getCityId(), trade.getZoneId());
        addressInputLayout.setText(cityPicker.getSelectedText());
        dateInputLayout.setText(trade.getProductDate());
        accessoryInputLayout.setText(trade.getAccessory());
        // Restores the sell-type checkboxes from the trade's type mask, the reverse of
        // sumCheckBoxTags in buildParams, so the two must agree on the encoding.
        ChecksUtil.setCheckBoxesByMask(sellTypeLayout, trade.getType());
        // Called last because it locks the machine fields and replaces the parameter maps.
        fillMachine(trade.getMachine());
    }

    private void fillSecondHandState(Trade trade) {
        // A flag of 0 means new: the degree row is hidden.
        if (trade.getSecondHandFlag() == 0) {
            ViewUtil.hide(oldDegreeLayout);
            newChecked.setChecked(true);
        } else {
            ViewUtil.show(oldDegreeLayout);
            secondChecked.setChecked(true);
            // The stored degree is one-based and the spinner is zero-based. A stored 3 selects
            // position 2, matching the position + 1 in onItemSelected.
            oldDegreeSpinner.setSelection(trade.getOldGegree() - 1);
        }
    }


    private void fillTradeDetails(Trade trade) {
        multipartFormLayout.setDescText(trade.getContent());
        multipartFormLayout.setImageUrl(trade.getPics());
        serialNoInputLayout.setText(trade.getSno());
        // Quantity and price are numbers and are turned into text for the fields.
        storageInputLayout.setText(String.valueOf(trade.getQuantity()));
        priceInputLayout.setText(String.valueOf(trade.getPrice()));
        contactPersonInputLayout.setText(trade.getContactName());
        contactPhoneInputLayout.setText(trade.getContactPhone());
    }

    private void readArguments(Bundle savedInstanceState) {
        // A restored state takes precedence over the intent. Without a tradeId extra the id stays
        // 0, which means a new listing.
        if (savedInstanceState != null) {
            tradeId = savedInstanceState.getInt("tradeId");
            // savedImages is only ever set from restored state.
            savedImages = (ArrayList<ImageItem>) savedInstanceState.getSerializable("savedImages");
        } else {
            tradeId = getIntent().getIntExtra("tradeId", 0);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("tradeId", tradeId);
        ArrayList<ImageItem> selectImages = multipartFormLayout.getSelectImages();
        // Images are saved only when some are selected; otherwise a restore leaves savedImages
        // null.
        if (selectImages != null && selectImages.size() > 0)
            outState.putSerializable("savedImages", selectImages);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        // A non-zero tradeId gives the edit title; otherwise the publish title is used.
        toolbar.setTitle(tradeId != 0 ? "修改出售信息" : "发布出售");
        return super.setupToolbar(toolbar);
    }

    public void initPickers() {
        // Both pickers are given the edit texts of their fields, so initPickers must run after
        // binding.
        cityPicker = new CityPicker(this, actTools, addressInputLayout.getEditText());
        categoryPicker = new MachineCategoryPicker(this, actTools,
                superCategoryInputLayout.getEditText(),
                subCategoryInputLayout.getEditText());
    }


    @OnClick({R.id.super_category_input_layout, R.id.edit_machine_text,
            R.id.sub_category_input_layout, R.id.close_list_button,
            R.id.address_input_layout})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.super_category_input_layout:
                categoryPicker.showFirstPicker();
                break;
            case R.id.sub_category_input_layout:
                // The sub-category picker needs a super category first; otherwise a toast asks for
                // one and no picker opens.
                if (Tools.isEmpty(superCategoryInputLayout.getText())) {
                    ToastUtil.showToast(this, "请先选择产品品类");
                    break;
                }
                categoryPicker.showSecondPicker();
                break;
            case R.id.edit_machine_text:
                // Opens the parameter editor with request code 10, which onActivityResult handles.
                // The editor always receives machineParams2 as JSON, and for a new machine it also
                // receives the default machineParams1.
                Intent intent = new Intent(this, MachineEditActivity.class)
                        .putExtra("machineIsNew", isSubCategoryChosen())
                        .putExtra("machineParams2", JsonUtil.toJson(machineParams2));
                if (isSubCategoryChosen()) {
                    intent.putExtra("machineParams1", JsonUtil.toJson(machineParams1));
                }
                startActivityForResult(intent, 10);
                break;
            case R.id.address_input_layout:
                cityPicker.show(this);
                break;
            case R.id.close_list_button:
                hideMachineList();
                break;
        }
    }

    /**
     * True while the machine fields are editable, meaning no existing machine has been loaded
     * since the search text last changed.
     */
    private boolean isSubCategoryChosen() {
        return subCategoryInputLayout.isEditable();
    }


    private void hideMachineList() {
        // The result list and its close button give way to listReverseLayout.
        ViewUtil.hide(new View[]{mMachineMenuRecyclerView, closeListButton});
        ViewUtil.show(listReverseLayout);
    }


    @Override
    public void showMachineList(ArrayList<Machine> machines) {
        // A null or empty result clears the list and resets machineId to 0, so no earlier
        // machine's id is sent.
        if (machines == null || machines.size() <= 0) {
            machineAdapter.clear();
            machineId = 0;
            hideMachineList();
        } else {
            ViewUtil.hide(listReverseLayout);
            ViewUtil.show(mMachineMenuRecyclerView, closeListButton);
            machineAdapter.clear();
            machineAdapter.addAll(machines);
        }
    }


    @Override
    public void fillMachine(Machine machine) {
        // A null machine leaves everything unchanged.
        if (machine != null) {
            machineId = machine.getId();
            appTools.fillMinCategoryName(machine);
            // Both strings start equal, so buildParams leaves out machineParam until the
            // parameters are edited.
            originalParam = currentParam = machine.getParam();
            parsedMachineParams = JsonUtil.parseMap(originalParam);
            // machineParams2 is replaced, not merged, by the machine's parsed parameters; a null
            // or empty parse leaves it empty.
            machineParams2.clear();
            if (parsedMachineParams != null && parsedMachineParams.size() > 0) {
                machineParams2.putAll(parsedMachineParams);
            }
            showMachineParams(originalParam);
            // Search stays visible for a new listing so that another model can still be chosen.
            if (tradeId != 0) ViewUtil.hide(searchLayout);
            machineNameInputLayout.setText(machine.getName());
            // Locking these fields makes isSubCategoryChosen false, which switches buildParams to
            // sending the machine id.
            ViewUtil.setEditable(this, false, machineNameInputLayout, superCategoryInputLayout, subCategoryInputLayout);
            categoryPicker.setSelectedIndex(machine.getMinCategoryId());
            categoryPicker.applySelection();
            machineStatus = machine.getStatus();
        }
    }

    private void showMachineParams(String param) {
        // The list shows the key-value pairs parsed from the JSON string.
        machineParamsAdapter.replaceAll(JsonUtil.parseKeyValueList(param));
    }

    @Override
    public void showError(String msg) {
        // A blank message falls back to the generic server-error text.
        ToastUtil.showToast(this, Tools.isBlank(msg) ? getString(R.string.server_error) : msg);
    }

    @Override
    public void onPublishSuccess() {
        ToastUtil.showToast(this, R.string.tips_publish_trade_success);
        // Two events are posted before the screen finishes.
        EventUtil.postActivityEvent117();
        EventUtil.postFragmentEvent109();
        finish();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stores the one-based degree, so position 0 becomes "1".
        oldDegreeValue = String.valueOf(position + 1);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemClick(List<Machine> machines, int position) {
        Tools.hideKeyboard(this);
        hideMachineList();
        Machine machine = machines.get(position);
        // searchKeyword is set before the text so the resulting change event sees the same query
        // and neither searches again nor clears the fields.
        searchKeyword = machine.getModel();
        // Blanks the five default parameters for the newly picked machine.
        initDefaultParams();
        searchLayout.setText(searchKeyword);
        presenter.loadMachine(machine.getId());
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The params are built before the check below.
        Map<String, ParamsBean<String>> params = buildParams();
        // A new machine cannot be published until its parameters have been edited.
        if (isSubCategoryChosen() && Tools.isEmpty(currentParam)) {
            ToastUtil.showToast(this, "请编辑机床参数！");
        } else {
            Timber.d(params.toString());
            PublishSaleBean bean = new PublishSaleBean()
                    .setTradeId(tradeId)
                    .setNewMachine(trade == null && isSubCategoryChosen())
                    .setImages(multipartFormLayout.getSelectImages())
                    .setCacheDir(ImageUtil.getCacheDir(this))
                    .setStatus(tradeStatus)
                    .setParams(params);
            presenter.publish(bean);
        }
        // Returns true in every case, consuming the click.
        return true;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // 0 marks a new machine and hides the degree row; 1 marks second-hand and shows it.
        switch (i) {
            case R.id.new_checked:
                ViewUtil.hide(oldDegreeLayout);
                secondHandFlag = 0;
                break;
            case R.id.second_checked:
                ViewUtil.show(oldDegreeLayout);
                secondHandFlag = 1;
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the image grid first, whatever its request code.
        multipartFormLayout.handleActivityResult(requestCode, data);
        switch (requestCode) {
            case 10:
                if (data != null) {
                    String param1 = data.getStringExtra("machineParams1");
                    String param2 = data.getStringExtra("machineParams2");
                    // These locals shadow the fields, which is why the assignments below use this.
                    LinkedHashMap<String, String> machineParams1 = JsonUtil.parseMap(param1);
                    LinkedHashMap<String, String> machineParams2 = JsonUtil.parseMap(param2);

                    // The merge is rebuilt from this result alone.
                    mergedParams.clear();

                    if (machineParams1 != null && machineParams1.size() > 0) {
                        // The defaults field keeps its keys and takes the returned values, while
                        // machineParams2 is replaced outright.
                        this.machineParams1.putAll(machineParams1);
                        MapUtil.copyNonEmpty(machineParams1, mergedParams);
                    }
                    if (machineParams2 != null && machineParams2.size() > 0) {
                        this.machineParams2.clear();
                        this.machineParams2.putAll(machineParams2);
                        // The editor's parameters are added after the defaults, so its value wins
                        // on a shared key. Defaults {A: "2"} and parameters {A: "5", B: "1"} merge
                        // to {A: "5", B: "1"}.
                        mergedParams.putAll(machineParams2);
                    }
                    // currentParam becomes the merged JSON, and the list is redrawn from it.
                    currentParam = JsonUtil.toJson(mergedParams);
                    Timber.d(currentParam);
                    showMachineParams(currentParam);

                }
                break;
        }
    }


    private Map<String, ParamsBean<String>> buildParams() {
        TextParamsInjector injector = new TextParamsInjector();
        // Form values are collected under the request's field names; some entries also carry a
        // prompt text for their field.
        injector.inject("title", saleTitleInputLayout, "请填写标题")
                .inject("desc", multipartFormLayout.getDescText(), "请填写商品介绍")
                .inject("sno", serialNoInputLayout)
                .inject("accessory", accessoryInputLayout)
                .inject("price", priceInputLayout.getText(), "请填写机床单价")
                .inject("province", cityPicker.getProvinceId(), "请填写所在地区")
                .inject("city", cityPicker.getCityId())
                .inject("area", cityPicker.getDistrictId())
                .inject("number", storageInputLayout, "请填写机床库存")
                .inject("contactName", contactPersonInputLayout)
                .inject("contactPhone", contactPhoneInputLayout)
                .inject("brand", brandHolder.getSelectedTag())
                .inject("accuracy", accuracyHolder.getSelectedTag())
                .inject("machineDate", dateInputLayout, "请填写生产日期")
                .inject("secondHandFlag", secondHandFlag);
        // An existing machine is referred to by its id.
        if (!isSubCategoryChosen()) {
            injector.inject("id", machineId);
        }
        // Parameters are sent only when present and changed from what the loaded machine had.
        if (!Tools.isEmpty(currentParam) && !currentParam.equals(originalParam)) {
            injector.inject("machineParam", currentParam);
        }
        injector.inject("sellType", ChecksUtil.sumCheckBoxTags(sellTypeLayout), "请选择至少一种出售方式");
        // A new listing for a new machine also sends its name, model and category. An edited
        // listing instead sends its pictures joined with the trade's existing ones.
        if (trade == null) {
            if (isSubCategoryChosen()) {
                injector.inject("machineName", machineNameInputLayout, "请填写机床名称")
                        .inject("machineModel", searchLayout, "请填写机床型号")
                        .inject("categoryMin", categoryPicker.refreshSelectedIndex(), "请选择机床品类");
            }

        } else {
            injector.inject("pics", actTools.joinSelectedImages(multipartFormLayout, trade.getPics()));
        }
        // A new machine always sends the degree "10"; a second-hand one sends the spinner's
        // one-based value.
        injector.inject("oldDegree", secondHandFlag == 0 ? "10" : oldDegreeValue);
        return injector.getParamsMap();
    }

    @Override
    public void onBackPressed() {
        // super is not called here; the dialog, told whether this is an edit, decides whether to
        // leave.
        Dialogs.showCancelEditDialog(this, tradeId != 0);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // This override only delegates to the superclass.
        super.onSaveInstanceState(outState, outPersistentState);
    }
}
