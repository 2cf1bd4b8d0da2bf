package norrotec.com.imachinetool.ui.base;

import android.view.View;

import com.baiiu.filter.adapter.MenuAdapter;

import java.util.ArrayList;

/**
 * The tabs of a drop-down filter menu: one title and one popup view per tab.
 */
public class BaseMenuAdapter implements MenuAdapter {

    private String[] titles;
    private ArrayList<View> views;

    public BaseMenuAdapter(String[] titles, ArrayList<View> views) {
        // The array and the list are kept as given.
        this.titles = titles;
        this.views = views;
    }

    @Override
    public int getMenuCount() {
        // The tab count comes from titles alone. views needs at least as many entries, in the same
        // order, or getView throws for the later tabs.
        return titles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return titles[position];
    }

    @Override
    public View getView(int position) {
        return views.get(position);
    }
}
