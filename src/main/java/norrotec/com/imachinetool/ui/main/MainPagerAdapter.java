/*
 * Supplies the five main pages from a fixed list built in the constructor. It also tracks which
 * page the pager last made primary, which MainActivity reads right after moving the pager.
 */
package norrotec.com.imachinetool.ui.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

import norrotec.com.imachinetool.ui.base.BaseFragment;
import norrotec.com.imachinetool.ui.main.asset.AssetFragment;
import norrotec.com.imachinetool.ui.main.circle.list.CircleListFragment;
import norrotec.com.imachinetool.ui.main.home.HomeFragment;
import norrotec.com.imachinetool.ui.main.me.MeFragment;
import norrotec.com.imachinetool.ui.main.message.MessageMainFragment;

import timber.log.Timber;

public class MainPagerAdapter extends FragmentPagerAdapter {

    /**
     * The list order sets the tab indices: 0 home, 1 messages, 2 circle list, 3 asset, 4 me.
     * MainActivity's password check depends on the asset page staying at index 3.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    /**
     * Page 0 until the pager first calls setPrimaryItem.
     */
    private BaseFragment currentFragment;

    @Override
    public Fragment getItem(int position) {
        // Returns the prebuilt instance for that position instead of creating a new fragment.
        return getFragment(position);
    }

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
        fragments.clear();
        fragments.add(new HomeFragment());
        fragments.add(MessageMainFragment.newInstance(1));
        fragments.add(new CircleListFragment());
        fragments.add(AssetFragment.newInstance());
        fragments.add(MeFragment.newInstance());
        // Starts at page 0 so getCurrentFragment is never null before the pager reports a primary
        // page.
        currentFragment = fragments.get(0);
    }

    public BaseFragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager calls this with the page it shows, and that page is kept for
        // getCurrentFragment.
        if (getCurrentFragment() != object){
            currentFragment = ((BaseFragment) object);
        }
        super.setPrimaryItem(container, position, object);
    }

    public BaseFragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // A NullPointerException from the base finishUpdate is logged and swallowed rather than
        // crashing the pager.
        try{
            super.finishUpdate(container);
        }
        catch (NullPointerException nullPointerException){
            Timber.e("Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }
}
