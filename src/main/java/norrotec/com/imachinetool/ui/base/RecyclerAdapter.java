/*
 * Base RecyclerView adapter that keeps a context, a list of items and an optional item click
 * listener for subclasses that supply their own view holders. Every method that changes the list
 * calls notifyDataSetChanged, so the whole list is redrawn after each change.
 */
package norrotec.com.imachinetool.ui.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    /**
     * Used by getInflater to build the inflater that subclasses need for item layouts.
     */
    protected Context context;
    protected List<T> items;

    protected OnItemClickListener<T> itemClickListener;

    public RecyclerAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public LayoutInflater getInflater() {
        return LayoutInflater.from(context);
    }

    public void addAll(Collection<? extends T> collection) {
        items.addAll(collection);
        notifyDataSetChanged();
    }

    public void addAll(T[] collection) {
        items.addAll(Arrays.asList(collection));
        notifyDataSetChanged();
    }

    /**
     * Clears first and then goes through addAll, so the list is redrawn once, after the new items
     * are in.
     */
    public void replaceAll(Collection<? extends T> collection) {
        items.clear();
        addAll(collection);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns 0 if a subclass has set items to null, instead of throwing.
        return items != null ? items.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The listener gets the whole list along with the position, so it can look up the item itself.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(List<T> items, int position);
    }
}
