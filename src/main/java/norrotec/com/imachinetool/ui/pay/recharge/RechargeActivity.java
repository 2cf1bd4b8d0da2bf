/*
 * Top-up screen where the user types an amount, picks Alipay or WeChat Pay and taps the confirm
 * button. On creation it fetches an order number from the presenter. Alipay payment runs through
 * AlipayUtils with that number. WeChat first requests a pre-order from the presenter and pays it
 * through WXPayHelper once showPreOrder receives it. amount and orderNo are shared state, written
 * by the text watcher and by presenter callbacks, and kept across recreation through the
 * saved-instance bundle.
 */
package norrotec.com.imachinetool.ui.pay.recharge;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lib.util.ToastUtil;
import com.app.lib.util.Tools;
import com.norsalin.imachine.R;

import javax.inject.Inject;

import norrotec.com.imachinetool.tools.EventUtil;
import norrotec.com.imachinetool.tools.StringUtil;
import norrotec.com.imachinetool.ui.base.GeneralActivity;
import norrotec.com.imachinetool.ui.pay.offline.OfflinePayActivity;
import norrotec.com.libpay.alipay.AlipayUtils;
import norrotec.com.libpay.wechart.WXPayHelper;
import norrotec.com.libpay.wechart.WXPreOrder;

public class RechargeActivity extends GeneralActivity implements TextWatcher, RechargeMvpView,
        AlipayUtils.NotifyInterface {
    @BindView(R.id.amount_text)
    EditText amountText;
    @BindView(R.id.long_button)
    TextView confirmPayButton;
    @BindView(R.id.ali_pay_layout)
    LinearLayout aliPayLayout;
    @BindView(R.id.weixin_pay_layout)
    LinearLayout weixinPayLayout;
    @BindView(R.id.remind_text)
    TextView remindText;

    @Inject
    RechargePresenter presenter;
    protected WXPayHelper payHelper;

    protected double amount;
    protected String orderNo;
    protected String notifyUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        // Restored values are used until the presenter replies. If loadOrderNo in setupViews
        // succeeds, it replaces orderNo.
        if(savedInstanceState != null){
            amount = savedInstanceState.getDouble("payAmount", 0);
            orderNo = savedInstanceState.getString("orderNo");
        }
        payHelper = new WXPayHelper(this, "YOUR_WECHAT_APP_ID");
        // Injection and ButterKnife.bind must both run before setupViews. setupViews reads
        // application for the notify URL, calls the presenter and touches the bound views.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews(){
        // This is the base URL plus a fixed path. startAlipay appends the current user's id to
        // form the full notify address.
        notifyUrl = application.getBaseUrl() + "/order/alipay_notify/";
        // Alipay is preselected and the confirm button starts deselected, so nothing can be paid
        // before an amount is typed.
        aliPayLayout.setSelected(true);
        confirmPayButton.setSelected(false);
        remindText.setText(Html.fromHtml(getString(R.string.remind_offline_pay)));
        amountText.addTextChangedListener(this);
        presenter.loadOrderNo();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putDouble("payAmount", amount);
        outState.putString("orderNo", orderNo);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("充值");
        return super.setupToolbar(toolbar);
    }

    @Override
    @OnClick({R.id.long_button, R.id.ali_pay_layout, R.id.weixin_pay_layout, R.id.offline_pay_layout,
            R.id.remind_text, R.id.clear_amount})
    public void onClick(View v){
        super.onClick(v);
        switch (v.getId()){
            case R.id.clear_amount:
                amountText.setText("");
                break;

            case R.id.long_button:
                // The confirm button's selected state acts as its enabled flag. afterTextChanged
                // sets it only while the amount field is non-empty, so a tap with an empty field
                // does nothing.
                if(!confirmPayButton.isSelected()){
                    break;
                }
                // The two method layouts are toggled against each other below, with Alipay
                // selected by setupViews. When Alipay is not selected, the WeChat path runs, and
                // that payment starts only when showPreOrder arrives.
                if(aliPayLayout.isSelected()){
                    startAlipay(orderNo, amount);
                }else {
                    presenter.requestPreOrder("充值", amount);
                }
                break;
            case R.id.ali_pay_layout:
                aliPayLayout.setSelected(true);
                weixinPayLayout.setSelected(false);
                break;
            case R.id.weixin_pay_layout:
                weixinPayLayout.setSelected(true);
                aliPayLayout.setSelected(false);
                break;
            case R.id.remind_text:
            case R.id.offline_pay_layout:
                // The reminder text and the offline layout both open the offline bank list.
                openActivity(OfflinePayActivity.class);
                break;
        }
    }

    private void startAlipay(String orderNo, double amount){
        AlipayUtils payUtils = new AlipayUtils(this);
        // This activity registers as the listener, so the payment status reaches
        // handleAlipayResult.
        payUtils.setNotifyListener(this);
        payUtils.pay(orderNo, "充值", "支付宝充值", amount, notifyUrl + application.getUsr().getId());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        String str = s.toString();
        if(!Tools.isEmpty(str)){
            // amount changes only when the text is non-empty. Example: typing "50" and then
            // deleting both characters leaves amount at what parseNumber returned for "5", but the
            // button is deselected, so that value cannot be paid.
            amount = StringUtil.parseNumber(str);
            confirmPayButton.setSelected(true);
        }else {
            confirmPayButton.setSelected(false);
        }
    }

    @Override
    public void showOrderNo(String t) {
        // Stored for the next Alipay payment and saved by onSaveInstanceState.
        orderNo = t;
    }

    @Override
    public void showNetworkError() {
        ToastUtil.showCenteredToast(this, "网络故障");
    }

    @Override
    public void showPreOrder(WXPreOrder preOrder) {
        payHelper.pay(preOrder);
    }

    // Alipay result status: "9000" paid, "8000" still being confirmed
    @Override
    public void handleAlipayResult(String resultStatus) {
        // A status string that matches neither case leaves the screen open with no message.
        switch (resultStatus){
            case "9000":
                ToastUtil.showCenteredToast(this, "支付成功");
                // The event is posted only for a completed payment, before finish, and not for the
                // pending case.
                EventUtil.postEvent103();
                finish();
                break;
            case "8000":
                ToastUtil.showCenteredToast(this, "支付结果确认中");
                finish();
                break;
        }
    }
}
