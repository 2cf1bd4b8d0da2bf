/*
 * Settings-style row made by inflating layout_row into this LinearLayout: a title, a description,
 * an optional right icon, optional top and bottom dividers and an optional Fresco image. The
 * RowLayout styleable attributes set the texts and visibilities at construction; after that,
 * setters change the texts or load an image.
 */
package norrotec.com.imachinetool.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.lib.util.Tools;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

public class RowLayout extends LinearLayout {

    TextView titleText, descText;
    ImageView rightIcon;
    View topDivider, bottomDivider;
    protected SimpleDraweeView rowImage;

    public RowLayout(Context context) {
        this(context, null);
    }

    public RowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        // Attached to this layout (attachToRoot true), so the findViewById calls below search the
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.layout_row, this, true);
        titleText = (TextView) findViewById(R.id.title_text);
        descText = (TextView) findViewById(R.id.desc_text);
        rightIcon = (ImageView) findViewById(com.app.lib.R.id.right_icon);
        topDivider = findViewById(R.id.top_divider);
        bottomDivider = findViewById(R.id.bottom_divider);
        rowImage = (SimpleDraweeView) findViewById(R.id.row_image);

        // Attributes are read by index in the RowLayout styleable: 0 is the title, 1 the
        // description, and 4 to 7 the visibility flags for the icon, top divider, bottom divider
        // and image.
        TypedArray ta = context.obtainStyledAttributes(attrs, norrotec.com.imachinetool.R.styleable.RowLayout);
        String title = ta.getString(0);
        String desc = ta.getString(1);
        int iconVisibility = ta.getInt(4, View.GONE);
        int topVisibility = ta.getInt(5, View.GONE);
        int bottomVisibility = ta.getInt(6, View.VISIBLE);
        int imageVisibility = ta.getInt(7, View.GONE);
        ta.recycle();

        titleText.setText(title);
        descText.setText(desc);
        applyVisibility(topDivider, topVisibility);
        applyVisibility(rightIcon, iconVisibility);
        applyVisibility(bottomDivider, bottomVisibility);
        applyVisibility(rowImage, imageVisibility);
    }

    /**
     * Maps 1 to VISIBLE, 0 to INVISIBLE and -1 to GONE; any other value leaves the view with the
     * visibility it was inflated with.
     */
    private void applyVisibility(View view, int flag) {
        switch (flag) {
            case 1:
                view.setVisibility(View.VISIBLE);
                break;
            case 0:
                view.setVisibility(View.INVISIBLE);
                break;
            case -1:
                view.setVisibility(View.GONE);
                break;
        }
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setDesc(String desc) {
        // When Tools.isBlank reports the value blank, the call does nothing and the previous
        // description stays.
        if (!Tools.isBlank(desc)) {
            descText.setText(desc);
        }
    }

    /**
     * Shows the integer as decimal text, so 16711680 becomes "16711680"; it is not applied as a
     * text colour.
     */
    public void setDesc(int color) {
        descText.setText(String.valueOf(color));
    }

    public void setDescScroll() {
        descText.setHorizontallyScrolling(true);
    }

    public void setImageUri(Uri imageUri) {
        // Because the image is made visible here, an image hidden by attributes still appears once
        // a URI is set.
        if (rowImage.getVisibility() != View.VISIBLE) {
            rowImage.setVisibility(View.VISIBLE);
        }
        rowImage.setImageURI(imageUri);
    }
}
