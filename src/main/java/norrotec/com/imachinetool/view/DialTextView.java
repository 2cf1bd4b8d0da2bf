/*
 * A text view that, when clicked, passes its current text to DialUtil.dialPhoneNumbers along with
 * the context it was built with.
 */
package norrotec.com.imachinetool.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

import norrotec.com.imachinetool.tools.DialUtil;

public class DialTextView extends AppCompatTextView implements View.OnClickListener {
    protected Context context;

    public DialTextView(Context context) {
        this(context, null);
    }

    public DialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String text = this.getText().toString();
        DialUtil.dialPhoneNumbers(context, text);
    }
}
