/*
 * Shows the user's own circle comments and the replies they received as two swipeable tabs.
 * onCreate inflates the layout and binds the views. It then builds a pager adapter whose pages are
 * MyCommentFragment instances, one per comment type, and links the tab bar to the pager so the tab
 * titles come from getPageTitle.
 */
package norrotec.com.imachinetool.ui.main.circle.comment.mine;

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

import norrotec.com.imachinetool.tools.ViewUtil;
import norrotec.com.imachinetool.ui.base.GeneralActivity;

public class MyCommentActivity extends GeneralActivity {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_comments);
        // Binding must come before the next lines, which use mTabLayout and mViewPager.
        ButterKnife.bind(this);
        ViewUtil.initTabLayout(mTabLayout);
        MyCommentPageAdapter adapter = new MyCommentPageAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // The tabs are filled from the pager adapter's count and titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.my_interaction);
        return super.setupToolbar(toolbar);
    }

    class MyCommentPageAdapter extends FragmentPagerAdapter {
        // 1 is the user's own comments, any other type shows the replies
        private int[] pageTypes = {2, 1};
        /**
         * The fragments are built once in the constructor in pageTypes order, so getItem(0) is the
         * type-2 fragment.
         */
        private ArrayList<Fragment> fragments = new ArrayList<>();

        public MyCommentPageAdapter(FragmentManager fm) {
            super(fm);
            for (int pageType : pageTypes) {
                fragments.add(MyCommentFragment.newInstance(pageType));
            }
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return pageTypes.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Type 1 gets the my-comments title and any other type gets the replied title. With
            // {2, 1}, tab 0 reads replied and tab 1 reads my comments.
            return pageTypes[position] == 1
                    ? getString(R.string.my_comments)
                    : getString(R.string.replied);
        }
    }
}
