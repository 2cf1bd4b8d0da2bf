/*
 * Pager adapter for the pictures of one detail screen: setPics splits the comma-separated string
 * into the adapter's items, and createView fills one drawee per item, reusing the recycled view
 * when it already is one. The whole string is kept as well, so a tap can hand every picture and
 * the tapped position to the picture viewer.
 */
package norrotec.com.imachinetool.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.lib.util.Tools;
import com.calvetia.widget.CubePagerAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.tools.ActTools;

/**
 * The pictures of a detail screen, given as one comma-separated string; tapping a picture opens
 * the picture viewer at it.
 */
public class PicAdapter extends CubePagerAdapter<String> {

    private BaseActivity activity;
    /**
     * The unsplit string, passed whole to the viewer so it can page through all the pictures.
     */
    private String pics;

    public PicAdapter(BaseActivity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Replaces the pictures; a blank string leaves none.
     */
    public void setPics(String pics) {
        this.pics = pics;
        // Cleared before either branch, so a blank string ends with an empty pager once the notify
        // below runs.
        items.clear();
        if (Tools.isBlank(pics)) {
            notifyDataSetChanged();
        } else {
            addItems(pics.split(","));
        }
    }

    @Override
    public View createView(final int position, ViewGroup container, View recycledView, String data) {
        // Reuses the recycled view only when it is already a drawee; otherwise inflates a fresh
        // one without attaching it to the container.
        SimpleDraweeView view = recycledView instanceof SimpleDraweeView ? (SimpleDraweeView) recycledView
                : (SimpleDraweeView) LayoutInflater.from(container.getContext()).inflate(R.layout.view_fresco_drawee, container, false);
        view.setImageURI(activity.getImageUri(data));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActTools.showPictures(activity, pics, position);
            }
        });
        return view;
    }
}
