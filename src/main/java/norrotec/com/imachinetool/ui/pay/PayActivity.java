/*
 * A screen that pays an amount out of the user's stored balance. onCreate reads the pay parameters
 * from saved state or from the intent, injects the presenter and user, and binds views.
 * setupInitialAmount then prefills or locks the amount field and loads the balance. The long
 * button checks that an asset password exists and that the balance covers payAmount before it
 * opens PasswordInputWindow. The entered password goes to PayPresenter, which answers through the
 * PayMvpView callbacks that show a toast, post events and finish. The balance hint is recomputed
 * on every edit of the amount and when event 104 arrives.
 */
package norrotec.com.imachinetool.ui.pay;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lib.event.EventTag;
import com.app.lib.util.ToastUtil;
import com.norsalin.imachine.R;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.AssetBean;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.Dialogs;
import norrotec.com.imachinetool.tools.EventUtil;
import norrotec.com.imachinetool.tools.KeyboardHandler;
import norrotec.com.imachinetool.tools.StringUtil;
import norrotec.com.imachinetool.ui.base.GeneralActivity;
import norrotec.com.imachinetool.ui.pay.recharge.RechargeActivity;
import norrotec.com.imachinetool.view.PasswordInputWindow;

public class PayActivity extends GeneralActivity implements TextWatcher, View.OnClickListener, PayMvpView, PasswordInputWindow.OnPasswordInputListener {

	@BindView(R.id.activity_recharge)
	LinearLayout rootView;
	@BindView(R.id.valid_amount_text)
	TextView validAmountText;
	@BindView(R.id.long_button)
	TextView longButton;
	@BindView(R.id.pay_amount_text)
	EditText payAmountText;

	@Inject
	PayPresenter presenter;
	@Inject
	Usr user;

	/**
	 * The mode code is -1 when the intent has no extra. Values 1 and 4 lock a preset amount, and
	 * value 5 only watches edits. Only value 1 sends payment through the membership path.
	 */
	protected int from;
	protected String orderNo;
	private double surplusAmount;
	protected double payAmount;
	private double balance;
	private boolean buyFromRenter;

	protected PasswordInputWindow passwordWindow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Saved state wins over the intent, so a recreated activity keeps the same order and
		// amounts. balance is not saved; loadAssetBalance reads it again from user.
		if (savedInstanceState != null) {
			from = savedInstanceState.getInt("from");
			orderNo = savedInstanceState.getString("orderNo");
			payAmount = savedInstanceState.getDouble("payAmount");
			surplusAmount = savedInstanceState.getDouble("surplusAmount");
			buyFromRenter = savedInstanceState.getBoolean("isBuyFromRenter");
		} else {
			from = getIntent().getIntExtra("from", -1);
			orderNo = getIntent().getStringExtra("orderNo");
			payAmount = getIntent().getDoubleExtra("payAmount", 0);
			surplusAmount = getIntent().getDoubleExtra("surplusAmount", 0);
			buyFromRenter = getIntent().getBooleanExtra("isBuyFromRenter", false);
		}
		setContentView(R.layout.activity_pay);
		// Injection must come before attachView, because presenter is null until then. Binding
		// must come before setupInitialAmount, which touches the views.
		getActivityComponent().inject(this);
		presenter.attachView(this);
		ButterKnife.bind(this);

		setupInitialAmount();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// These keys must match the ones read in onCreate.
		outState.putInt("from", from);
		outState.putString("orderNo", orderNo);
		outState.putDouble("payAmount", payAmount);
		outState.putDouble("surplusAmount", surplusAmount);
		outState.putBoolean("isBuyFromRenter", buyFromRenter);
		super.onSaveInstanceState(outState);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_common, menu);
		MenuItem item = menu.findItem(R.id.action_common);
		item.setTitle("充值");
		item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				// A user with no asset account is sent to set a password instead of to recharge.
				if (!user.isHasAsset()) {
					Dialogs.showSetPasswordDialog(PayActivity.this);
				} else {
					PayActivity.this.openActivity(RechargeActivity.class);
				}
				return false;
			}
		});
		return super.onCreateOptionsMenu(menu);
	}

	private void setupInitialAmount() {
		// Cases 1 and 4 have no break, so they fall into case 5 and also add the text watcher. For
		// example, from=4 with payAmount 12.5 fills the field, disables it, selects the button and
		// registers the watcher. Any other value leaves the field editable with no watcher, so
		// payAmount stays at its intent value.
		switch (from) {
			case 1:
			case 4: {
				// When payAmount is 0 or less, the field stays empty but is still disabled.
				if (payAmount > 0) {
					String payAmountStr = StringUtil.formatNumber(payAmount);
					payAmountText.setText(payAmountStr);
					// Puts the cursor after the text, but no further than position 11.
					payAmountText.setSelection(Math.min(payAmountStr.length(), 11));
				}
				payAmountText.setEnabled(false);
				longButton.setSelected(true);
			}
			case 5: {
				// The watcher is added after the prefill above, so that setText does not trigger
				// afterTextChanged.
				payAmountText.addTextChangedListener(this);
				break;
			}
			default:
				break;
		}

		loadAssetBalance();
	}

	@Override
	@OnClick({R.id.long_button})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.long_button:
				if (!user.isHasAsset()) {
					Dialogs.showSetPasswordDialog(this);
					break;
				}
				KeyboardHandler.hideKeyboard(this);
				// An equal amount is allowed. A balance of 100 pays 100, but a payAmount of 120
				// shows the recharge toast.
				if (balance >= payAmount) {
					// The window is created on first use and reused on later clicks, with this
					// activity as its password listener.
					if (passwordWindow == null) {
						passwordWindow = new PasswordInputWindow(this).setOnPasswordInputListener(this);
					}
					passwordWindow.showAtBottom(rootLayout);
				} else {
					ToastUtil.showCenteredToast(this, "您的余额不足，请充值！");
				}
				break;
		}
	}

	@Override
	public boolean setupToolbar(Toolbar toolbar) {
		toolbar.setTitle("余额支付");
		return super.setupToolbar(toolbar);
	}

	@Override
	public void onPaySuccess() {
		// Posts event 105, then finishWithSuccess posts 103 and finishes. The password window is
		// dismissed last, only if it was ever created.
		EventUtil.postEvent105();
		finishWithSuccess();
		if (passwordWindow != null) {
			passwordWindow.dismiss();
		}
	}

	@Override
	public void onPasswordError() {
		// Every failure of requestPay, network errors included, reaches the user as this
		// wrong-password toast.
		ToastUtil.showCenteredToast(this, "密码错误");
	}

	@Override
	public void onMembershipPaid() {
		// A membership payment posts 101 before the shared success steps post 103.
		EventUtil.postEvent101();
		finishWithSuccess();
	}

	private void finishWithSuccess() {
		ToastUtil.showCenteredToast(this, "支付成功！");
		EventUtil.postEvent103();
		finish();
	}

	@Override
	public void onMembershipPayFailed() {
		ToastUtil.showCenteredToast(this, "支付失败");
	}

	private void loadAssetBalance() {
		// If there is no asset bean, balance keeps its previous value (0 on first load) and the
		// hint is left unchanged.
		AssetBean bean = user.getAssetBean();
		if (bean != null) {
			balance = bean.getBalance();
			updateValidAmountHint();
		}
	}

	private void updateValidAmountHint() {
		// The selected states switch the styling. Enough balance selects the button and clears the
		// hint. Too little does the reverse. For example, balance 50 against payAmount 80 shows
		// the shortfall text and deselects the button.
		if (balance >= payAmount) {
			String hintText = String.format("可用余额%s元", StringUtil.formatNumber(balance));
			// judge surplus pay amount
			if (surplusAmount != 0) {
				hintText += String.format(", 全款还需支付%s元", StringUtil.formatNumber(surplusAmount));
			}
			validAmountText.setText(hintText);
			validAmountText.setSelected(false);
			longButton.setSelected(true);
		} else {
			validAmountText.setText(String.format("支付金额已超过您的可用余额%s元，请先充值", StringUtil.formatNumber(balance)));
			validAmountText.setSelected(true);
			longButton.setSelected(false);
		}
	}

	@Override
	public void onPasswordInput(String password) {
		// In mode 1 the entered password, orderNo and amount are not passed on, and payMembership
		// takes no arguments.
		if (from == 1) {
		 	presenter.payMembership();
		} else {
			presenter.requestPay(orderNo, password, payAmount,buyFromRenter);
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
		// Every edit re-parses the whole text into payAmount, so the hint and the balance check in
		// onClick use the latest typed value.
		payAmount = StringUtil.parseNumber(s.toString());

		updateValidAmountHint();
	}

	@Override
	public void onEvent(EventTag tag) {
		super.onEvent(tag);
		switch (tag.code) {
			// Code 104 signals a balance change, so the balance and hint are recomputed from user.
			case 104: {
				// update asset balance
				loadAssetBalance();
				break;
			}
		}
	}
}
