/*
 * Backs an Android form with a machine-category picker, a province/city/district picker and a
 * chooser for installed map apps. It also launches Baidu Map or Amap navigation, opens a picture
 * viewer and joins chosen image paths. Category and area data come from the injected AppTools.
 * createMachineTypePickers fills three linked category lists and a set of fourth-level lists, and
 * its listeners store the chosen positions in fields that getSelectedCategory and
 * restoreCategorySelection read. Area positions live in provinceIndex, cityIndex and
 * districtIndex. The city picker's click handler, formatAreaName and locateAreaIndexes write them,
 * and the area getters and applyAreaSelection read them.
 */
package norrotec.com.imachinetool.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.adhamenaya.androidmosaiclayout.views.ShowGridView;
import com.app.lib.bean.PosBean;
import com.app.lib.util.MapTools;
import com.app.lib.util.RelayoutUtil;
import com.app.lib.util.Tools;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.bigkoo.pickerview.OptionsPickerView;
import com.norsalin.imachine.R;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;
import com.lzy.imagepicker.bean.ImageItem;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.MyDialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.CategoryBean;
import norrotec.com.imachinetool.data.dao.CategoryMin;
import norrotec.com.imachinetool.ui.base.BaseActivity;
import norrotec.com.libmap.citypickr.model.Area;

import me.relex.sample.ViewPagerActivity;

import rx.functions.Action1;

import timber.log.Timber;

public class ActTools {
    /**
     * Top-level categories. secondCategories.get(i) holds the children of topCategories.get(i),
     * and thirdCategories.get(i).get(j) holds the children of secondCategories.get(i).get(j),
     * which is how the listeners below index them.
     */
    private ArrayList<CategoryBean> topCategories = new ArrayList<>();
    private ArrayList<ArrayList<CategoryBean>> secondCategories = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<CategoryBean>>> thirdCategories = new ArrayList<>();
    /**
     * Positions in the three lists above; -1 when nothing is chosen or textType has been emptied.
     */
    private int selectedTopIndex = -1, selectedSecondIndex = -1, selectedThirdIndex = -1;
    /**
     * Row of leafCategories for the chosen third-level category, found by its position in
     * appTools.getThirdCategories(); -1 until a match.
     */
    private int selectedLeafPos = -1;
    /**
     * Fourth-level lists, one row per entry of appTools.getThirdCategories() in the same order,
     * filled by appTools.fillMinCategoryBeans.
     */
    private ArrayList<ArrayList<CategoryBean>> leafCategories = new ArrayList<>();
    /**
     * Chosen fourth-level category; null until the leaf picker fires, and cleared again by any
     * third-level change or an emptied textType.
     */
    private CategoryBean selectedCategory;
    /**
     * Area positions shared by the city picker, formatAreaName, locateAreaIndexes and all area
     * readers. They start at 0, so readers return the first entries until a writer runs.
     */
    private int provinceIndex, cityIndex, districtIndex;
    AppTools appTools;

    @Inject
    public ActTools(AppTools appTools) {
        this.appTools = appTools;
    }

    /**
     * Passes the raw pics string and the start index as extras; nothing is parsed here.
     */
    public static void showPictures(Context context, String pics, int index) {
        context.startActivity(new Intent(context, ViewPagerActivity.class).putExtra("pics", pics).putExtra("index", index));
    }

    /**
     * Returns two linked pickers: index 0 picks top, second and third level and then points index
     * 1 at the matching fourth-level row. Both listeners and the textType watcher write into this
     * instance's fields, so getSelectedCategory reflects the last pick made through these pickers.
     */
    public OptionsPickerView[] createMachineTypePickers(final BaseActivity act, final TextView textType, final TextView textDetail) {
        appTools.fillCategoryBeans(topCategories, secondCategories, thirdCategories);
        // An empty top list posts EventUtil.postEvent112, but the pickers are still built with the
        // empty data.
        if (topCategories.size() == 0) {
            EventUtil.postEvent112();
        }
        final OptionsPickerView pickerCategory = new OptionsPickerView<>(act);
        final OptionsPickerView leafCategoryPicker = new OptionsPickerView<>(act);
        pickerCategory.a(act.getString(R.string.machine_type_hint));
        pickerCategory.b(true);
        pickerCategory.a(topCategories, secondCategories, thirdCategories, true);
        pickerCategory.a(false);
        pickerCategory.a(new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void a(int options1, int option2, int option3) {
                // Positions arrive in top, second, third order and index the parallel lists. For
                // example, (2,0,1) reads topCategories[2], secondCategories[2][0] and
                // thirdCategories[2][0][1], joined as "A - B - C".
                selectedTopIndex = options1;
                selectedSecondIndex = option2;
                selectedThirdIndex = option3;

                String firstCategorySelected = topCategories.get(selectedTopIndex).getName();
                String secondCategorySelected = secondCategories.get(selectedTopIndex).get(selectedSecondIndex).getName();
                CategoryBean third = thirdCategories.get(selectedTopIndex).get(selectedSecondIndex).get(selectedThirdIndex);
                String thirdCategorySelected = third.getName();
                String categoryStr = firstCategorySelected + " - " + secondCategorySelected + " - " + thirdCategorySelected;
                textType.setText(categoryStr);
                // A new third-level choice voids any earlier fourth-level pick, so the detail text
                // and selectedCategory are cleared before the leaf row is looked up.
                textDetail.setText("");
                selectedCategory = null;
                // Finds the third-level category's position in appTools.getThirdCategories() by
                // comparing int values of getIndex(); that position is also its row in
                // leafCategories. With no match, the leaf picker and selectedLeafPos keep their
                // earlier contents.
                for (int i = 0; i < appTools.getThirdCategories().size(); i++) {
                    if (appTools.getThirdCategories().get(i).getIndex().intValue() == third.getIndex().intValue()) {
                            /* 填充第四节点数据 */
                        leafCategoryPicker.a(leafCategories.get(i));
                        selectedLeafPos = i;
                        break;
                    }
                }
            }
        });

        // Each edit of textType, passed through act.bindToLifecycle, is routed to onTextChanged.
        act.bindToLifecycle(RxTextView.afterTextChangeEvents(textType)).subscribe(new Action1<TextViewAfterTextChangeEvent>() {
            @Override
            public void call(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                onTextChanged(textViewAfterTextChangeEvent);
            }

            public void onTextChanged(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                // Only an emptied textType resets the selection: every position goes back to -1
                // and the detail text is cleared, so the leaf listener ignores picks until a new
                // third-level choice.
                if (textViewAfterTextChangeEvent.editable() != null && textViewAfterTextChangeEvent.editable().toString().equals("")) {
                    selectedTopIndex = -1;
                    selectedSecondIndex = -1;
                    selectedThirdIndex = -1;
                    selectedLeafPos = -1;
                    selectedCategory = null;
                    textDetail.setText("");
                }
            }
        });

        /* 加载第四节点 */
        appTools.fillMinCategoryBeans(leafCategories);
        leafCategoryPicker.a(act.getString(R.string.machine_type_hint));
        leafCategoryPicker.b(true);
        // Guarded so empty leaf data does not fail on get(0); the row shown at start is replaced
        // once a third-level choice matches.
        if (leafCategories.size() > 0) {
            leafCategoryPicker.a(leafCategories.get(0));
        }
        leafCategoryPicker.a(false);
        leafCategoryPicker.a(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void a(int options1, int option2, int option3) {
                // Nothing is picked while selectedLeafPos is still -1, which happens when the detail
                // picker fires before any third-level match.
                if (selectedLeafPos < 0) {
                    return;
                }
                // Reads from the row chosen through the first picker; only options1 is used, as
                // the position within that row.
                ArrayList<CategoryBean> list = leafCategories.get(selectedLeafPos);
                // An options1 at or past the row's size leaves selectedCategory and the detail
                // text unchanged.
                if (list != null && list.size() > options1) {
                    selectedCategory = list.get(options1);
                    if (selectedCategory != null) {
                        textDetail.setText(selectedCategory.getName());
                    }
                }
            }
        });
        return new OptionsPickerView[]{pickerCategory, leafCategoryPicker}; // 0:一至三级的选择列表；1:第四级选择列表
    }

    /**
     * 恢复类型选择状态
     */
    @Deprecated
    public void restoreCategorySelection(int index, OptionsPickerView pickerCategory, OptionsPickerView detailPicker, TextView textType, TextView textDetail) {
        // Ids gathered while walking up from the leaf; a level that is not found keeps 0.
        int thirdId = 0, secondId = 0, topId = 0;
        // Walks upward from the leaf id. It finds the min category whose index equals the argument
        // and takes its parent as the third-level id. It locates that id in
        // appTools.getThirdCategories(), whose position is also the leafCategories row, then
        // follows parent ids to the second and top ids.
        for (int i = 0; i < appTools.getMinCategories().size(); i++) {
            if (appTools.getMinCategories().get(i).getIndex() == index) {
                CategoryMin category = appTools.getMinCategories().get(i);
                thirdId = category.getParentId();
                textDetail.setText(category.getName());
                for (int j = 0; j < appTools.getThirdCategories().size(); j++) {
                    if (appTools.getThirdCategories().get(j).getIndex() == thirdId) {
                        selectedLeafPos = j;
                        secondId = appTools.getThirdCategories().get(j).getParentId();
                        for (int k = 0; k < appTools.getSecondCategories().size(); k++) {
                            if (appTools.getSecondCategories().get(k).getIndex() == secondId) {
                                topId = appTools.getSecondCategories().get(k).getParentId();
                                break;
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }
        // Walks back down the picker lists to turn those ids into positions. For example, top id 5
        // at position 1, second id 12 at position 0 under it and third id 40 at position 3 give
        // (1,0,3).
        for (int i = 0; i < topCategories.size(); i++) {
            if (topCategories.get(i).getIndex() == topId) {
                selectedTopIndex = i;
                for (int j = 0; j < secondCategories.get(i).size(); j++) {
                    if (secondCategories.get(i).get(j).getIndex() == secondId) {
                        selectedSecondIndex = j;
                        for (int k = 0; k < thirdCategories.get(i).get(j).size(); k++) {
                            if (thirdCategories.get(i).get(j).get(k).getIndex() == thirdId) {
                                selectedThirdIndex = k;
                                break;
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }

        // Needs createMachineTypePickers to have filled the lists and index to resolve to a known
        // leaf, because the stored positions are used directly as list indexes from here on.
        detailPicker.a(leafCategories.get(selectedLeafPos));
        // The loop has no break, so the last matching position is the one applied to the detail
        // picker.
        for (int i = 0; i < leafCategories.get(selectedLeafPos).size(); i++) {
            if (leafCategories.get(selectedLeafPos).get(i).getIndex() == index) {
                detailPicker.a(i);
            }
        }
        pickerCategory.a(selectedTopIndex, selectedSecondIndex, selectedThirdIndex);
        String categoryStr = topCategories.get(selectedTopIndex).getName() + " - " + secondCategories.get(selectedTopIndex).get(selectedSecondIndex).getName() + " - " + thirdCategories.get(selectedTopIndex).get(selectedSecondIndex).get(selectedThirdIndex).getName();
        textType.setText(categoryStr);
    }

    /**
     * Null until the leaf picker picks; a new third-level choice or an emptied textType sets it
     * back to null.
     */
    public CategoryBean getSelectedCategory() {
        return selectedCategory;
    }

    public OptionsPickerView createCityPicker(final Context cxt, final TextView key) {
        // Defaults to the full three-level picker with districts.
        return createCityPicker(cxt, key, true);
    }

    /**
     * With fullPicker false the picker gets only provinces and cities, and the click handler
     * leaves districtIndex as it was.
     */
    public OptionsPickerView createCityPicker(final Context cxt, final TextView key, final boolean fullPicker) {
        final OptionsPickerView picker = new OptionsPickerView<>(cxt);
        picker.a(cxt.getString(R.string.machine_city_hint)); // 设置提示语
        picker.b(true);
        if (fullPicker) {
            picker.a(appTools.getProvinces(), appTools.getCities(), appTools.getDistricts(), true);
        } else {
            picker.a(appTools.getProvinces(), appTools.getCities(), true);
        }
        picker.a(false);
        picker.a(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                /* 点击市区时 */
                int[] options = picker.b();
                // Positions 0 and 1 always name province and city. For example, options {3,1,0} on
                // a full picker give "P - C", because a district at position 0 is not appended.
                provinceIndex = options[0];
                cityIndex = options[1];
                StringBuilder sb = new StringBuilder();
                sb.append(appTools.getProvinces().get(provinceIndex).getName()).append(" - ").append(appTools.getCities().get(provinceIndex).get(cityIndex).getName());
                if (fullPicker) {
                    districtIndex = options[2];
                    // Position 0 in the district list is left out of the text, but districtIndex
                    // still records it.
                    if (districtIndex != 0) {
                        sb.append(" - ").append(appTools.getDistricts().get(provinceIndex).get(cityIndex).get(districtIndex).getName());
                    }
                }
                key.setText(sb.toString());
                picker.h();
            }
        });
        return picker;
    }

    @Deprecated
    public String formatAreaName(int provinceId, int cityId, int districtId) {
        // Nested search from ids to names that also records the matched positions in
        // provinceIndex, cityIndex and districtIndex; districtId 0 gives a two-part name.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < appTools.getProvinces().size(); i++) {
            if (appTools.getProvinces().get(i).getId() == provinceId) {
                sb.append(appTools.getProvinces().get(i).getName()).append(" - ");
                provinceIndex = i;
                for (int j = 0; j < appTools.getCities().get(i).size(); j++) {
                    if (appTools.getCities().get(i).get(j).getId() == cityId) {
                        cityIndex = j;
                        sb.append(appTools.getCities().get(i).get(j).getName());
                        if (districtId != 0) {
                            sb.append(" - ");
                            for (int k = 0; k < appTools.getDistricts().get(i).get(j).size(); k++) {
                                if (appTools.getDistricts().get(i).get(j).get(k).getId() == districtId) {
                                    districtIndex = k;
                                    sb.append(appTools.getDistricts().get(i).get(j).get(k).getName());
                                }
                            }
                        }
                    }
                }
            }
        }
        return sb.toString();
    }

    public String getSelectedAreaName() {
        StringBuilder sb = new StringBuilder();
        // Uses the positions stored by the last writer directly as indexes into the current
        // AppTools lists.
        sb.append(appTools.getProvinces().get(provinceIndex).getName()).append(" - ").append(appTools.getCities().get(provinceIndex).get(cityIndex).getName()).append(" - ").append(appTools.getDistricts().get(provinceIndex).get(cityIndex).get(districtIndex).getName());
        return sb.toString();
    }

    public String getTwoLevelAreaName(int provinceId, int cityId, int districtId) {
        // Positions are resolved first, then only province and city are named; districtId affects
        // only districtIndex.
        locateAreaIndexes(provinceId, cityId, districtId);
        StringBuilder sb = new StringBuilder();
        sb.append(appTools.getProvinces().get(provinceIndex).getName()).append(" - ").append(appTools.getCities().get(provinceIndex).get(cityIndex).getName());
        return sb.toString();
    }

    public void locateAreaIndexes(int provinceId, int cityId, int districtId) {
        // Ids are compared in every province's city list and every city's district list, not only
        // under the matching parent. There is no break, so each index ends at the last matching
        // position, and an id with no match leaves its index unchanged.
        for (int i = 0; i < appTools.getProvinces().size(); i++) {
            if (appTools.getProvinces().get(i).getId() == provinceId) {
                provinceIndex = i;
            }
            for (int j = 0; j < appTools.getCities().get(i).size(); j++) {
                if (appTools.getCities().get(i).get(j).getId() == cityId) {
                    cityIndex = j;
                }
                for (int k = 0; k < appTools.getDistricts().get(i).get(j).size(); k++) {
                    if (appTools.getDistricts().get(i).get(j).get(k).getId() == districtId) {
                        districtIndex = k;
                    }
                }
            }
        }
    }

    public void applyAreaSelection(OptionsPickerView<Area> picker) {

        // Moves the picker to whatever positions were stored last.
        picker.a(provinceIndex, cityIndex, districtIndex);
    }

    /**
     * Each of these three lookups uses the stored positions as they stand.
     */
    public Area getSelectedDistrict() {
        return appTools.getDistricts().get(provinceIndex).get(cityIndex).get(districtIndex);
    }

    public Area getSelectedCity() {
        return appTools.getCities().get(provinceIndex).get(cityIndex);
    }

    public Area getSelectedProvince() {
        return appTools.getProvinces().get(provinceIndex);
    }

    /**
     * Receives 1 when the Baidu Map row is tapped and 2 for Amap.
     */
    public interface GoMapListener {
        void onMapChosen(int type);
    }

    public boolean showMapChooser(Context cxt, final GoMapListener listener) {
        final DialogPlus dialog = MyDialogPlus.newDialog(cxt).setContentHolder(new ViewHolder(R.layout.pop_phone_select)).setCancelable(true).setContentBackgroundResource(android.R.color.transparent).setContentHeight(-2).setContentWidth(-1).setGravity(Gravity.CENTER).create();
        View view = dialog.getHolderView();
        RelayoutUtil.relayout(view);

        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.tv_choice_map);
        // The first row serves whichever app is found first; the second row is shown only when
        // both are found.
        TextView text = (TextView) view.findViewById(R.id.tv_phone1);
        boolean anyInstalled = false;
        /* 检测百度地图、高德地图 */
        if (Tools.hasAppDataDir(cxt, "com.baidu.BaiduMap")) {
            text.setText("百度地图");
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onMapChosen(1);
                    dialog.dismiss();
                }
            });
            anyInstalled = true;
        }
        if (Tools.hasAppDataDir(cxt, "com.autonavi.minimap")) {
            // Amap takes the second row only if Baidu Map already used the first; otherwise it
            // fills the first row.
            if (anyInstalled) {
                view.findViewById(R.id.phone2_layout).setVisibility(View.VISIBLE);
                text = (TextView) view.findViewById(R.id.tv_phone2);
            } else {
                anyInstalled = true;
            }
            text.setText("高德地图");
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onMapChosen(2);
                    dialog.dismiss();
                }
            });
        }
        // When neither package is detected, nothing is shown and false is returned.
        if (anyInstalled) {
            dialog.show();
        }
        return anyInstalled;
    }

    public void navigateByBaidu(Context cxt, PosBean start, PosBean end) {
        LatLng LatLngFrom = new LatLng(start.getLatitude(), start.getLongitude());
        LatLng LatLngTo = new LatLng(end.getLatitude(), end.getLongitude());
        // Start and end names come from each PosBean's detail address, and coordinates go in as
        // latitude then longitude.
        NaviParaOption para = new NaviParaOption().startPoint(LatLngFrom).endPoint(LatLngTo).startName(start.getAddrDetail()).endName(end.getAddrDetail());
        Timber.d(String.format("出发点：%s, 纬度%s, 经度%s, 目的地：%s, 纬度%s, 经度%s", start.getCity(), LatLngFrom.latitude, LatLngFrom.longitude, end.getCity(), LatLngTo.latitude, LatLngTo.longitude));
        // Opens bike navigation; if the installed app does not support it, the exception is only
        // printed and nothing opens.
        try {
            BaiduMapNavigation.openBaiduMapBikeNavi(para, cxt);
        } catch (BaiduMapAppNotSupportNaviException e) {
            e.printStackTrace();
        }
    }

    public void navigateByAmap(Context cxt, PosBean start, PosBean end) {
        // Only end passes through MapTools.bdEncrypt before its coordinates are read; start is
        // used as given.
        MapTools.bdEncrypt(end);
        /* 调用高德地图 */
        double slat = start.getLatitude();
        double slon = start.getLongitude();
        String start_name = start.getAddrDetail();
        double dlat = end.getLatitude();
        double dlon = end.getLongitude();
        String end_name = end.getAddrDetail();
        // address texts are encoded so characters like '&' or '#' cannot break the query
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("androidamap://route?sourceApplication=MachineApp&slat=" + slat + "&slon=" + slon + "&sname=" + Uri.encode(start_name) + "&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + Uri.encode(end_name) + "&dev=0&m=0&t=2"));
        // Pinned to the Amap package, so no other app handles the route URI; startActivity throws
        // ActivityNotFoundException when that package is absent.
        intent.setPackage("com.autonavi.minimap");
        cxt.startActivity(intent);
    }

    /**
     * Keeps grid images whose path appears in originChoice as a substring, comma-joined in grid
     * order. For example, originChoice "a.jpg,b.jpg" with grid paths a.jpg and c.jpg gives
     * "a.jpg". A blank originChoice, a null grid or no kept path gives an empty string.
     */
    public String joinSelectedImages(ShowGridView gridView, String originChoice) {
        if (!Tools.isBlank(originChoice) && gridView != null) {
            ArrayList<ImageItem> items = gridView.getSelectImages();
            if (NullChecker.isNotEmpty(items)) {
                if (!Tools.isBlank(originChoice)) {
                    StringBuilder sb = new StringBuilder();
                    for (ImageItem image : items) {
                        if (originChoice.contains(image.path)) {
                            sb.append(image.path).append(",");
                        }
                    }
                    // Drops the trailing comma; any kept path makes the length at least 2.
                    if (sb.length() > 1) {
                        return sb.substring(0, sb.length() - 1);
                    }
                }
            }
        }
        return "";
    }
}
