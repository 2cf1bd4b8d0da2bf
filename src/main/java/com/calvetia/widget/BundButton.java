/*
 * Builds a button from an inflated layout that holds an icon and a label, styled once in the
 * constructor from the BundButton XML attributes. After that, setSelected passes the selected
 * state to both children so their state-based drawables and colors can switch, and setText
 * replaces the label.
 */
package com.calvetia.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BundButton extends LinearLayout {

    protected TextView textView;
    protected ImageView icon;

    /**
     * Copy of the state last passed to the children, so setSelected can skip calls that change
     * nothing.
     */
    protected boolean selected = false;

    public BundButton(Context context) {
        this(context, null);
    }

    public BundButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(com.bolue.widget.R.layout.layout_bund_button, this, true);
        icon = (ImageView) findViewById(com.bolue.widget.R.id.m_icon);
        textView = (TextView) findViewById(com.bolue.widget.R.id.m_text_view);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.bolue.widget.R.styleable.BundButton);
        String text = typedArray.getString(com.bolue.widget.R.styleable.BundButton_buttonText);
        // The size is read as a pixel dimension and applied below with COMPLEX_UNIT_PX, so the
        // default 24 means 24 px, not 24 sp.
        float textSize = typedArray.getDimension(com.bolue.widget.R.styleable.BundButton_buttonTextSize, 24f);
        ColorStateList textColor = typedArray.getColorStateList(com.bolue.widget.R.styleable.BundButton_buttonTextColor);
        Drawable draw = typedArray.getDrawable(com.bolue.widget.R.styleable.BundButton_buttonDrawable);

        float padding = typedArray.getDimension(com.bolue.widget.R.styleable.BundButton_insidePadding, 0);
        int iconWidth = (int) typedArray.getDimension(com.bolue.widget.R.styleable.BundButton_iconWidth, 0);
        int iconHeight = (int) typedArray.getDimension(com.bolue.widget.R.styleable.BundButton_iconHeight, 0);

        typedArray.recycle();

        textView.setText(text);
        if (textColor != null) textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        if (draw != null) icon.setImageDrawable(draw);
        // The icon keeps the size from the inflated layout unless both the width and the height
        // attributes are given and non-zero.
        if (iconWidth != 0 && iconHeight != 0) {
            LayoutParams params = new LayoutParams(iconWidth, iconHeight);
            icon.setLayoutParams(params);
        }
        // The inside padding becomes the label's left padding only, which is the gap between icon
        // and text; its other paddings are set to 0.
        if (padding != 0) textView.setPadding((int) padding, 0, 0, 0);
    }

    @Override
    public void setSelected(boolean selected) {
        // super.setSelected is not called, so only the icon and the label change state, not this
        // layout itself.
        if (this.selected != selected) {
            this.selected = selected;
            icon.setSelected(selected);
            textView.setSelected(selected);
        }
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
