/*
 * Popup window listing the security questions in a RecyclerView through a SimpleAdapter, with the
 * adapter's highlighted row set before it is shown. The content view is inflated and bound in
 * createContentView. init uses those bound views right after super(context), so it relies on
 * createContentView having run inside the superclass constructor. Item taps go straight to the
 * listener passed in, and tapping the clear button or the background dismisses the window.
 */
package norrotec.com.imachinetool.ui.main.asset.password.initial.security;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.ui.base.BasePopupWindow;
import norrotec.com.imachinetool.view.RecyclerDecoration;

public class QuestionsWindow extends BasePopupWindow implements View.OnClickListener {

	@BindView(R.id.background_layout)
	FrameLayout backgroundLayout;
	@BindView(R.id.pop_recycler_view)
	RecyclerView popRecyclerView;
	@BindView(R.id.clear_button)
	ImageView clearButton;

	private SimpleAdapter adapter;

	public QuestionsWindow(Context context,
	                       SimpleAdapter.OnItemSelectedListener listener) {

		super(context);
		init(context, listener);
	}

	/**
	 * position is the question index to draw in red. The adapter then redraws every row.
	 */
	public void setSelectedIndex(int position) {
		adapter.setSelectedPosition(position);
	}

	@Override
	protected View createContentView(Context context) {
		View rootView = LayoutInflater.from(context).inflate(R.layout.pop_security_questions, null);
		ButterKnife.bind(this, rootView);
		return rootView;
	}

	protected void init(Context context, SimpleAdapter.OnItemSelectedListener listener) {

		clearButton.setOnClickListener(this);
		backgroundLayout.setOnClickListener(this);

		popRecyclerView.setLayoutManager(new LinearLayoutManager(context));
		popRecyclerView.addItemDecoration(new RecyclerDecoration(context, 1));

		adapter = new SimpleAdapter(context);
		adapter.setOnItemSelectedListener(listener);
		popRecyclerView.setAdapter(adapter);
	}

	@Override
	public void show(View anchor) {
		super.show(anchor);
	}

	public void setQuestions(String[] questions) {
		// The fragment calls this once, right after it creates the window.
		adapter.addAll(questions);
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	@Override
	public void onClick(View view) {
		// The clear button and the background layout both route here, so either one closes the
		// popup.
		dismiss();
	}
}
