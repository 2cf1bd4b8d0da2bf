/*
 * Feeds a four-column grid from an ordered map of title string ids to icon drawable ids. The
 * constructor splits the map into two parallel lists in insertion order, getCount pads the cell
 * count up to a full row, and getView sets a cell's title and icon only when its position has an
 * entry.
 */
package norrotec.com.imachinetool.ui.main.me;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.lib.util.RelayoutUtil;
import com.norsalin.imachine.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 我的--缩略图网格布局、Gridview
 */
public class MeCellAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<Integer> titleIds;
    private ArrayList<Integer> iconIds;

    public MeCellAdapter(Context context, LinkedHashMap<Integer, Integer> map) {
        this.context = context;
        titleIds = new ArrayList<>();
        iconIds = new ArrayList<>();
        // Iterating a LinkedHashMap keeps insertion order, so index i in titleIds and iconIds
        // refers to the same entry.
        for (Object aSet : map.entrySet()) {
            Map.Entry mapEntry = (Map.Entry) aSet;//使用Map.Entry取得键/值
            titleIds.add((Integer) mapEntry.getKey());
            iconIds.add((Integer) mapEntry.getValue());
        }
    }

    @Override
    public int getCount() {
        // With 5 entries, ceil(5 / 4.0) is 2, so 8 cells are reported and the last row is
        // completed with 3 padding cells.
        return titleIds != null ? ((int) (Math.ceil(titleIds.size() / 4.0f))) * 4 : 0;//4列
    }

    @Override
    public Object getItem(int i) {
        return titleIds.size() > i ? titleIds.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        // Positions past the entries return 0 here and null from getItem.
        return titleIds.size() > i ? titleIds.get(i) : 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_me_cell, viewGroup, false);
            RelayoutUtil.relayout(view);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Padding positions skip setText and setImageResource.
        if (titleIds.size() > i) {
            viewHolder.cellTitleText.setText(titleIds.get(i));
            viewHolder.cellIconImage.setImageResource(iconIds.get(i));
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.cell_icon_image)     //Icon
                ImageView cellIconImage;
        @BindView(R.id.cell_title_text)     //Icon名
                TextView cellTitleText;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
