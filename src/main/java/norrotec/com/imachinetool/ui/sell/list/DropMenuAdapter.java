package norrotec.com.imachinetool.ui.sell.list;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.baiiu.filter.adapter.SimpleTextAdapter;
import com.baiiu.filter.typeview.DoubleListView;
import com.baiiu.filter.util.UIUtil;
import com.baiiu.filter.view.FilterCheckedTextView;

import java.util.ArrayList;

import norrotec.com.imachinetool.data.bean.SearchCondition;
import norrotec.com.imachinetool.data.dao.CategorySecond;
import norrotec.com.imachinetool.data.dao.CategoryThird;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.ui.base.BaseMenuAdapter;
import norrotec.com.libmap.citypickr.model.Area;

/**
 * The filter tabs of the machine lists: the titles are given up front and each add*Menu call adds
 * the view of the next tab, so the calls must come in the order of the titles. Every choice updates
 * one SearchCondition and hands it to the DropMenuCallBack.
 */
public class DropMenuAdapter extends BaseMenuAdapter {
    private Context context;
    private ArrayList<View> views;
    private DropMenuCallBack callBack;
    private SearchCondition searchCondition = new SearchCondition();

    public DropMenuAdapter(Context context, String[] titles, DropMenuCallBack callBack) {
        this(context, titles, callBack, new ArrayList<View>());
    }

    /**
     * views is handed to super and also kept here; every add*Menu call appends to this same list
     * object.
     */
    private DropMenuAdapter(Context context, String[] titles, DropMenuCallBack callBack, ArrayList<View> views) {
        super(titles, views);
        this.context = context;
        this.callBack = callBack;
        this.views = views;
    }

    /**
     * Province and city; "unlimited" gives 0.
     */
    public void addAreaMenu(AppTools appTools) {
        views.add(appTools.createAreaPicker(context, new DoubleListView.OnRightItemClickListener<Area, Area>() {
            @Override
            public void a(Area province, Area city) {
                // province is read without a null check, so the picker must always pass a
                // province.
                searchCondition.setProvince(province.getId());
                searchCondition.setCity(city == null ? 0 : city.getId());
                // The same SearchCondition object goes out on every change. The callback therefore
                // sees the area, category and type choices together, and a receiver that keeps it
                // sees later changes as well.
                callBack.onConditionChanged(searchCondition);
            }
        }));
    }

    /**
     * Second and third category; the condition takes the third one's index, and the "unlimited"
     * second category (no third ones) resets it to 0.
     */
    public void addCategoryMenu(AppTools appTools) {
        views.add(appTools.createCategoryPicker(context, new MachineCategorySelector() {
            @Override
            public void onCategorySelected(CategorySecond second, CategoryThird third) {
                // third is read without a null check, so the picker must always pass a third
                // category here.
                searchCondition.setCategory(third.getIndex());
                callBack.onConditionChanged(searchCondition);
            }

            @Override
            public void onThirdCategoriesChanged(ArrayList<CategoryThird> thirdCategories) {
                // Only an empty list resets the category. A non-empty list keeps the previous
                // category until a third one is picked.
                if (thirdCategories.isEmpty()) {
                    searchCondition.setCategory(0);
                    callBack.onConditionChanged(searchCondition);
                }
            }
        }));
    }

    /**
     * One list of labels; the label at a position sets the type to the code at the same position,
     * the first one is checked at the start.
     */
    public void addSingleMenu(ArrayList<String> labels, final int[] types) {
        ListView listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new SimpleTextAdapter<String>(labels, context) {
            @Override
            public String a(String label) {
                return label;
            }

            @Override
            protected void a(FilterCheckedTextView v) {
                v.setPadding(UIUtil.a(context, 44), UIUtil.a(context, 15), 0, UIUtil.a(context, 15));
            }
        });
        listView.setItemChecked(0, true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // types must be at least as long as labels; otherwise a click on a later row
                // throws ArrayIndexOutOfBoundsException.
                searchCondition.setType(types[position]);
                callBack.onConditionChanged(searchCondition);
            }
        });
        // Set before any click so the starting condition matches the checked first row. An empty
        // types array throws here.
        searchCondition.setType(types[0]);
        views.add(listView);
    }

    /**
     * This is the adapter's own object, which every later choice keeps changing.
     */
    public SearchCondition getSearchCondition() {
        return searchCondition;
    }

    public interface DropMenuCallBack {
        void onConditionChanged(SearchCondition searchCondition);
    }

    /**
     * Choices of the category picker built by AppTools.createCategoryPicker.
     */
    public interface MachineCategorySelector {
        void onCategorySelected(CategorySecond second, CategoryThird third);

        void onThirdCategoriesChanged(ArrayList<CategoryThird> thirdCategories);
    }
}
