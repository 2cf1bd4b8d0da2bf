/*
 * Shows a screen with a toolbar and a tab strip over a ViewPager that holds four MyPublishFragment
 * pages, one per publish category. onCreate inflates the layout and binds the views. It then sets
 * the toolbar as the action bar, with an up arrow that acts as back. Last, it attaches the pager
 * adapter and links the tabs to it. Each page's fragment is created with the string resource id of
 * its own tab title, and that id serves as its category key.
 */
package norrotec.com.imachinetool.ui.publish.manage;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.ui.base.BaseActivity;

public class MyPublishActivity extends BaseActivity {
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tabs) TabLayout tabs;
    @BindView(R.id.pagers) ViewPager pagers;
    @BindView(R.id.fragment_container) LinearLayout fragmentContainer;

    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * One array supplies both the tab title and the fragment type, so index 0 is moments and
         * index 3 is service, and getCount follows its length.
         */
        private int[] titleIds = new int[]{R.string.moments, R.string.demand, R.string.rent_or_sale, R.string.service};

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return MyPublishFragment.newInstance(titleIds[position]);
        }

        @Override
        public int getCount() {
            return titleIds.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // getString is the enclosing activity's and resolves the same id the page's fragment
            // was created with.
            return getString(titleIds[position]);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_message_tab);
        // Binding must come before setSupportActionBar and the pager setup, because both read the
        // bound fields.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.my_advertise));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyPublishActivity.this.onBackPressed();
            }
        });
        // The adapter is set before setupWithViewPager so the tab strip can build its tabs from
        // the adapter's page titles.
        pagers.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager()));
        tabs.setupWithViewPager(pagers);
        tabs.setTabMode(TabLayout.MODE_FIXED);
        tabs.setTabGravity(TabLayout.GRAVITY_FILL);
    }
}
