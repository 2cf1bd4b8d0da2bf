/*
 * Pairs a text with a color resolved from a color resource. The context is kept so later text or
 * color resource ids can be resolved the same way.
 */
package norrotec.com.imachinetool.data.bean;

import android.content.Context;

public class TextBean {

    private Context context;
    private String text;
    private int color;

    public TextBean(Context context, String text, int colorId) {
        this.context = context;
        // Stores the resolved color value, not the resource id, so getColor returns a usable
        // color.
        color = context.getResources().getColor(colorId);
        this.text = text;
    }

    public TextBean(Context context, int textId, int colorId) {
        this(context, context.getString(textId), colorId);
    }

    /**
     * Replaces the text with the string for this resource id.
     */
    public void setTextResId(int textId) {
        text = context.getString(textId);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getColor() {
        return color;
    }

    public void setColorResId(int colorId) {
        color = context.getResources().getColor(colorId);
    }
}
