/*
 * Scrolling edit view that keeps a list of holders, each wrapping an Area, and can report their
 * ids as one comma-separated string.
 */
package norrotec.com.imachinetool.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import java.util.ArrayList;

import norrotec.com.libboilerplate2.view.ScrollEditView;
import norrotec.com.libmap.citypickr.model.Area;

public class TagTextView extends ScrollEditView {

    private ArrayList<Holder> holders = new ArrayList<>();

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Joins the Area ids in list order with commas and no trailing comma; ids 3 and 12 give
     * "3,12", and an empty list gives an empty string.
     */
    public String getIds() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < holders.size(); i++) {
            builder.append(holders.get(i).area.getId());
            if (i + 1 != holders.size()) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    class Holder {
        public Area area;
    }
}
