/*
 * Adapter positions run as the header when set, then the items, then the footer when set.
 * getItemViewType picks a row's kind from its position, and onCreateViewHolder wraps the header or
 * footer view in a plain ViewHolder. onBindViewHolder binds only item rows and turns the position
 * into an index in items.
 */
package norrotec.com.imachinetool.ui.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.util.Collection;
import java.util.List;

/**
 * RecyclerAdapter whose subclasses only make (inflateViewHolder) and fill (bindItem) the rows;
 * an optional header and footer view come before and after the items.
 */
public abstract class BaseRecyclerAdapter<T, VH extends BaseRecyclerAdapter.ViewHolder>
        extends RecyclerAdapter<T, VH> {

    /**
     * View types passed between getItemViewType and onCreateViewHolder.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;

    private View headerView;
    private View footerView;

    public BaseRecyclerAdapter(Context context) {
        super(context);
    }

    protected abstract VH inflateViewHolder(ViewGroup parent);

    /**
     * position is the index in items.
     */
    protected abstract void bindItem(VH holder, int position);

    @SuppressWarnings("unchecked")
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                // Header and footer rows reuse the one stored view in a base ViewHolder, not a
                // subclass holder.
                return (VH) new ViewHolder(headerView);
            case TYPE_FOOTER:
                return (VH) new ViewHolder(footerView);
            default:
                return inflateViewHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Header and footer rows are never bound.
        if (getItemViewType(position) == TYPE_ITEM) {
            // With a header set, adapter position 3 is items index 2.
            bindItem(holder, position - getHeaderCount());
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            return TYPE_HEADER;
        }
        // With a header, 5 items and a footer: position 0 is the header, 1 to 5 are items, and 6
        // (1+5 or more) is the footer.
        if (position >= getHeaderCount() + items.size()) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // That example gives 1 + 5 + 1 = 7 rows.
        return getHeaderCount() + items.size() + (footerView != null ? 1 : 0);
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // Adding or removing a header shifts every position, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        notifyDataSetChanged();
    }

    /**
     * Takes an items index, not an adapter position.
     */
    public T getItem(int position) {
        return items.get(position);
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * Appends the items when loadMore is true, otherwise replaces the list with them.
     */
    public void setData(Collection<? extends T> collection, boolean loadMore) {
        if (!loadMore) {
            // A null collection without loadMore just empties the list.
            items.clear();
        }
        if (collection != null) {
            items.addAll(collection);
        }
        notifyDataSetChanged();
    }

    private int getHeaderCount() {
        return headerView != null ? 1 : 0;
    }

    /**
     * Binds the subclass's annotated views of the row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated views of subclass holders; header and footer holders have none.
            ButterKnife.bind(this, itemView);
        }
    }
}
