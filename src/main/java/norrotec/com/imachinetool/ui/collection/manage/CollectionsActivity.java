/*
 * Shows the user's collections as seven swipeable tabs, with one CollectionsFragment per collect
 * type. onCreate inflates the layout, binds the toolbar, tab strip and pager, then sets a
 * CollectionAdapter on the pager and links the tabs to the pager. The adapter's collectTypes array
 * fixes both the tab order and the type that each fragment is built with.
 */
package norrotec.com.imachinetool.ui.collection.manage;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsalin.imachine.R;

import java.util.ArrayList;

import norrotec.com.imachinetool.tools.Mapper;
import norrotec.com.imachinetool.ui.base.BaseActivity;

public class CollectionsActivity extends BaseActivity {
    @BindView(R.id.toolbar) Toolbar mToolBar;
    @BindView(R.id.tabs) TabLayout mTab;
    @BindView(R.id.pagers) ViewPager mViewPager;

    protected CollectionAdapter collectionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        // Binding must come before setSupportActionBar and the listener below, because mToolBar is
        // null until then.
        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);
        //noinspection ConstantConditions
        getSupportActionBar().setTitle(getString(R.string.my_collection));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        collectionAdapter = new CollectionAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(collectionAdapter);
        // Runs after setAdapter so that the tabs are built from the adapter's count and page
        // titles.
        mTab.setupWithViewPager(mViewPager);
    }


    /**
     * Builds all seven fragments up front in the constructor, so position i in fragments always
     * matches collectTypes[i].
     */
    class CollectionAdapter extends FragmentPagerAdapter {
        // collect type of each tab, in tab order
        private int[] collectTypes = new int[] {7, 1, 2, 3, 4, 5, 6};

        private ArrayList<Fragment> fragments = new ArrayList<>();

        public CollectionAdapter(FragmentManager fm) {
            super(fm);
            for (int type : collectTypes) {
                fragments.add(CollectionsFragment.newInstance(type));
            }
        }

        @Override public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override public int getCount() {
            return collectTypes.length;
        }

        @Override public CharSequence getPageTitle(int position) {
            // Maps a position to a type and then to a string resource: position 0 gives type 7,
            // whose name comes from Mapper.getCategoryNameRes(7).
            return getString(Mapper.getCategoryNameRes(collectTypes[position]));
        }
    }
}
