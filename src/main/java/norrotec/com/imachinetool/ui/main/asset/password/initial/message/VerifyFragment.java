/*
 * Phone-code identity check before setting a pay password. It shows the account phone as read-only
 * text and sends a code through the presenter. A countdown on the code button limits how often a
 * code can be sent, and a stored timestamp restarts that countdown when the screen reopens. The
 * next button is enabled only for six-character input, and a successful check opens
 * SetPasswordActivity and finishes this activity.
 */
package norrotec.com.imachinetool.ui.main.asset.password.initial.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.lib.util.ToastUtil;
import com.app.lib.util.Tools;
import com.norsalin.imachine.R;

import javax.inject.Inject;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.CountDownHelper;
import norrotec.com.imachinetool.tools.PreferenceUtil;
import norrotec.com.imachinetool.ui.base.BaseFragment;
import norrotec.com.imachinetool.ui.main.asset.password.initial.set.SetPasswordActivity;

public class VerifyFragment extends BaseFragment
    implements TextWatcher, VerifyMvpView {

  @BindView(R.id.phone_number_text) EditText phoneNoText;
  @BindView(R.id.verify_code_button) TextView verifyCodeButton;
  @BindView(R.id.verify_code_text) EditText verifyCodeText;
  @BindView(R.id.next_button) TextView loginButton;
  @Inject VerifyPresenter presenter;

  protected CountDownHelper countDownHelper;
  @Inject CustomApplication app;
  @Inject Usr user;
  protected String phoneNumber;
  protected String verifyCode;
  protected Unbinder unbinder;

  public VerifyFragment() {
  }

  public static VerifyFragment newInstance() {
    VerifyFragment fragment = new VerifyFragment();
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflateView(inflater, container, R.layout.layout_verify_phone, false);
  }

  /**
   * The countdown helper needs verifyCodeButton, so views are bound first. Injection has to come
   * before user and presenter are read.
   */
  @Override
  public boolean initView(View rootView) {
    unbinder = ButterKnife.bind(this, rootView);
    countDownHelper = CountDownHelper.create(this, verifyCodeButton);
    resumeCountDown();
    // Not focusable, so the account phone cannot be edited here.
    phoneNoText.setFocusable(false);
    verifyCodeText.addTextChangedListener(this);
    getComponent().inject(this);
    presenter.attachView(this);
    phoneNumber = user.getAccountPhone();
    phoneNoText.setText(phoneNumber);
    return super.initView(rootView);
  }

  // Continues a countdown still running from a code sent less than 60 seconds ago
  private void resumeCountDown() {
    long lastTime = PreferenceUtil.getLong("lastAssetVerifyTime");
    long gap = System.currentTimeMillis() - lastTime;
    // The elapsed time is in whole seconds. For example, a code sent 45 s ago gives a gap of 45,
    // and the countdown resumes at 15.
    gap /= 1000;
    if (gap < 60) {
      countDownHelper.startCountDown((int) (60 - gap));
    }
  }

  @OnClick({ R.id.verify_code_button, R.id.next_button })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.verify_code_button:
        presenter.sendCode(phoneNumber);
        break;
      case R.id.next_button:
        // The code is read when the button is tapped. afterTextChanged has already made sure it is
        // six characters long.
        verifyCode = verifyCodeText.getText().toString();
        presenter.verifyCode(verifyCode);
        break;
    }
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override public void afterTextChanged(Editable s) {
    String text = s.toString();
    // The button is enabled only at exactly six characters. Blank input or any other length
    // disables it, and it is also deselected.
    if (Tools.isBlank(text) || text.length() != 6) {
      if (loginButton.isEnabled()) {
        loginButton.setEnabled(false);
        loginButton.setSelected(false);
      }
    } else {
      loginButton.setSelected(true);
      loginButton.setEnabled(true);
    }
  }

  @Override public void onCodeSent() {
    // The send time is stored before the countdown starts, so that resumeCountDown can continue it
    // if the screen is recreated within 60 seconds.
    PreferenceUtil.putLong("lastAssetVerifyTime", System.currentTimeMillis());
    verifyCodeButton.setSelected(true);
    countDownHelper.startCountDown();
  }

  @Override
  public void navigateToSetPassword() {
    // The hosting activity is finished so that back navigation does not return to this check.
    activity.openActivity(SetPasswordActivity.class);
    activity.finish();
  }

  @Override public void showError(String message) {
    if (Tools.isBlank(message)) {
      // An empty or blank error text is replaced with a fixed default message.
      message = "验证码发送失败，请稍后再试。";
    }
    ToastUtil.showToast(activity, message);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The unbinder is set in initView. It must run exactly once, because a second unbind throws.
    unbinder.unbind();
  }
}
