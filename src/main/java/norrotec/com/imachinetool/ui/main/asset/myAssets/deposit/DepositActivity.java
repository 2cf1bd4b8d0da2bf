/*
 * Withdrawal screen. It reads the available balance from saved state or the launching intent, and
 * asks DepositPresenter for the user's bank card so it can show the card's last four digits. Each
 * edit of the amount field is checked against that balance to switch the confirm button on or off.
 * Confirm opens a password window at the bottom of the screen, and the password and typed amount
 * go to the presenter. On success the screen posts an event and closes.
 */
package norrotec.com.imachinetool.ui.main.asset.myAssets.deposit;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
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

import norrotec.com.imachinetool.data.bean.BankBean;
import norrotec.com.imachinetool.tools.EventUtil;
import norrotec.com.imachinetool.tools.KeyboardHandler;
import norrotec.com.imachinetool.tools.StringUtil;
import norrotec.com.imachinetool.ui.base.GeneralActivity;
import norrotec.com.imachinetool.view.PasswordInputWindow;

public class DepositActivity extends GeneralActivity implements TextWatcher, DepositMvpView, PasswordInputWindow.OnPasswordInputListener {
    @BindView(R.id.account_info_text)
    TextView accountInfoText;
    @BindView(R.id.deposit_amount_text)
    EditText depositAmountText;

    @BindView(R.id.available_amount_text)
    TextView validAmountText;

    @BindView(R.id.confirm_deposit_button)
    TextView confirmDepositButton;

    @BindView(R.id.activity_deposit)
    LinearLayout rootView;

    @Inject
    DepositPresenter presenter;
    /**
     * Upper limit for a withdrawal. A typed amount equal to it is still accepted.
     */
    protected double validAmount;
    protected PasswordInputWindow passwordWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the saved value wins over the intent extra. With neither present the
        // limit is 0, so any positive amount is refused.
        if (savedInstanceState != null) {
            validAmount = savedInstanceState.getDouble("validAmount", 0);
        } else {
            validAmount = getIntent().getDoubleExtra("validAmount", 0);
        }
        setContentView(R.layout.activity_deposit2);
        // Views must be bound before the text setup and listener below use them, and injection
        // must run before the presenter is attached.
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        // Attaching must come before loadBankInfo, because the presenter and its callbacks reach
        // this screen through getMvpView.
        presenter.attachView(this);

        presenter.loadBankInfo();
        validAmountText.setText(String.format("最多可提现%s 元", StringUtil.formatNumber(validAmount)));
        // The listener is added after the initial limit text is set, so the button state changes
        // only once the user edits the field.
        depositAmountText.addTextChangedListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keeps the limit across recreation; onCreate reads it back under the same key.
        outState.putDouble("validAmount", validAmount);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("提现");
        return super.setupToolbar(toolbar);
    }

    @Override
    @OnClick({R.id.confirm_deposit_button, R.id.clear_amount})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_deposit_button:
                KeyboardHandler.hideKeyboard(this);
                showPasswordWindow();
                break;
            case R.id.clear_amount:
                depositAmountText.setText("");
                break;
        }
    }

    private void showPasswordWindow() {
        // The window is created once, with this activity as its listener, and reused on later
        // confirm presses.
        if (passwordWindow == null) {
            passwordWindow = new PasswordInputWindow(this).setOnPasswordInputListener(this);
        }
        passwordWindow.showAtBottom(rootView);
    }

    @Override
    public void onPasswordInput(String password) {
        // The amount is passed as the raw text of the field, not as the number parsed in
        // afterTextChanged.
        presenter.submitDeposit(password, depositAmountText.getText().toString());
    }

    @Override
    public void onDepositSuccess() {
        ToastUtil.showCenteredToast(this, "您的提现已提交审核。");
        // passwordWindow is set by now, since a submission only starts from the window's password
        // callback.
        passwordWindow.dismiss();
        EventUtil.postEvent103();
        finish();
    }

    @Override
    public void showBankInfo(BankBean bankInfo) {
        String account = bankInfo.getAccount();
        // Accounts of four characters or fewer leave the text unchanged. For example, "123456789"
        // is shown by its tail "6789".
        if (Tools.isBlank(account) || account.length() <= 4) {
            return;
        }
        accountInfoText.setText(String.format("尾号%s", account.substring(account.length() - 4)));
    }

    @Override
    public void onBankLoadFailed() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String value = s.toString();
        // Blank input disables the button but keeps the normal limit text. Otherwise the parsed
        // amount is compared with validAmount: with a limit of 100, "100" enables the button,
        // while "150" disables it and shows the over-balance warning.
        if (Tools.isBlank(value)) {
            updateConfirmButton(false);
            updateValidAmountText(true);
        } else {
            double amount = StringUtil.parseNumber(value);
            if (amount <= validAmount) {
                updateConfirmButton(true);
                updateValidAmountText(true);
            } else {
                updateConfirmButton(false);
                updateValidAmountText(false);
            }
        }
    }

    private void updateConfirmButton(boolean enable) {
        // The disabled state uses a gray background, light-gray text and ignores clicks. The
        // enabled state uses red with white text.
        if (!enable) {
            confirmDepositButton.setBackgroundResource(R.drawable.shape_rect_solid_gray);
            confirmDepositButton.setTextColor(getResources().getColor(R.color.colorTextLightGray));
            confirmDepositButton.setEnabled(false);
        } else {
            confirmDepositButton.setBackgroundResource(R.drawable.shape_rect_solid_red);
            confirmDepositButton.setTextColor(getResources().getColor(R.color.colorWhite));
            confirmDepositButton.setEnabled(true);
        }
    }

    private void updateValidAmountText(boolean valid) {
        // A valid amount restores the same limit text set in onCreate, in gray. An invalid one
        // replaces it with the over-balance warning in the primary color.
        if (valid) {
            validAmountText.setText(String.format("最多可提现%s 元", StringUtil.formatNumber(validAmount)));
            validAmountText.setTextColor(getResources().getColor(R.color.colorTextGray));
        } else {
            validAmountText.setText("金额已超过可用余额");
            validAmountText.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }
}
