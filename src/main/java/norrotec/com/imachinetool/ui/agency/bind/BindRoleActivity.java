/*
 * Screen for adding an enterprise or an agency by phone number and SMS verification code, with the
 * "from" value choosing the mode and what gets submitted. onCreate reads the mode, injects and
 * attaches three presenters and binds views, and in enterprise mode asks CompanyPresenter for the
 * company, whose showCompany fills and locks the name field. Tapping the code view requests a code
 * through NotePresenter, and showCountdown then stores the send time and starts the countdown. The
 * long button submits phone, code and mode-specific fields through BindRolePresenter, whose
 * callbacks end in onBindSuccess or showError.
 */
package norrotec.com.imachinetool.ui.agency.bind;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lib.util.ToastUtil;
import com.app.lib.util.Tools;
import com.norsalin.imachine.R;

import java.util.HashMap;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Company;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.CountDownHelper;
import norrotec.com.imachinetool.tools.PreferenceUtil;
import norrotec.com.imachinetool.tools.StringUtil;
import norrotec.com.imachinetool.ui.base.GeneralActivity;
import norrotec.com.imachinetool.ui.enterprise.detail.CompanyMvpView;
import norrotec.com.imachinetool.ui.enterprise.detail.CompanyPresenter;
import norrotec.com.imachinetool.ui.sms.NoteMvpView;
import norrotec.com.imachinetool.ui.sms.NotePresenter;

public class BindRoleActivity extends GeneralActivity implements TextWatcher, BindRoleMvpView, CompanyMvpView, NoteMvpView {

    @BindView(R.id.phone_number_text) EditText phoneNumberText;
    @BindView(R.id.long_button) TextView longButton;
    @BindView(R.id.agency_name_text) EditText roleNameText;
    @BindView(R.id.verify_code_text) EditText verifyCodeText;
    @BindView(R.id.get_verify_code_text) TextView getVerifyCodeText;
    @Inject BindRolePresenter bindRolePresenter;
    @Inject CompanyPresenter companyPresenter;
    @Inject NotePresenter notePresenter;
    @Inject Usr usr;

    protected CountDownHelper countDownHelper;
    /**
     * 11 or 12 means enterprise mode and 13 agency mode; -1 when the intent carries no "from"
     * extra.
     */
    protected int fromType;
    /**
     * -1 means no company id was given, so no company is loaded and the id is not saved.
     */
    private int enterpriseId;
    /**
     * Assigned only in setupToolbar, as 4 for modes 11 and 12 and 3 for mode 13; it stays 0
     * otherwise and is passed with every code request.
     */
    private int roleType;
    /**
     * Shared by every submit call, which overwrites only the keys it sets, so keys put by an
     * earlier submit stay in the map.
     */
    HashMap<String, String> params = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first so that isEnterprise, used further down in onCreate, already sees the right
        // mode.
        readIntentExtras(savedInstanceState);
        setContentView(R.layout.activity_add);
        // Injection must come before attachView, because the presenter fields are null until it
        // runs.
        getActivityComponent().inject(this);
        bindRolePresenter.attachView(this);
        notePresenter.attachView(this);
        companyPresenter.attachView(this);
        // The view fields are null before this, so creating countDownHelper, setting the button
        // text and loadEnterprise must follow it.
        ButterKnife.bind(this);
        countDownHelper = CountDownHelper.create(this, getVerifyCodeText);
        longButton.setText("添加");
        if (isEnterprise()) {
            loadEnterprise();
        }
        // The watcher only reacts to later changes, so a phone number set afterwards by
        // showCompany still enables or disables the button.
        phoneNumberText.addTextChangedListener(this);
    }

    @Override
    public void showCompany(Company company) {
        // The name field is greyed and disabled so the company name cannot be edited; setting the
        // phone text fires afterTextChanged, which enables the button when the contact phone has
        // 11 characters.
        roleNameText.setTextColor(getResources().getColor(R.color.colorTextGray));
        roleNameText.setEnabled(false);
        roleNameText.setText(company.getName());
        phoneNumberText.setText(company.getContactPhone());
    }
    private void loadEnterprise() {
        roleNameText.setHint("请输入企业名");
        // Without an id the company is not loaded and the name is typed by hand.
        if (enterpriseId != -1) {
            companyPresenter.loadCompanyById(enterpriseId);
        }
    }
    private void readIntentExtras(Bundle savedInstanceState) {
        // On recreation the saved state wins over the intent; here a missing "from" reads as 0,
        // which matches no mode, and enterpriseId is restored only in enterprise modes.
        if (savedInstanceState != null) {
            fromType = savedInstanceState.getInt("from");
            if (isEnterprise()) {
                enterpriseId = savedInstanceState.getInt("enterpriseId", -1);
            }
        } else {
            fromType = getIntent().getIntExtra("from", -1);
            if (isEnterprise()) {
                enterpriseId = getIntent().getIntExtra("enterpriseId", -1);
            }
        }
    }
    // 11 and 12 open the screen for adding an enterprise, 13 for adding an agency
    private boolean isEnterprise() {
        return fromType == 12 || fromType == 11;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("from", fromType);
        // A -1 id is not written, and reading it back then yields the -1 default anyway.
        if (enterpriseId != -1) {
            outState.putInt("enterpriseId", enterpriseId);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        // Any other value leaves the title and roleType unchanged.
        switch (fromType) {
            case 11:
            case 12:
                toolbar.setTitle("添加企业");
                roleType = 4;
                break;
            case 13:
                toolbar.setTitle("添加经销商");
                roleType = 3;
                break;
        }
        return true;
    }

    @Override
    @OnClick({R.id.get_verify_code_text, R.id.long_button})
    public void onClick(View v) {
        super.onClick(v);
        // Read once here because both branches use it.
        String phoneNumber = phoneNumberText.getText().toString();
        switch (v.getId()) {
            case R.id.get_verify_code_text:
                // An invalid number only shows a toast and sends nothing.
                if (!StringUtil.validatePhoneNumber(this, phoneNumber)) {
                    ToastUtil.showCenteredToast(this, "手机号格式不对！");
                    break;
                }

                String accountPhone = usr.getAccountPhone();
                // Requesting a code for the signed-in user's own account phone is refused with a
                // toast and no request.
                if (accountPhone != null && accountPhone.equals(phoneNumber)) {
                    ToastUtil.showCenteredToast(this, "您不能输入自己的手机号");
                    return;
                }
                notePresenter.requestSmsCode(phoneNumber, roleType);
                break;
            case R.id.long_button:
                submit(phoneNumber);
                break;
        }
    }

    /**
     * Phone and code are always put; mode 11 adds the enterprise id and calls bindEnterprise, 13
     * and 12 add the typed name and call bindRole with type 1 and 2; any other mode fills the map
     * but submits nothing.
     */
    private void submit(String phone) {

        params.put("phone", phone);
        params.put("code", verifyCodeText.getText().toString());
        switch (fromType) {
            case 11:
                params.put("id", String.valueOf(enterpriseId));
                bindRolePresenter.bindEnterprise(params);
                break;
            case 13:
                params.put("name", roleNameText.getText().toString());
                bindRolePresenter.bindRole(params, 1);
                break;
            case 12:
                params.put("name", roleNameText.getText().toString());
                bindRolePresenter.bindRole(params, 2);
                break;
        }
    }

    @Override
    public void onBindSuccess() {
        ToastUtil.showCenteredToast(this, String.format("添加成功"));

        finish();
    }

    @Override
    public void showError(int code) {
        // 400 reports a verification-code error, 406 an already-added entry worded by mode, and
        // every other code a generic failure.
        switch (code) {
            case 400:
                ToastUtil.showCenteredToast(this, getString(R.string.error_verify_code));
                break;
            case 406:
                ToastUtil.showCenteredToast(this, String.format("该%s已经被添加", isEnterprise() ? "企业" : "经销商"));
                break;
            default:
                ToastUtil.showCenteredToast(this, getString(R.string.add_failure));
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String phoneNumber = s.toString();
        // Only exactly 11 characters enable the button; a 10- or 12-character entry disables it.
        if (!Tools.isBlank(phoneNumber) && phoneNumber.length() == 11) {
            longButton.setSelected(true);
            longButton.setEnabled(true);
        } else {
            longButton.setSelected(false);
            longButton.setEnabled(false);
        }
    }

    @Override
    public void showCountdown(int countdown) {
        ToastUtil.showCenteredToast(this, "验证码已发送");
        // Each mode has its own preference key, and the value stored is the current time in
        // milliseconds.
        String type = isEnterprise() ? "lastAddEnterpriseVerifyTime" : "lastAddAgencyVerifyTime";
        PreferenceUtil.putLong(type, System.currentTimeMillis());
        // Moves focus to the code field so the received code can be typed straight away.
        verifyCodeText.requestFocus();
        countDownHelper.startCountDown();
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // A blank message falls back to a fixed failure text.
        ToastUtil.showCenteredToast(this, Tools.isBlank(errorMessage) ? "验证码发送失败，请稍后再试。" : errorMessage);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
