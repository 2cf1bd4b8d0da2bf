/*
 * Hosts two EnterpriseFragment pages in a tabbed ViewPager, one for all companies and one for
 * registered ones, under a search bar that offers a province and city picker. Each change of the
 * picked areas is stored in provinceArea and cityArea, and then event 111 is posted. Each page
 * then reads the areas back through the getters and searches again. On start it asks for location
 * permission; when it is granted, a progress dialog stays up until event 110013 brings the located
 * address or null.
 */
package norrotec.com.imachinetool.ui.enterprise.list;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lib.bean.PosBean;
import com.app.lib.event.EventTag;
import com.app.lib.util.ToastUtil;
import com.baiiu.filter.typeview.DoubleListView;
import com.norsalin.imachine.R;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.tools.EventUtil;
import norrotec.com.imachinetool.tools.FakeSearchBarHolder;
import norrotec.com.imachinetool.tools.ViewUtil;
import norrotec.com.imachinetool.ui.base.BaseActivity;
import norrotec.com.imachinetool.view.SearchBar;
import norrotec.com.libboilerplate2.BoilerplateActivity2;
import norrotec.com.libmap.citypickr.model.Area;

public class EnterpriseListActivity extends BaseActivity {
    @BindView(R.id.m_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.toolbar)
    SearchBar toolbar;
    @BindView(R.id.m_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.location_text)
    TextView addressText;// 手动填写的地址和定位显示的地址
    @BindView(R.id.clear_address_button)
    TextView clearAddressButton;

    @Inject
    AppTools appTools;
    private FakeSearchBarHolder searchBarHolder;
    /**
     * Built once in onCreate and returned by the pager adapter, so the pages are these exact
     * instances; index 0 lists all companies and index 1 only registered ones.
     */
    private ArrayList<EnterpriseFragment> fragments;
    protected EnterprisePagerAdapter pagerAdapter;
    /**
     * Set only when event 110013 carries a position; until then it is null, and restoring it
     * leaves the address text empty.
     */
    private String defaultAddress;// 定位显示的地址

    private Area provinceArea;//选择的地区：省
    protected Area cityArea;//选择的地区：市

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_list);
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        searchBarHolder = new FakeSearchBarHolder(this, toolbar, 4);
        fragments = new ArrayList<>();
        fragments.add(EnterpriseFragment.newInstance(false));
        fragments.add(EnterpriseFragment.newInstance(true));
        pagerAdapter = new EnterprisePagerAdapter(getSupportFragmentManager());

        // 选择地址后显示在文本上
        searchBarHolder.setAreaSource(appTools, new DoubleListView.OnRightItemClickListener<Area, Area>() {
            @Override
            public void a(Area left, Area right) {
                // Made visible here and hidden again in the last branch, so the button stays shown
                // only when a province or city was picked.
                clearAddressButton.setVisibility(View.VISIBLE);
                // The areas are saved and the search is posted before the text changes, so the
                // pages search with exactly this pair, even a null pair.
                setSelectedAreas(left, right);
                if (right != null && !"不限".equals(right.getName())) {
                    // 如果选择了二级地址：市级
                    addressText.setText(right.getName());
                    ViewUtil.show(clearAddressButton);
                } else if (left != null) {
                    // 只选择了一级地址：省，或“不限”
                    addressText.setText(left.getName());
                    ViewUtil.show(clearAddressButton);
                } else {
                    // 什么都没选择，根据定位显示
                    ViewUtil.hide(clearAddressButton);
                    addressText.setText(defaultAddress);
                }
                searchBarHolder.hideDropDown();
            }
        });

        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        setupTabDividers();
        requestLocation();  // 请求定位
    }

    /**
     * The fields are set before posting because the pages read them through the getters while
     * handling event 111.
     */
    private void setSelectedAreas(Area left, Area right) {
        this.provinceArea = left;
        this.cityArea = right;
        EventUtil.postEvent111();
    }

    // 请求定位
    private void requestLocation() {
        requestLocationPermission(new BoilerplateActivity2.CPCallBack() {
            @Override
            public void onResult(boolean isAllowed) {
                if (isAllowed) {
                    // onEvent closes this dialog when event 110013 arrives.
                    showProgressDialog();
                    EventUtil.postAppEvent110008();
                } else {
                    ToastUtil.showCenteredToast(EnterpriseListActivity.this, R.string.tips_gps_denied);
                    application.updateLocationCookie();
                    // Without location, the pages still search once with no area selected.
                    setSelectedAreas(null, null);
                }
            }
        });
    }

    // 设置tabLayout的divider的样式
    private void setupTabDividers() {
        // Relies on TabLayout's first child being the LinearLayout that holds the tabs; any other
        // child type would make this cast throw.
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The padding is in pixels and shortens the divider by 30 at each end.
        linearLayout.setDividerPadding(30);
        linearLayout.setDividerDrawable(getResources().getDrawable(R.drawable.shape_tab_divider));
    }

    @Override
    @OnClick({R.id.clear_address_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear_address_button:
                ViewUtil.hide(clearAddressButton);
                addressText.setText(defaultAddress);
                setSelectedAreas(null, null);
                break;
        }
    }

    @Override
    public void onEvent(EventTag tag) {
        super.onEvent(tag);
        switch (tag.code) {
            case 110013: {
                dismissProgressDialog(); //关闭对话框
                if (tag.data != null) {
                    // The event data must be a PosBean; any other non-null type would throw on
                    // this cast.
                    defaultAddress = ((PosBean) tag.data).getAddrDetail();
                    addressText.setText(defaultAddress);
                } else {
                    addressText.setText(getString(R.string.failure_locate));
                }
                application.updateLocationCookie();
                // Both outcomes clear the picked areas and post the search event, so the pages
                // search again after every location result.
                setSelectedAreas(null, null);
            }
            break;
        }
    }

    public class EnterprisePagerAdapter extends FragmentPagerAdapter {
        /**
         * The two titles set the page count to 2, matching the two fragments added in onCreate,
         * which getItem indexes directly.
         */
        String[] titles = new String[]{getString(R.string.both), getString(R.string.registered)};

        public EnterprisePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /**
     * Read by EnterpriseFragment on event 111; null means no city was picked, which the page turns
     * into id 0.
     */
    public Area getCityArea() {
        return cityArea;
    }

    public Area getProvinceArea() {
        return provinceArea;
    }
}
