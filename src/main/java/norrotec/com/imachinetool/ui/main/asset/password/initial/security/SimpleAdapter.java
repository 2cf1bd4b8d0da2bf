/*
 * RecyclerView adapter that shows one text row per string, highlights a single row and reports
 * taps to an OnItemSelectedListener. Each bound TextView carries its position as a tag and uses
 * the adapter as its click listener. onClick reads the tapped index back from the tag and reports
 * it with the currently highlighted index and the row text. The highlight moves only through
 * setSelectedPosition, so a tap alone does not change it.
 */
package norrotec.com.imachinetool.ui.main.asset.password.initial.security;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.lib.util.RelayoutUtil;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.ui.base.RecyclerAdapter;

public class SimpleAdapter extends RecyclerAdapter <String, SimpleAdapter.ViewHolder> 
		implements View.OnClickListener {
	
	/**
	 * Index of the row drawn in red. It is 0 until set.
	 */
	private int selectedPosition;
	
	private OnItemSelectedListener listener;
	
	public interface OnItemSelectedListener {
		
		/**
		 * position is the tapped row, and oldPosition is the row highlighted at the time of the
		 * tap.
		 */
		void onItemSelected(int position, int oldPosition, String string);
	}
	
	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		
		bindItem(holder, position);
	}
	
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		
		return createItemView(parent, viewType);
	}
	
	public SimpleAdapter(Context context) {
		super(context);
	}
	
	public void setSelectedPosition(int position) {
		
		selectedPosition = position;
		// Redraws every row, because both the old and the new highlighted rows change colour.
		notifyDataSetChanged();
	}
	
	public ViewHolder createItemView(ViewGroup parent, int viewType) {
		
		View view = LayoutInflater.from(this.context)
				.inflate(R.layout.item_simple_text, parent, false);
		RelayoutUtil.relayout(view);
		return new ViewHolder(view);
	}
	
	public void bindItem(ViewHolder holder, int position) {
		
		TextView textView = holder.textView;
		if (position == selectedPosition) {
			textView.setTextColor(this.context.getResources().getColor(R.color.colorRed));
		} else {
			textView.setTextColor(this.context.getResources().getColor(R.color.colorBlack));
		}
		textView.setText(items.get(position));
		// The tag lets the single shared click listener tell which row was tapped.
		textView.setTag(position);
		textView.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {

		// bindItem stores the tag as an Integer, so the round trip through String parses back the
		// same index.
		int position = Integer.parseInt(String.valueOf(view.getTag()));
		if (view instanceof TextView && listener != null) {
			listener.onItemSelected(position, selectedPosition,
					((TextView) view).getText().toString());
		}
	}
	
	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		this.listener = listener;
	}
	
	public static class ViewHolder extends RecyclerView.ViewHolder {
		
		TextView textView;
		
		public ViewHolder(View itemView) {
			
			super(itemView);
			textView = (TextView) itemView.findViewById(R.id.pop_question_text);
		}
	}
	
}
