/*
 * Screen for cancelling an order with a typed reason. onCreate reads the caller's from type and
 * order number, binds views, injects the presenter and attaches itself as the presenter's view.
 * The bottom button sends the reason to one of two presenter cancel calls, and the outcome returns
 * through the CancelMvpView callbacks.
 */
package norrotec.com.imachinetool.ui.sell.contract.cancel;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lib.util.ToastUtil;
import com.norsalin.imachine.R;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.YunUrl;
import norrotec.com.imachinetool.tools.EventUtil;
import norrotec.com.imachinetool.ui.base.GeneralActivity;

public class CancelActivity extends GeneralActivity implements CancelMvpView {

    @Inject
    CancelPresenter presenter;

    @BindView(R.id.cancel_desc_text)
    EditText cancelDescText;

    @BindView(R.id.bottom_button)
    TextView bottomButton;
    /**
     * A value of 10 selects the signing-service cancel; the default 0 and any other value use the
     * plain contract cancel.
     */
    private int fromType;
    protected String orderNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromType = getIntExtra("from", 0);
        orderNo = getIntent().getStringExtra("orderNo");
        setContentView(R.layout.activity_cancel);
        // Views are bound before injection, and attachView must follow inject because presenter is
        // null until then.
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        bottomButton.setText("确认取消");
    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("取消订单");
        return super.setupToolbar(toolbar);
    }

    @OnClick({R.id.bottom_button})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bottom_button:
                // The text is sent as typed, and an empty reason is sent as an empty string.
                String msg = cancelDescText.getText().toString();
                if (fromType == 10)
                    presenter.cancelYunContract(orderNo, msg);
                else
                    presenter.cancelContract(orderNo, msg);
                break;
        }
    }

    @Override
    public void onCancelSucceeded() {
        ToastUtil.showCenteredToast(this, "取消成功");
        // Result code 100 tells the calling screen that the plain cancel succeeded.
        setResult(100);
        finish();
    }

    @Override
    public void onYunCancelFailed() {
        // Also shown when the plain cancel fails, because the presenter reports both error paths
        // here.
        ToastUtil.showCenteredToast(this, "云签撤销失败");
    }

    @Override
    public void onYunCancelSucceeded(YunUrl yunUrl) {
        ToastUtil.showCenteredToast(this, "取消成功");
        // The signing-service path posts an event and closes the screen without setting a result
        // code.
        EventUtil.postEvent105();
        finish();
    }
}
