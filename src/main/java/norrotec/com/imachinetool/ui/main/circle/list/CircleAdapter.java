/*
 * Backs the circle message list: each row is inflated from item_circle, scaled with RelayoutUtil
 * and bound by a CircleViewHolder. The base adapter calls inflateViewHolder and bindItem, and this
 * class forwards both to its CircleViewHolder-typed versions. updateCommentCount lets other
 * screens change one message's comment count in place.
 */
package norrotec.com.imachinetool.ui.main.circle.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.lib.util.RelayoutUtil;
import com.norsalin.imachine.R;

import java.util.Collection;
import java.util.List;

import norrotec.com.imachinetool.data.bean.CircleMessage;
import norrotec.com.imachinetool.ui.base.BaseActivity;
import norrotec.com.imachinetool.ui.base.BaseRecyclerAdapter;

/**
 * Adapter for the circle message list; every row is a CircleViewHolder inflated from item_circle,
 * so bindItem relies on that cast.
 */
public class CircleAdapter extends BaseRecyclerAdapter {
    private BaseActivity activity;
    /**
     * Fixed at construction and handed to every CircleViewHolder this adapter creates.
     */
    private boolean compactMode;

    public CircleAdapter(BaseActivity activity, boolean compactMode) {
        super(activity);
        this.activity = activity;
        this.compactMode = compactMode;
    }

    @Override
    protected ViewHolder inflateViewHolder(ViewGroup parent) {
        return createCircleViewHolder(parent);
    }

    @Override
    protected void bindItem(BaseRecyclerAdapter.ViewHolder holder, int position) {
        bindItem((CircleViewHolder) holder, position);
    }

    protected CircleViewHolder createCircleViewHolder(ViewGroup parent) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_circle, parent, false);
        // Runs on each inflated row before the holder is built, so the holder sees the rescaled
        // layout.
        RelayoutUtil.relayout(root);
        return new CircleViewHolder(this, activity, root, true, compactMode);
    }

    @Override
    public void setData(Collection collection, boolean loadMore) {
        super.setData(collection, loadMore);
    }

    protected void bindItem(CircleViewHolder holder, int position) {
        holder.bind(position, items.get(position));
    }

    /**
     * Updates every loaded message whose id matches, so duplicate ids all change. It then redraws
     * the whole list even when nothing matched or no items are loaded.
     */
    public void updateCommentCount(int circleId, int commentCount) {
        List<CircleMessage> circles = getItems();
        if (circles != null && circles.size() > 0) {
            for (CircleMessage c : circles) {
                if (c.getId() == circleId) {
                    c.setCommentCount(commentCount);
                }
            }
        }
        notifyDataSetChanged();
    }
}
