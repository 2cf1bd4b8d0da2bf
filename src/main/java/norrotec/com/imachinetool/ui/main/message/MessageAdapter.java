/*
 * Shows a list of Msg items in a RecyclerView and opens a detail screen when a row is tapped. The
 * adapter mutates the list it was given in place, through updateMessages, setMessages and
 * appendMessages, and each of these redraws the whole list with notifyDataSetChanged. Rows inflate
 * item_msg. onBindViewHolder fills the title, time and summary, and shows the picture only when
 * the Msg has one. ViewHolder is an inner class, so its click handler reads the adapter's current
 * list and activity.
 */
package norrotec.com.imachinetool.ui.main.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.lib.util.RelayoutUtil;
import com.app.lib.util.Tools;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

import java.util.ArrayList;
import java.util.Collection;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Msg;
import norrotec.com.imachinetool.ui.messageDetail.MessageDetailActivity;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor stores the caller's list itself, so the caller and the adapter share one
     * list.
     */
    private ArrayList<Msg> messages;
    private CustomApplication app;
    private Activity activity;

    public MessageAdapter(ArrayList<Msg> messages, CustomApplication app, Activity activity) {

        this.messages = messages;

        this.app = app;

        this.activity = activity;
    }

    /**
     * A null collection changes nothing. When append is true the items are added after the
     * current ones; when false they replace them.
     */
    public void updateMessages(Collection<? extends Msg> items, boolean append) {
        if (items != null) {
            if (!append) messages.clear();
            messages.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void setMessages(Collection<? extends Msg> items) {
        messages.clear();
        appendMessages(items);
    }

    /**
     * Unlike updateMessages, this has no null check, so a null items makes ArrayList.addAll throw
     * NullPointerException. setMessages also ends up here after clearing the list.
     */
    public void appendMessages(Collection<? extends Msg> items) {
        messages.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg, parent, false);
        RelayoutUtil.relayout(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder aholder, int position) {
        final Msg msg = messages.get(position);
        ViewHolder holder = (ViewHolder) aholder;

        holder.mTitleText.setText(msg.getTitle());
        holder.createTimeText.setText(msg.getCreateTime());

        // A null or empty picture hides the image with GONE so its space collapses. Rows are
        // recycled, so the else branch must set VISIBLE again on a row that an earlier item hid.
        if (Tools.isEmpty(msg.getPic())) {
            holder.mItemImage.setVisibility(View.GONE);
        } else {
            holder.mItemImage.setVisibility(View.VISIBLE);
            holder.mItemImage.setImageURI(app.uri(msg.getPic()));
        }

        holder.mDescText.setText(msg.getSummary());

    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_text)
        TextView mTitleText;
        @BindView(R.id.item_tv_desc)
        TextView mDescText;
        @BindView(R.id.create_time_text)
        TextView createTimeText;
        @BindView(R.id.item_image)
        SimpleDraweeView mItemImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION when the row's place is not known,
                    // for example just after its item was removed. The tap is then ignored instead
                    // of indexing the list.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    activity.startActivity(new Intent(activity, MessageDetailActivity.class).putExtra("msg", (Parcelable) messages.get(position)));
                }
            });

        }
    }
}
