/*
 * Screen that emails the contract of one order. It reads the order number from the launch extras
 * and prefills the receiver from a saved preference, or else from the user's account mail. On send
 * it hands both addresses to the presenter. The send button's selected state stands for "receiver
 * is not blank"; the text watcher keeps it current, and onClick checks it before sending. Each
 * presenter callback shows a toast, and on success the receiver is stored under the "receiver"
 * preference and the screen closes.
 */
package norrotec.com.imachinetool.ui.sell.contract.mail;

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

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.KeyboardHandler;
import norrotec.com.imachinetool.tools.StringUtil;
import norrotec.com.imachinetool.ui.base.GeneralActivity;

public class MailContractActivity extends GeneralActivity implements TextWatcher, MailContractMvpView{
  protected String orderNo;
  @Inject MailContractPresenter presenter;
  @Inject Usr user;
  @BindView(R.id.receiver_text) EditText receiverText;
  @BindView(R.id.copied_target_text) EditText copiedTargetText;
  @BindView(R.id.send_button) TextView sendButton;


  /**
   * Views are bound and dependencies injected before attachView and initReceiver run, because
   * those use presenter, user and the bound fields.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // null is the fallback passed for a missing "orderNo" extra, and it reaches sendMail
    // unchanged.
    orderNo = getExtra("orderNo", null);
    setContentView(R.layout.activity_mail_contract);
    ButterKnife.bind(this);
    getActivityComponent().inject(this);
    presenter.attachView(this);
    initReceiver();
  }

  private void initReceiver() {
    // A saved receiver wins; the account mail is used only when the saved value is blank.
    String receiverAddr = getPrefString("receiver", null);
    if(Tools.isBlank(receiverAddr)) receiverAddr = user.getAccoutMail();
    if(!Tools.isBlank(receiverAddr)){
      receiverText.setText(receiverAddr);
      // A receiver is already present, so the button is marked ready and focus moves on to the
      // copy field.
      sendButton.setSelected(true);
      copiedTargetText.requestFocus();
    }
    // The watcher is added after setText, so the prefill never passes through afterTextChanged;
    // the selected state is set by hand above instead.
    receiverText.addTextChangedListener(this);
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    outState.putString("orderNo", orderNo);
    super.onSaveInstanceState(outState);
  }

  @Override public boolean setupToolbar(Toolbar toolbar) {
    toolbar.setTitle(getString(R.string.send_to_mail));
    return super.setupToolbar(toolbar);
  }

  @OnClick(R.id.send_button)
  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.send_button:
        if(sendButton.isSelected()){
          KeyboardHandler.hideKeyboard(this);
          String receiver = StringUtil.removeWhitespace(
              receiverText.getText().toString());
          String copied = StringUtil.removeWhitespace(
              copiedTargetText.getText().toString());
          if(!StringUtil.isValidEmails(receiver, copied))
            ToastUtil.showCenteredToast(this, "邮箱格式不对，请核查");
          // Both stripped addresses go to the presenter, which makes its own "@" check.
          presenter.sendMail(orderNo, receiver, copied);
        }else{
          ToastUtil.showCenteredToast(this, "请填写收件人邮箱地址");
        }
      break;
    }
  }

  //region 网络回调
  @Override public void onMailSent() {
    ToastUtil.showCenteredToast(this, "邮件发送成功！");
    // The receiver is stored only after a successful send, so the next visit prefills the last
    // address that worked.
    putPrefString("receiver",
        receiverText.getText().toString());
    finish();
  }

  @Override public void onMailFailed() {
    ToastUtil.showCenteredToast(this, "发送失败,请稍后再试");
  }

  @Override public void onInvalidMail() {
    ToastUtil.showCenteredToast(this, "邮箱格式不正确");
  }
  //endregion

  //region 输入框监听
  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
  @Override public void afterTextChanged(Editable s) {
    // Selected mirrors a non-blank receiver, and onClick reads it to choose between sending and
    // the "fill in receiver" prompt.
    if(!Tools.isBlank(s.toString())) sendButton.setSelected(true);
    else sendButton.setSelected(false);
  }
  //endregion
}
