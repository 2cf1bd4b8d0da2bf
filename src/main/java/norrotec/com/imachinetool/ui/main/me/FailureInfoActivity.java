/*
 * Shows why a review failed, taking the reason from the "mFailureReason" extra, and offers a
 * button that opens MaterialActivity so the details can be edited.
 */
package norrotec.com.imachinetool.ui.main.me;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lib.util.Tools;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.ui.base.GeneralActivity;
import norrotec.com.imachinetool.ui.material.show.MaterialActivity;

/**
 * 审核失败的原因页面
 */
public class FailureInfoActivity extends GeneralActivity {
    @BindView(R.id.failure_reason_text)
    TextView failureReasonText;
    @BindView(R.id.long_button)
    TextView longButton;

    protected String failureReason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        failureReason = getExtra("mFailureReason", null);
        // The layout must be set before ButterKnife.bind, which looks up both views in it, and the
        // calls on longButton and failureReasonText below need those bound fields.
        setContentView(R.layout.activity_failure_info);
        ButterKnife.bind(this);
        longButton.setSelected(true);
        longButton.setText(R.string.to_modify);

        failureReasonText.setText(failureReason);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A reason that Tools.isBlank rejects is not saved; the key is the same one onCreate
        // reads.
        if (!Tools.isBlank(failureReason)) {
            outState.putString("mFailureReason", failureReason);
        }
    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("审核失败");
        return super.setupToolbar(toolbar);
    }

    @OnClick(R.id.long_button)
    @Override
    public void onClick(View v) {
        // Only the long button is wired to this method, so any other id falls through to the
        // default and does nothing.
        switch (v.getId()) {
            case R.id.long_button:              //跳转到资料页面修改
                openActivity(MaterialActivity.class);
                break;
            default:
                break;
        }
    }
}
