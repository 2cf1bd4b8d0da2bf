/*
 * Offers one static entry point that takes phone numbers, filters and normalises them, and opens
 * the system dialer. One usable number goes straight to the dialer. Two or more open a pop-up with
 * up to three rows, and the shared OnClick listener dials the tapped text and closes the pop-up.
 */
package norrotec.com.imachinetool.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.lib.util.RelayoutUtil;
import com.app.lib.util.ToastUtil;
import com.app.lib.util.Tools;
import com.norsalin.imachine.R;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.MyDialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 拨打电话
 */

public class DialUtil
{
	/**
	 * A null array does nothing and blank entries are skipped. If any kept number starts with "<",
	 * the whole call returns with no toast and no dialer.
	 */
	public static void dialPhoneNumbers(Context context, String... numbers)
	{
		if (numbers != null)
		{
			List<String> candidates = new ArrayList<>();
			for (int i = 0; i < numbers.length; i++)
			{
				if (!Tools.isBlank(numbers[i]))
				{
					String number = numbers[i];
					String sub = number.substring(0, 1);
					//遇到以"<"开头的号码时，不拨打任何号码
					if (sub.equals("<"))
						return;
					// Numbers beginning with 86 get a plus sign, so "86123" is dialed as "+86123";
					// other numbers pass through unchanged.
					candidates.add(number.startsWith("86") ? "+" + number : number);
				}
			}
			// Zero candidates shows a toast, one candidate dials at once, and more open the
			// selection pop-up, which fills at most three rows.
			if (candidates.size() == 0)
				ToastUtil.showCenteredToast(context, "没有可用的电话号码");
			else if (candidates.size() == 1)
				dialNumber(context, candidates.get(0));
			else
			{
				DialogPlus dialog = MyDialogPlus.newDialog(context)
						.setContentHolder(new ViewHolder(R.layout.pop_phone_select))
						.setCancelable(true)
						.setContentBackgroundResource(android.R.color.transparent)
						.setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
						.setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
						.setGravity(Gravity.CENTER)
						.create();
				View view = dialog.getHolderView();
				RelayoutUtil.relayout(view);

				if (candidates.size() > 0)
				{
					// Each row's listener later reads the number back from this TextView's text,
					// so the text set here is exactly what gets dialed.
					TextView phone1 = (TextView) view.findViewById(R.id.tv_phone1);
					phone1.setVisibility(View.VISIBLE);
					phone1.setText(candidates.get(0));
					phone1.setOnClickListener(new OnClick(context, dialog));
				}

				if (candidates.size() > 1)
				{
					LinearLayout line2 = (LinearLayout) view.findViewById(R.id.phone2_layout);
					line2.setVisibility(View.VISIBLE);

					TextView phone2 = (TextView) view.findViewById(R.id.tv_phone2);
					phone2.setOnClickListener(new OnClick(context, dialog));
					phone2.setText(candidates.get(1));
				}

				if (candidates.size() > 2)
				{
					LinearLayout line3 = (LinearLayout) view.findViewById(R.id.phone3_layout);
					line3.setVisibility(View.VISIBLE);

					TextView phone3 = (TextView) view.findViewById(R.id.tv_phone3);
					phone3.setVisibility(View.VISIBLE);
					phone3.setOnClickListener(new OnClick(context, dialog));
					phone3.setText(candidates.get(2));
				}
				dialog.show();
			}
		}
	}

	private static void dialNumber(Context context, String number)
	{
		// ACTION_DIAL only opens the dialer with the number filled in; the user still has to start
		// the call.
		context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
	}

	public static class OnClick implements View.OnClickListener
	{
		private DialogPlus dialog;
		private Context context;

		public OnClick(Context context, DialogPlus dialog)
		{
			this.context = context;
			this.dialog = dialog;
		}

		@Override
		public void onClick(View v)
		{
			dialNumber(context, ((TextView) v).getText().toString());
			dialog.dismiss();
		}
	}
}
