/*
 * Hosts a tab strip over a ViewPager with one MessageFragment per message category. initView keeps
 * the root view, injects the presenter and hides the toolbar. initData then builds the pager
 * adapter, whose constructor reads the category list from the presenter once, so the tabs show the
 * categories present at that moment. Each page is titled with its category's label and its
 * fragment is created with that category's index. The pages live in this fragment's child fragment
 * manager.
 */
package norrotec.com.imachinetool.ui.main.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norsalin.imachine.R;

import java.util.List;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.dao.CategoryMsg;
import norrotec.com.imachinetool.ui.main.base.MainFragment;

public class MessageMainFragment extends MainFragment {
    @Inject
    NewsPresenter presenter;

    private View view;
    private LinearLayout container;

    public static MessageMainFragment newInstance(int index) {
        MessageMainFragment newsMainFragment = new MessageMainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        newsMainFragment.setArguments(bundle);
        return newsMainFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The toolbar in this layout is hidden in initView.
        return inflateView(inflater, container, R.layout.fragment_message_tab, false);
    }

    @Override
    public boolean initView(View view) {
        this.view = view;

        container = (LinearLayout) view.findViewById(R.id.fragment_container);

        getComponent().inject(this);

        (view.findViewById(R.id.toolbar)).setVisibility(View.GONE);
        return false;
    }

    @Override
    public void onPageHidden() {

    }

    @Override
    protected void initData() {
        super.initData();

        // The pager is built here, not in initView, so it runs after injection and the view are
        // both ready.
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        ViewPager viewpager = (ViewPager) view.findViewById(R.id.pagers);
        // The child manager keeps the page fragments nested under this fragment rather than under
        // the activity.
        viewpager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager()));
        // The tabs are filled from the adapter's getPageTitle values.
        tabLayout.setupWithViewPager(viewpager);
        // Scrollable mode lets the strip scroll sideways when there are more categories than fit
        // on screen.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        /**
         * Read once in the constructor. getItem, getCount and getPageTitle all index this same
         * list, so positions run from 0 to size minus one. An empty list gives no pages and no
         * tabs.
         */
        private List<CategoryMsg> categories;

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);

            categories = presenter.getCategories();
        }

        @Override
        public android.support.v4.app.Fragment getItem(int position) {
            CategoryMsg category = categories.get(position);
            return MessageFragment.newInstance(category.getIndex());
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return categories.get(position).getLabel();
        }
    }
}
