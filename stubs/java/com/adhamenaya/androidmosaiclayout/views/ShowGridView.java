// Stand-in for the mosaic picture grid (com.adhamenaya.androidmosaiclayout): a description box over a grid of pictures; "+" picks more through ImageGridActivity (request code 1001), tapping a picture removes it.
package com.adhamenaya.androidmosaiclayout.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.GlideImageLoader;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;

public class ShowGridView extends LinearLayout {
    private static final int REQUEST_CODE = 1001;
    private final EditText descText;
    private final GridLayout grid;
    private final ArrayList<ImageItem> images = new ArrayList<>();
    private int limit = 9;
    private final int cellSize;

    public ShowGridView(Context context) {
        this(context, null);
    }

    public ShowGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        descText = new EditText(context);
        addView(descText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        grid = new GridLayout(context);
        grid.setColumnCount(4);
        addView(grid, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        cellSize = (int) (80 * getResources().getDisplayMetrics().density);
        showImages();
    }

    public String getDescText() {
        return descText.getText().toString();
    }

    public void setDescText(String text) {
        descText.setText(text);
    }

    public void setLimit(int limit) {
        this.limit = limit;
        showImages();
    }

    public void setBackground(int resid) {
        setBackgroundResource(resid);
    }

    /**
     * The pictures shown: local files picked here and the URLs given by setImageUrl.
     */
    public ArrayList<ImageItem> getSelectImages() {
        return images;
    }

    /**
     * Shows the pictures already on the server, given as comma-separated URLs.
     */
    public void setImageUrl(String urls) {
        ArrayList<ImageItem> items = new ArrayList<>();
        if (urls != null) {
            for (String url : urls.split(",")) {
                if (url.trim().length() > 0) items.add(new ImageItem(url.trim()));
            }
        }
        a(items);
    }

    /**
     * Adds pictures not shown yet, up to the limit.
     */
    public void a(ArrayList<ImageItem> items) {
        for (ImageItem item : items) {
            if (images.size() >= limit) break;
            if (indexOf(item.path) < 0) images.add(item);
        }
        showImages();
    }

    /**
     * Takes the pictures ImageGridActivity returned for this grid's request; other results are ignored.
     */
    @SuppressWarnings("unchecked")
    public void handleActivityResult(int requestCode, Intent data) {
        if (requestCode == REQUEST_CODE && data != null) {
            ArrayList<ImageItem> items = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (items != null) a(items);
        }
    }

    private int indexOf(String path) {
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).path.equals(path)) return i;
        }
        return -1;
    }

    private void showImages() {
        grid.removeAllViews();
        for (final ImageItem item : images) {
            SimpleDraweeView view = new SimpleDraweeView(getContext());
            GlideImageLoader.displayImage(view, item.path, cellSize);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    images.remove(item);
                    showImages();
                }
            });
            addCell(view);
        }
        if (images.size() < limit) {
            TextView add = new TextView(getContext());
            add.setText("+");
            add.setTextSize(32);
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(Color.LTGRAY);
            add.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImagePicker.getInstance().a(true);
                    ((Activity) getContext()).startActivityForResult(new Intent(getContext(), ImageGridActivity.class)
                            .putExtra("_picker_clean", true), REQUEST_CODE);
                }
            });
            addCell(add);
        }
    }

    private void addCell(View view) {
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.width = cellSize;
        params.height = cellSize;
        params.setMargins(4, 4, 4, 4);
        grid.addView(view, params);
    }
}
