/*
 * Shows a paged, pull-to-refresh list of services that the user narrows through a four-tab
 * drop-down filter: area, machining, repair and other. Each filter tab writes into one shared
 * ServiceCondition and hands it to the presenter, which runs the search and calls back
 * showServices or showMoreServices to replace or extend the adapter's rows. The chosen province
 * and city are remembered in selectedProvince and selectedCity. The other three tabs clear the
 * condition but restore that area before applying their own criterion. Setup order matters: views
 * are bound and dependencies injected before the presenter is attached, and the condition exists
 * before the first search.
 */
package norrotec.com.imachinetool.ui.service.list;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lankton.flowlayout.FlowLayout;

import com.app.lib.util.RelayoutUtil;
import com.baiiu.filter.DropDownMenu;
import com.baiiu.filter.typeview.DoubleListView;
import com.norsalin.imachine.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Service;
import norrotec.com.imachinetool.data.bean.search.ServiceCondition;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.tools.ChecksUtil;
import norrotec.com.imachinetool.tools.ViewUtil;
import norrotec.com.imachinetool.ui.base.BaseActivity;
import norrotec.com.imachinetool.ui.base.BaseMenuAdapter;
import norrotec.com.imachinetool.ui.commonAdapter.ServiceAdapter;
import norrotec.com.imachinetool.ui.list.PageListActivity;
import norrotec.com.imachinetool.ui.list.RefreshLayout;
import norrotec.com.imachinetool.ui.service.publish.PublishServiceActivity;
import norrotec.com.imachinetool.view.SwitchButton;
import norrotec.com.libmap.citypickr.model.Area;

public class ServicePageListActivity extends PageListActivity
        implements DropDownMenu.OnStateChangeListener, RefreshLayout.OnRefreshListener, ServicePageMvpView {
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @Inject
    AppTools appTools;
    @Inject
    ServicePagePresenter servicePagePresenter;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    /**
     * 跳转到该Activity的来源, 默认是物流
     */
    private String from;
    /**
     * This single search condition is shared by all filter tabs. It is created in initViews, so it
     * stays null until then.
     */
    private ServiceCondition condition;
    /**
     * Created in createProcessFilterView when the filter menu is built.
     */
    private ProcessViewHolder processViewHolder;
    private ServiceAdapter adapter;
    @BindView(R.id.m_refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.m_switch_button)
    SwitchButton mSwitchButton;
    @BindView(R.id.publish_button)
    ImageView publishButton;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private RepairViewHolder repairViewHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_list);
        // Binding must happen before the toolbar and switch button are used below.
        ButterKnife.bind(this);
        setSearchMenu(new BaseActivity.SearchMenu(5));
        // Injection fills appTools and the presenter. If the next two lines were swapped,
        // attachView would be called on a null presenter.
        getActivityComponent().inject(this);
        servicePagePresenter.attachView(this);
        mSwitchButton.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        from = getExtra("from", "service_logistics");
        initViews();
        // The first search runs with the fresh condition built in initViews, before any filter is
        // chosen.
        loadServices();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written under the same key that onCreate reads it from.
        outState.putString("from", from);
        super.onSaveInstanceState(outState);
    }

    public void initViews() {
        toolbar.setTitle(R.string.service);
        condition = new ServiceCondition();
        // init filter menu
        initFilterMenu();
        adapter = new ServiceAdapter(this, appTools, false);
        RelayoutUtil.relayout(mRefreshLayout);
        mRefreshLayout.setAdapter(adapter);
        // Registering this activity as the listener lets refresh and load-more requests reach the
        // presenter through the callbacks further down.
        mRefreshLayout.setOnRefreshListener(this);
    }

    @OnClick(R.id.publish_button)
    @Override
    public void onClick(View view) {
        // Only the publish button is bound to this handler, and other ids fall through without
        // action.
        switch (view.getId()) {
            case R.id.publish_button:
                openActivity(PublishServiceActivity.class);
                break;
        }
    }

    private void initFilterMenu() {
        // The titles and popupViews are matched by index, so these four titles must stay in the
        // same order as the four views added below.
        String[] titles = new String[]{getString(R.string.district), getString(R.string.machining), getString(R.string.repair), getString(R.string.others)};
        ArrayList<View> popupViews = new ArrayList<>();
        popupViews.add(createAreaFilterView());
        popupViews.add(createProcessFilterView());
        popupViews.add(createRepairFilterView());
        popupViews.add(createOtherFilterView());
        BaseMenuAdapter menuAdapter = new BaseMenuAdapter(titles, popupViews);
        dropDownMenu.setMenuAdapter(menuAdapter);
        dropDownMenu.setOnStateChangeListener(this);
    }

    private View createOtherFilterView() {
        View view = LayoutInflater.from(this).inflate(R.layout.other_filter, null);
        RelayoutUtil.relayout(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen area is kept, then service type 3 is set. For example, with province
                // 12 and city 34 picked earlier, the search runs on province 12, city 34 and
                // service type 3 only.
                resetAreaCondition();
                condition.setServiceType(3);
                dropDownMenu.close();
                loadServices();
            }
        });
        return view;
    }

    /**
     * Every filter change funnels through here, handing the current condition to the presenter to
     * search with.
     */
    private void loadServices() {
        servicePagePresenter.setConditionAndSearch(condition);
    }

    private View createAreaFilterView() {
        return appTools.createAreaPicker(this, new DoubleListView.OnRightItemClickListener<Area, Area>() {
            @Override
            public void a(Area left, Area right) {
                // Picking an area starts from a cleared condition, so any machining, repair or
                // other filter is dropped. A province chosen without a city gives right == null
                // and city 0; for example, province 5 alone searches province 5, city 0.
                condition.clear();
                // Stored so that resetAreaCondition can restore the area after the other tabs
                // clear the condition.
                selectedProvince = left.getId();
                selectedCity = right == null ? 0 : right.getId();
                condition.setProvince(selectedProvince);
                condition.setCity(selectedCity);
                dropDownMenu.close();
                loadServices();
            }
        });
    }

    private View createProcessFilterView() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_process_filter, null);
        RelayoutUtil.relayout(view);
        processViewHolder = new ProcessViewHolder(view);
        // Every process option starts checked.
        processViewHolder.setFlowLayoutsChecked(true);
        return view;
    }

    private View createRepairFilterView() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_repair_filter, null);
        RelayoutUtil.relayout(view);
        repairViewHolder = new RepairViewHolder(view);
        return view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        servicePagePresenter.detachView();
    }

    @Override
    public void hidePublishButton() {
        ViewUtil.hide(publishButton);
    }

    @Override
    public void showPublishButton() {
        ViewUtil.show(publishButton);
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public void showServices(ArrayList<Service> services) {
        // Replaces the rows with a fresh first page, while showMoreServices below appends rows
        // instead.
        adapter.replaceServices(services);
    }

    @Override
    public void showMoreServices(ArrayList<Service> services) {
        adapter.appendServices(services);
    }

    @Override
    public void onDataRequested(boolean loadMore) {
        // The loadMore flag is passed through to the presenter unchanged.
        servicePagePresenter.refresh(loadMore);
    }

    @Override
    public void onLoadMoreRequested() {
        servicePagePresenter.loadNextPage();
    }

    // ---------- View holders ----------

    class ProcessViewHolder {

        /**
         * The order of these ids fixes the list indexes used in onClick: 0 is type, 1 content, 2
         * material and 3 attribute.
         */
        @BindViews({R.id.process_type_layout, R.id.process_content_layout, R.id.process_material_layout, R.id.process_attribute_layout})
        List<FlowLayout> flowLayouts;
        @BindView(R.id.clear_button)
        TextView clearButton;
        @BindView(R.id.confirm_button)
        TextView confirmButton;

        ProcessViewHolder(View view) {
            ButterKnife.bind(this, view);
            // consume clicks so they do not reach the views below
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }

        @OnClick({R.id.clear_button, R.id.confirm_button})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.clear_button:
                    // Clear unchecks every option and resets the filters to area only, but it
                    // neither closes the menu nor searches again.
                    setFlowLayoutsChecked(false);
                    resetAreaCondition();
                    break;
                case R.id.confirm_button:
                    resetAreaCondition();
                    // ChecksUtil reduces each group's check buttons to one value for the matching
                    // condition field.
                    condition.setWorkProject(ChecksUtil.sumCheckButtonTags(flowLayouts.get(0)));
                    condition.setWorkContent(ChecksUtil.sumCheckButtonTags(flowLayouts.get(1)));
                    condition.setWorkMaterial(ChecksUtil.sumCheckButtonTags(flowLayouts.get(2)));
                    condition.setWorkProperty(ChecksUtil.sumCheckButtonTags(flowLayouts.get(3)));
                    dropDownMenu.close();
                    loadServices();
                    break;
            }
        }

        /**
         * Sets every check button in all four groups to the same state.
         */
        private void setFlowLayoutsChecked(boolean checked) {
            for (FlowLayout flowLayout : flowLayouts) {
                ChecksUtil.setCheckButtonsState(flowLayout, checked);
            }
        }
    }

    class RepairViewHolder {
        @BindView(R.id.maintenance_text)
        TextView maintenanceText;
        @BindView(R.id.system_upgrade_text)
        TextView systemUpgradeText;

        RepairViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }

        @OnClick({R.id.maintenance_text, R.id.system_upgrade_text})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.maintenance_text:
                    resetAreaCondition();
                    // Fix type 1 goes with the maintenance text and 2 with the system upgrade
                    // text. The selected flags mirror which one is active, with exactly one
                    // selected after a tap.
                    condition.setFixType(1);
                    maintenanceText.setSelected(true);
                    systemUpgradeText.setSelected(false);
                    break;
                case R.id.system_upgrade_text:
                    resetAreaCondition();
                    condition.setFixType(2);
                    systemUpgradeText.setSelected(true);
                    maintenanceText.setSelected(false);
                    break;
            }

            // Unlike the process tab, each tap here searches at once without a confirm step.
            loadServices();
            dropDownMenu.close();
        }
    }

    // clears all filters but keeps the selected province and city
    private void resetAreaCondition() {
        // For example, with nothing picked in the area tab both saved values are still 0, and
        // those zeros are what go back into the condition.
        condition.clear();
        condition.setProvince(selectedProvince);
        condition.setCity(selectedCity);
    }

    /**
     * Holds the last area chosen in the area tab. Both stay 0 until a pick, and city is 0 when
     * only a province was picked.
     */
    protected int selectedProvince;
    protected int selectedCity;
}
