/*
 * Collects ready-made prompts, each built on a fresh ExtensibleDialog with its message taken from
 * string resources and shown at once. Most use the default two buttons. Index 0 only dismisses,
 * and index 1, the positive one, runs either the caller's listener or a fixed action that opens
 * another screen before the dialog closes. The error and thank-you prompts set a single button at
 * index 0. The registration prompt stacks four buttons vertically, each with its own listener in
 * the same order as its text.
 */
package norrotec.com.imachinetool.tools;

import android.content.Context;
import android.content.Intent;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.ui.base.BaseActivity;
import norrotec.com.imachinetool.ui.main.asset.password.initial.message.VerifyActivity;
import norrotec.com.imachinetool.ui.main.me.member.MemberShowActivity;
import norrotec.com.imachinetool.ui.material.edit.agency.AgencyEditActivity;
import norrotec.com.imachinetool.ui.material.edit.enterprise.EnterpriseEditActivity;

/**
 * 所有的dialog
 */

public class Dialogs
{
	//显示注册云签账号提示的对话框
	public static void showRegisterReminder(Context context, ExtensibleDialog.OnOptionClickListener listener)
	{
		// Only the positive button carries the caller's listener; the negative button has none, so
		// it just closes the dialog.
		new ExtensibleDialog(context)
				.setMessageText(context.getString(R.string.remind_register_yunqian))
				.setPositiveListener(listener)
				.show();
	}

	//显示 升级会员 的对话框
	public static void showUpgradeMemberDialog(Context context)
	{
		new ExtensibleDialog(context)
				.setMessageText(context.getString(R.string.remind_upgrade_member))
				.setPositiveListener(new ExtensibleDialog.OnOptionClickListener()
				{
					@Override
					public void onOptionClick(Context context, ExtensibleDialog dialog)
					{
						// This context is the one the dialog was built with, because
						// ExtensibleDialog passes its own stored context to every listener.
						context.startActivity(new Intent(context, MemberShowActivity.class));
					}
				})
				.show();
	}

	//显示 设置个人项目密码 的对话框
	public static void showSetPasswordDialog(Context context)
	{
		new ExtensibleDialog(context)
				.setMessageText(context.getString(R.string.remind_set_password))
				.setPositiveListener(new ExtensibleDialog.OnOptionClickListener()
				{
					@Override
					public void onOptionClick(Context context, ExtensibleDialog dialog)
					{
						context.startActivity(new Intent(context, VerifyActivity.class));
					}
				})
				.show();
	}

	//显示 设置支付密码 的对话框
	public static void showSetPayPasswordDialog(Context context, ExtensibleDialog.OnOptionClickListener listener)
	{
		new ExtensibleDialog(context)
				.setMessageText(context.getString(R.string.remind_set_pay_password))
				.setPositiveListener(listener)
				.show();
	}

	//显示关于商品收货的提示信息
	public static void showAboutReceiveDialog(Context context, ExtensibleDialog.OnOptionClickListener listener)
	{
		new ExtensibleDialog(context)
				.setMessageText(context.getString(R.string.remind_about_receive))
				.setPositiveListener(listener)
				.show();
	}

	//显示确认收货状态
	public static void showConfirmReceivedDialog(Context context, ExtensibleDialog.OnOptionClickListener listener)
	{
		new ExtensibleDialog(context)
				.setMessageText(context.getString(R.string.confirm_received))
				.setPositiveListener(listener)
				.show();
	}

	//显示 担保费收取流程 的对话框
	public static void showGuaranteeFeeDialog(Context context)
	{
		new ExtensibleDialog(context)
				.setMessageText(context.getString(R.string.about_guarantee_fee))
				.setPositiveListener(new ExtensibleDialog.OnOptionClickListener()
				{
					@Override
					public void onOptionClick(Context context, ExtensibleDialog dialog)
					{
						// Opens the same member screen as the upgrade prompt, with the forVip flag
						// set to true.
						context.startActivity(new Intent(context, MemberShowActivity.class)
								.putExtra("forVip", true));
					}
				})
				.show();
	}

	//显示 询价续期操作提示
	public static void showRenewDialog(Context context, String day, ExtensibleDialog.OnOptionClickListener listener)
	{
		// The day argument is formatted into the remind_renew resource, so that string must hold a
		// matching format placeholder.
		new ExtensibleDialog(context)
				.setMessageText(String.format(context.getString(R.string.remind_renew), day))
				.setPositiveListener(listener)
				.show();
	}

	//显示 取消编辑 对话框
	public static void showCancelEditDialog(BaseActivity context, boolean needSave)
	{
		String message = context.getString(R.string.remind_cancel_edit);
		// Swaps the default labels: the negative button keeps the user editing, and the positive
		// button ends editing by finishing the activity.
		new ExtensibleDialog(context)
				.setMessageText(message)
				.setNegativeText(context.getString(R.string.continue_edit))
				.setPositiveText(context.getString(R.string.cancel_something))
				.setPositiveListener(new ExtensibleDialog.OnOptionClickListener()
				{
					@Override
					public void onOptionClick(Context context, ExtensibleDialog dialog)
					{
						// Finishes only when the dialog's context is a BaseActivity, which the
						// method's parameter type ensures here.
						if (context instanceof BaseActivity) ((BaseActivity) context).finish();
					}
				})
				.show();
	}

	/*
	* 显示退出对话框
	* @params listener positive
	* */
	public static void showQuitDialog(Context context, ExtensibleDialog.OnOptionClickListener listener)
	{
		// Not cancelable, so the back key and outside touches do not close it. The user must tap a
		// button, and only the positive one runs the listener.
		new ExtensibleDialog(context)
				.setMessageText(String.format(context.getString(R.string.quit_application)))
				.configureCancelable(false)
				.setPositiveListener(listener)
				.show();
	}

	/**
	 * 显示‘个人资料不可编辑’的对话框
	 */
	public static void showProfileLockedDialog(Context context, ExtensibleDialog.OnOptionClickListener listener)
	{
		// Like the quit prompt, the locked-profile, locked-contract and deliver prompts cannot be
		// dismissed without a button tap.
		new ExtensibleDialog(context)
				.setMessageText(context.getString(R.string.remind_profile_cannot_modify))
				.configureCancelable(false)
				.setPositiveListener(listener)
				.show();
	}

	/**
	 * 显示‘合同不可编辑’的对话框
	 */
	public static void showContractLockedDialog(Context context, ExtensibleDialog.OnOptionClickListener listener)
	{
		new ExtensibleDialog(context)
				.setMessageText(context.getString(R.string.remind_contract_cannot_modify))
				.configureCancelable(false)
				.setPositiveListener(listener)
				.show();
	}

	/**
	 * 显示请发货的对话框
	 */
	public static void showDeliverDialog(Context context, ExtensibleDialog.OnOptionClickListener listener)
	{
		new ExtensibleDialog(context)
				.setMessageText(context.getString(R.string.remind_deliver))
				.configureCancelable(false)
				.setPositiveListener(listener)
				.show();
	}

	public static void showErrorMessage(Context context, String message)
	{
		// Passing null leaves the single confirm button without a listener, so tapping it only
		// closes the dialog.
		showErrorDialog(context, message, null);
	}

	public static void showErrorDialog(Context context, String message, ExtensibleDialog.OnOptionClickListener listener)
	{
		// setButtonTexts with one text sets the button count to 1, giving a lone confirm button at
		// index 0, and setButtonListeners puts the listener on that same index.
		new ExtensibleDialog(context)
				.setTitleText(context.getString(R.string.remind_error))
				.setMessageText(message)
				.setButtonTexts(context.getString(R.string.confirm))
				.setButtonListeners(listener)
				.show();
	}

	/*
	* @params listener negative
	* */
	public static void showThankYouDialog(Context context, String message, ExtensibleDialog.OnOptionClickListener listener)
	{
		// Same single-button shape as the error dialog, with a thank-you title; the listener runs
		// on the confirm button before the dialog closes.
		new ExtensibleDialog(context)
				.setTitleText(context.getString(R.string.thank_you))
				.setMessageText(message)
				.setButtonTexts(context.getString(R.string.confirm))
				.setButtonListeners(listener)
				.show();
	}


	public static void showRegisterChoiceDialog(Context context)
	{
		// Four buttons in a column: indices 0 to 2 open the enterprise, agency and buyer editors,
		// and index 3 cancels.
		new ExtensibleDialog(context)
				.setTitleText(context.getString(R.string.remind))
				.setMessageText(context.getString(R.string.remind_register))
				.setVertical(true)
				.setButtonTexts(context.getString(R.string.be_enterprise),
						context.getString(R.string.be_agency),
						context.getString(R.string.be_buyer),
						context.getString(R.string.cancel))
				.setButtonListeners(new ExtensibleDialog.OnOptionClickListener()
				{
					@Override
					public void onOptionClick(Context context, ExtensibleDialog dialog)
					{
						context.startActivity(new Intent(context, EnterpriseEditActivity.class));
					}
				}, new ExtensibleDialog.OnOptionClickListener()
				{
					@Override
					public void onOptionClick(Context context, ExtensibleDialog dialog)
					{
						context.startActivity(new Intent(context, AgencyEditActivity.class));
					}
				}, new ExtensibleDialog.OnOptionClickListener()
				{
					@Override
					public void onOptionClick(Context context, ExtensibleDialog dialog)
					{
						// The buyer choice reuses the agency editor and is told apart by the
						// editBuyer extra.
						context.startActivity(new Intent(context, AgencyEditActivity.class)
								.putExtra("editBuyer", true));
					}
				}, new ExtensibleDialog.OnOptionClickListener()
				{
					@Override
					public void onOptionClick(Context context, ExtensibleDialog dialog)
					{
						// The cancel button's listener closes the dialog; ExtensibleDialog's click
						// handler also dismisses after any listener returns.
						dialog.dismiss();
					}
				})
				.show();
	}
}
