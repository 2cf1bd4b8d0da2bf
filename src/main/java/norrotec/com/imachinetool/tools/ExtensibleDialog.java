/*
 * A dialog whose title, message and row of buttons are set through chained setters and laid out
 * when the dialog is first created. The setters only store values in fields and in sparse arrays
 * keyed by button index. onCreate inflates the layout, binds the views and builds one TextView per
 * button, so every setter must be called before show. Each button is tagged with its index; the
 * shared click handler looks up the listener for that index, runs it with the stored context, then
 * dismisses.
 */
package norrotec.com.imachinetool.tools;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.lib.util.RelayoutUtil;
import com.app.lib.util.Tools;
import com.norsalin.imachine.R;

/**
 * 能根据实际情况动态更改UI的dialog
 */

public class ExtensibleDialog extends Dialog implements View.OnClickListener
{
	@BindView(R.id.title_text)
	TextView titleText;
	@BindView(R.id.message_text)
	TextView messageText;
	@BindView(R.id.buttons_layout)
	LinearLayout buttonsLayout;

	private boolean vertical;
	/**
	 * Two buttons by default: index 0 is the negative one, shown first, and index 1 is the
	 * positive one.
	 */
	private int buttonCount = 2;

	private SparseArray<String> buttonTexts;
	private SparseArray<OnOptionClickListener> listeners;

	private String titleString;
	private String message;

	private Context context;

	public interface OnOptionClickListener
	{
		void onOptionClick(Context context, ExtensibleDialog dialog);
	}

	public ExtensibleDialog(Context context)
	{
		super(context, R.style.MyDialog);
		this.context = context;
		listeners = new SparseArray<>();
		buttonTexts = new SparseArray<>();

		// Default labels for the positive (1) and negative (0) buttons. setPositiveText,
		// setNegativeText and setButtonTexts replace them, since SparseArray.append replaces an
		// existing key.
		buttonTexts.append(1, "确定");
		buttonTexts.append(0, "取消");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_extensible, null);
		setContentView(view);
		ButterKnife.bind(this, view);

		if (!Tools.isBlank(titleString))
			titleText.setText(titleString);
		messageText.setText(message);

		LinearLayout.LayoutParams buttonParams;
		LinearLayout.LayoutParams dividerParams;


		// Vertical mode stacks full-width rows with 1-pixel horizontal dividers; horizontal mode
		// shares the width equally by weight 1, with 1-pixel vertical dividers.
		if (vertical)
		{
			buttonsLayout.setOrientation(LinearLayout.VERTICAL);
			buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			buttonParams.setMargins(0, 0, 0, 1);
			dividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
		}
		else
		{
			buttonParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
			buttonParams.setMargins(0, 0, 1, 0);
			dividerParams = new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT);
		}

		for (int i = 0; i < buttonCount; ++i)
		{
			// Dividers go only between buttons, so n buttons get n − 1 dividers; four buttons get
			// three dividers.
			if (i != 0)
			{
				View divider = new View(context);
				divider.setLayoutParams(dividerParams);
				divider.setBackgroundResource(R.color.colorLineBlack);
				buttonsLayout.addView(divider);
			}
			TextView button = new TextView(context);
			button.setLayoutParams(buttonParams);
			button.setGravity(Gravity.CENTER);
			button.setPadding(0, 30, 0, 30);
			button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 34);
			button.setTextColor(context.getResources().getColor(R.color.colorDialogBlue));
			// The tag is the index that onClick uses to find the listener.
			button.setTag(i);
			button.setOnClickListener(this);

			String text = buttonTexts.get(i);
			// A button with a blank or missing label stays in the row but shows no text.
			if (!Tools.isBlank(text)) button.setText(text);
			buttonsLayout.addView(button);
		}
		RelayoutUtil.relayout(view);
	}

	@Override
	public void onClick(View v)
	{
		Object tag = v.getTag();
		if (tag != null)
		{
			// The listener runs before dismiss; an index with no listener just closes the dialog.
			int buttonNumber = (int) tag;
			OnOptionClickListener listener = listeners.get(buttonNumber);
			if (listener != null) listener.onOptionClick(context, this);
			dismiss();
		}
	}

	public ExtensibleDialog setVertical(boolean vertical)
	{
		this.vertical = vertical;
		return this;
	}

	public ExtensibleDialog setPositiveText(String text)
	{
		buttonTexts.append(1, text);
		return this;
	}

	public ExtensibleDialog setNegativeText(String text)
	{
		buttonTexts.append(0, text);
		return this;
	}

	public ExtensibleDialog setPositiveListener(OnOptionClickListener listener)
	{
		listeners.append(1, listener);
		return this;
	}

	public ExtensibleDialog setTitleText(String titleText)
	{
		this.titleString = titleText;
		return this;
	}

	public ExtensibleDialog setMessageText(String messageText)
	{
		this.message = messageText;
		return this;
	}

	public ExtensibleDialog setButtonTexts(String... texts)
	{
		if (texts != null)
		{
			// The number of buttons becomes the number of texts, so one text gives a single button
			// at index 0. A null array leaves the count and labels as they were.
			buttonCount = texts.length;
			for (int i = 0; i < buttonCount; ++i)
				buttonTexts.append(i, texts[i]);
		}
		return this;
	}

	public ExtensibleDialog setButtonListeners(OnOptionClickListener... listeners)
	{
		if (listeners != null)
			for (int i = 0; i < listeners.length; ++i)
				this.listeners.append(i, listeners[i]);
		return this;
	}

	public ExtensibleDialog configureCancelable(boolean cancelable)
	{
		setCancelable(cancelable);
		return this;
	}
}
