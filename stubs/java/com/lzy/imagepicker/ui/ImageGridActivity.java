// Stand-in for the image picker's grid screen (com.lzy.imagepicker.ui): lists the images in the public Pictures folder and returns the chosen ones with result code 1004 as an ArrayList<ImageItem> under "extra_result_items"; "_picker_clean" clears the kept selection first.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.GlideImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class ImageGridActivity extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener {
    private final ArrayList<ImageItem> images = new ArrayList<>();
    private ImagePicker picker;
    private BaseAdapter adapter;
    private int cellSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picker = ImagePicker.getInstance();
        if (getIntent().getBooleanExtra("_picker_clean", false)) {
            picker.getSelectedImages().clear();
        }
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.isFile() && file.getName().toLowerCase().matches(".*\\.(jpe?g|png|gif|bmp|webp)")) {
                    images.add(new ImageItem(file.getAbsolutePath()));
                }
            }
        }
        cellSize = getResources().getDisplayMetrics().widthPixels / 3;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(this);
        done.setVisibility(picker.isMultiMode() ? View.VISIBLE : View.GONE);
        root.addView(done);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setOnItemClickListener(this);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public ImageItem getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                SimpleDraweeView view = (SimpleDraweeView) convertView;
                if (view == null) {
                    view = new SimpleDraweeView(ImageGridActivity.this);
                    view.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
                }
                boolean selected = indexOf(getItem(position).path) >= 0;
                view.setPadding(selected ? 12 : 2, selected ? 12 : 2, selected ? 12 : 2, selected ? 12 : 2);
                view.setBackgroundColor(selected ? Color.RED : Color.TRANSPARENT);
                GlideImageLoader.displayImage(view, getItem(position).path, cellSize);
                return view;
            }
        };
        grid.setAdapter(adapter);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ImageItem item = images.get(position);
        ArrayList<ImageItem> selected = picker.getSelectedImages();
        if (!picker.isMultiMode()) {
            selected.clear();
            selected.add(item);
            returnSelection();
        } else {
            int index = indexOf(item.path);
            if (index >= 0) {
                selected.remove(index);
            } else {
                selected.add(item);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        returnSelection();
    }

    private int indexOf(String path) {
        ArrayList<ImageItem> selected = picker.getSelectedImages();
        for (int i = 0; i < selected.size(); i++) {
            if (selected.get(i).path.equals(path)) return i;
        }
        return -1;
    }

    private void returnSelection() {
        setResult(1004, new Intent().putExtra("extra_result_items", new ArrayList<>(picker.getSelectedImages())));
        finish();
    }
}
