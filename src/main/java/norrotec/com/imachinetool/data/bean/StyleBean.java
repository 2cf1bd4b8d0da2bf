/*
 * Bundles a text, a color and a drawable value for display, with chaining setters. Any of them
 * left out by a constructor stays null or 0.
 */
package norrotec.com.imachinetool.data.bean;

public class StyleBean {

    private String text;
    private int color;
    private int drawable;

    /**
     * drawable stays 0 here, and in the two-argument text constructor below color stays 0.
     */
    public StyleBean(int color, String text) {
        this.color = color;
        this.text = text;
    }

    public StyleBean(String text, int color, int drawable) {
        this.text = text;
        this.color = color;
        this.drawable = drawable;
    }

    public StyleBean(String text, int drawable) {
        this.text = text;
        this.drawable = drawable;
    }

    public int getColor() {
        return color;
    }

    public StyleBean setColor(int color) {
        this.color = color;
        return this;
    }

    public String getText() {
        return text;
    }

    public StyleBean setText(String text) {
        this.text = text;
        return this;
    }

    public int getDrawable() {
        return drawable;
    }

    public StyleBean setDrawable(int drawable) {
        this.drawable = drawable;
        return this;
    }
}
