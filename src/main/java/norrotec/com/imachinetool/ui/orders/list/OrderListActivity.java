/*
 * Reads the order role from the intent, then binds the layout and gives the pager an adapter whose
 * fragments are all made up front. setupToolbar and the adapter's page titles turn the role and
 * stage keys into labels through Mapper. The tabs are built from the pager, so the tab order and
 * titles follow the adapter.
 */
package norrotec.com.imachinetool.ui.orders.list;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsalin.imachine.R;

import java.util.ArrayList;

import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.Mapper;
import norrotec.com.imachinetool.tools.ViewUtil;
import norrotec.com.imachinetool.ui.base.GeneralActivity;

/**
 * My orders of the role given by the extra orderType (bought, rentIn, sale, rentOut, guarantee),
 * one tab per stage, each tab an OrderListFragment.
 */
public class OrderListActivity extends GeneralActivity {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    Usr usr;

    private String orderType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setContentView, which runs setupToolbar with the title of this role.
        orderType = getExtra("orderType", "bought");
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        ViewUtil.initTabLayout(mTabLayout);
        mViewPager.setAdapter(new OrderPageAdapter(getSupportFragmentManager()));
        // setupWithViewPager must follow setAdapter, since it builds one tab per page from the
        // adapter's count and page titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        // With no orderType extra the key is bought, so the title is order_list_title formatted
        // with the label that Mapper gives for bought.
        toolbar.setTitle(getString(R.string.order_list_title, Mapper.getTradeLabel(this, orderType)));
        return super.setupToolbar(toolbar);
    }

    /**
     * One page per order stage, titled by Mapper.getContractStatusLabel.
     */
    class OrderPageAdapter extends FragmentPagerAdapter {
        /**
         * This order fixes both the tab order and the stage each fragment loads: position 0 is
         * inDraft and position 3 is finished.
         */
        private String[] stages = {"inDraft", "inSign", "inTrade", "finished"};
        private ArrayList<Fragment> fragments = new ArrayList<>();

        public OrderPageAdapter(FragmentManager fm) {
            super(fm);
            // All four fragments are made when the adapter is built, each with this activity's
            // role. getItem returns them by position instead of creating them. After a restore,
            // FragmentPagerAdapter reattaches the fragments it finds in the manager and does not
            // call getItem for those.
            for (String stage : stages) {
                fragments.add(OrderListFragment.newInstance(orderType, stage));
            }
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from stages, which matches fragments one to one, so positions 0 to 3
            // are valid for both getItem and getPageTitle.
            return stages.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return Mapper.getContractStatusLabel(OrderListActivity.this, stages[position]);
        }
    }
}
