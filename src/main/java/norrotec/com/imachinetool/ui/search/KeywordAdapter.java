/*
 * Lists search keywords as strings in a RecyclerView, one TextView per row, and reports a tapped
 * keyword to a listener. BaseRecyclerAdapter supplies context and items and calls
 * inflateViewHolder and bindItem. setClickListener must be called before any row is tapped.
 */
package norrotec.com.imachinetool.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.app.lib.util.RelayoutUtil;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.ui.base.BaseRecyclerAdapter;

public class KeywordAdapter extends BaseRecyclerAdapter<String, KeywordAdapter.ViewHolder> {

  /**
   * Null until setClickListener is called; the click handler calls it directly.
   */
  private OnKeywordClickListener keywordClickListener;

  public KeywordAdapter(Context context) {
    super(context);
  }

  @Override protected ViewHolder inflateViewHolder(ViewGroup parent) {
    View v = LayoutInflater.from(context).inflate(R.layout.item_search_option, parent, false);
    RelayoutUtil.relayout(v);
    return new ViewHolder(v);
  }

  @Override protected void bindItem(ViewHolder viewHolder, final int position) {
    // Reused rows get both their text and their click listener replaced on every bind.
    final String keyword = items.get(position);
    viewHolder.keyWordText.setText(keyword);
    viewHolder.keyWordText.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Reads items at the bound position when the click happens, so the result reflects the
        // list's contents at click time.
        keywordClickListener.onKeywordClick(items.get(position));
      }
    });
  }

  public void setClickListener(OnKeywordClickListener keywordClickListener) {
    this.keywordClickListener = keywordClickListener;
  }

  static class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

    @BindView(R.id.key_word_text) TextView keyWordText;

    public ViewHolder(View itemView) {
      super(itemView);
    }
  }

  public interface OnKeywordClickListener {
    void onKeywordClick(String keyword);
  }
}
