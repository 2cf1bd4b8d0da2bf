/*
 * Image button that shows one of two drawables for an on or off state and can flip that state on
 * click. The SwitchButton styleable supplies both drawables, whether clicks toggle, and the
 * starting state. The listener is told about clicks only, not about state changes made in code.
 */
package norrotec.com.imachinetool.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import norrotec.com.imachinetool.R;

public class SwitchButton extends AppCompatImageView implements View.OnClickListener {

    private OnSwitchListener switchListener;
    /**
     * switch state. default is true
     * means "on" or "off" or paused or playing
     */
    private boolean checked = true;
    /**
     * whether a click toggles the state;
     * when false, the state only changes through {@link #setCheckState}
     */
    protected boolean toggleable;

    protected Drawable onDrawable, offDrawable;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SwitchButton(Context context) {
        this(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        // Index 0 is the on drawable, 1 the off drawable, 2 the toggleable flag and 3 the starting
        // state; both flags default to true.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
        onDrawable = ta.getDrawable(0);
        offDrawable = ta.getDrawable(1);
        toggleable = ta.getBoolean(2, true);
        checked = ta.getBoolean(3, true);
        // Applied right away so the button first appears in its starting state.
        setImageDrawable(checked ? onDrawable : offDrawable);
        setOnClickListener(this);
        ta.recycle();
    }

    public void setCheckState(boolean checked) {
        this.checked = checked;
        // Setting the same state again only reapplies the drawable; nothing here calls the
        // listener.
        setImageDrawable(this.checked ? onDrawable : offDrawable);
    }

    /**
     * Flips the state and redraws without notifying switchListener.
     */
    public void toggle() {
        checked = !checked;
        setCheckState(checked);
    }

    @Override
    public void onClick(View v) {
        // When toggleable is false the state stays as it is, but the listener is still called with
        // it; for example, checked true stays true and onCheckChanged(true) fires.
        if (toggleable) {
            setCheckState(!checked);
        }
        if (switchListener != null) {
            switchListener.onCheckChanged(checked);
        }
    }

    public void setOnSwitchListener(OnSwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    public boolean isChecked() {
        return checked;
    }

    public interface OnSwitchListener {
        void onCheckChanged(boolean checked);
    }

}
