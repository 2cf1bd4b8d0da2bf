/*
 * Feeds a looping image pager from a single comma-separated string of image names. setItems splits
 * the string into the items array and its count, getView shows one entry per page through the
 * activity's image URI, and a click opens ActTools.showPictures at that position. The constructor
 * attaches the adapter to the given RollPagerView, so creating the adapter is enough to wire it
 * up.
 */
package norrotec.com.imachinetool.ui.commonAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.lib.util.Tools;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import norrotec.com.imachinetool.tools.ActTools;
import norrotec.com.imachinetool.ui.base.BaseActivity;

public class CommonLoopAdapter extends LoopPagerAdapter {

    private BaseActivity activity;
    /**
     * Starts empty, and size starts at zero, so before the first setItems the pager has no pages
     * and clicks are ignored because itemsString is still null.
     */
    private String[] items = {};
    private String itemsString;
    private int size;

    public CommonLoopAdapter(BaseActivity activity, RollPagerView rollPagerView) {
        super(rollPagerView);
        this.activity = activity;
        rollPagerView.setPlayDelay(3000);
        rollPagerView.setAdapter(this);
        rollPagerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (null != itemsString && items.length > 0) {
                    ActTools.showPictures(CommonLoopAdapter.this.activity, itemsString, position);
                }
            }
        });
    }

    public void setItems(String urlString) {
        // A blank string is ignored and the previous images stay. For "a.jpg,b.jpg", items becomes
        // two names and size becomes 2; split drops trailing empty entries.
        if (!Tools.isBlank(urlString)) {
            itemsString = urlString;
            items = urlString.split(",");
            size = items.length;
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(ViewGroup container, int position) {
        SimpleDraweeView view = (SimpleDraweeView) LayoutInflater.from(container.getContext())
                .inflate(R.layout.view_fresco_drawee, null);
        view.setImageURI(activity.getImageUri(items[position]));
        return view;
    }

    @Override
    public int getRealCount() {
        return size;
    }
}
