/*
 * Drives the footer of a published-item row: update() shows a status label and colour for a
 * numeric status and decides whether the left button appears, and onClick() turns button presses
 * into callbacks carrying the row position. onClick() reads the position and status saved by
 * update(), so update() must run first; until then both are 0, and a left click does nothing.
 */
package norrotec.com.imachinetool.ui.publish.manage;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.data.bean.TextBean;
import norrotec.com.imachinetool.tools.Mapper;
import norrotec.com.imachinetool.tools.ViewUtil;

public class PublishFooterHolder {
    @BindView(R.id.statusText)
    TextView statusText;
    @BindView(R.id.left_button)
    TextView leftButton;
    @BindView(R.id.right_button)
    TextView rightButton;

    private Context context;
    private View rootView;
    private int position;
    private int status;

    private OnRightButtonClickListener rightButtonClickListener;
    private TakeShelfInterface takeShelfListener;

    /**
     * Views are bound at once, so the fields are usable as soon as the constructor returns; the
     * layout is forced visible, and its context is kept for the status lookup in update().
     */
    public PublishFooterHolder(View layout, TakeShelfInterface listener) {
        this.rootView=layout;
        rootView.setVisibility(View.VISIBLE);
        ButterKnife.bind(this, rootView);
        context=layout.getContext();
        takeShelfListener=listener;
    }

    public void update(int pos, int status) {
        position=pos;
        this.status=status;
        TextBean textBean=Mapper.getReviewStatusText(context, status);
        statusText.setText(textBean.getText());
        statusText.setTextColor(textBean.getColor());
        rightButton.setText(R.string.modify);

        // only statuses 3 and 5 offer the close/open toggle on the left button
        switch (status) {
            case 3:  ViewUtil.show(leftButton); leftButton.setText(R.string.close); break;
            case 5:  ViewUtil.show(leftButton); leftButton.setText(R.string.open); break;
            default: ViewUtil.hide(leftButton); break;
        }
    }

    @OnClick({ R.id.left_button, R.id.right_button })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                // Statuses other than 3 and 5 fall through silently, which matches the hidden left
                // button; status 3 reports shelved=false and status 5 reports shelved=true.
                switch (status) {
                    case 3:  if (takeShelfListener!=null) takeShelfListener.onShelfToggled(position, false); break;
                    case 5:  if (takeShelfListener!=null) takeShelfListener.onShelfToggled(position, true); break;
                } break;
            // No right-button callback fires until setOnRightButtonClickListener has been called.
            case R.id.right_button: if (rightButtonClickListener!=null) rightButtonClickListener.onRightButtonClick(position); break;
        }
    }

    public void setOnRightButtonClickListener(OnRightButtonClickListener rightButtonClickListener) {
        this.rightButtonClickListener = rightButtonClickListener;
    }

    public interface OnRightButtonClickListener {
        void onRightButtonClick(int position);
    }

}
