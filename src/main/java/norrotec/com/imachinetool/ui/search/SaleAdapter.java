/*
 * Shows sale trades in a RecyclerView, with an optional header row at the top. getItemCount,
 * getItemViewType and getDataPosition all shift by one when headerView is set: position 0 becomes
 * view type 0 and shows the header, and each later position maps to the item at position minus
 * one. bindItem fills a row from its Trade, using AppTools for category and area names. Tapping a
 * row opens MachineActivity with the trade's id.
 */
package norrotec.com.imachinetool.ui.search;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.lib.util.FrescoUtil;
import com.app.lib.util.RelayoutUtil;
import com.app.lib.util.Tools;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.data.bean.Machine;
import norrotec.com.imachinetool.data.bean.Trade;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.tools.StringUtil;
import norrotec.com.imachinetool.ui.base.BaseActivity;
import norrotec.com.imachinetool.ui.base.RecyclerAdapter;
import norrotec.com.imachinetool.ui.sell.detail.MachineActivity;

public class SaleAdapter extends RecyclerAdapter {

  /**
   * When non-null, this view occupies position 0 and counts as one extra item.
   */
  private View headerView;

  private BaseActivity activity;
  private AppTools   appTools;

  public SaleAdapter(BaseActivity activity, AppTools appTools) {
    super(activity);
    this.activity = activity;
    this.appTools = appTools;
  }

  @Override public int getItemCount() {
    // Example: with a header and 3 items the size is 4; with no header and a null items list it is
    // 0.
    int size = headerView == null ? 0 : 1;
    if (items != null) {
      size += items.size();
    }
    return size;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return buildViewHolder(parent, viewType);
  }

  public ViewHolder buildViewHolder(ViewGroup parent, int viewType) {
    ViewHolder viewHolder;
    // Type 1 inflates a fresh trade row; type 0 wraps the single shared headerView.
    if (viewType == 1) {
      View v = LayoutInflater.from(context).inflate(R.layout.item_trade, parent, false);
      RelayoutUtil.relayout(v);
      viewHolder = new ViewHolder(v);
    } else {
      viewHolder = new ViewHolder(headerView);
    }
    return viewHolder;
  }

  /**
   * With a header, position 3 maps to items index 2; without one, the index equals the position.
   */
  public int getDataPosition(int position) {
    return headerView == null ? position : position - 1;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindItem((ViewHolder) holder, position);
  }

  public void bindItem(ViewHolder holder, int position) {
    // The header row (type 0) is left unbound.
    if (getItemViewType(position) != 0) {
      Trade trade = (Trade) items.get(getDataPosition(position));
      Machine m = trade.getMachine();
      // With no machine, the type text keeps whatever a recycled row showed before. The creator
      // name is cleared when there is no usr.
      if (m != null) {
        appTools.fillMinCategoryName(m);
        holder.machineTypeText.setText(m.getMinCategoryName());
      }

      // Tags the row view with its Trade.
      holder.itemView.setTag(trade);
      holder.titleText.setText(trade.getTitle());
      double price = trade.getPrice();
      // Any price below 1, including 0, shows the negotiable text. Other prices are shown as ￥
      // followed by StringUtil.formatNumber's output.
      if (price < 1) {
        holder.priceText.setText(R.string.price_negotiable);
      } else {
        holder.priceText.setText(String.format("￥%s", StringUtil.formatNumber(price)));
      }
      // AppTools builds the area name from the trade's province and city ids.
      holder.addressText.setText(
          appTools.getFullAreaName(trade.getProvinceId(), trade.getCityId(), 0));
      Usr u = trade.getUsr();
      if (u != null) {
        holder.creatorNameText.setText(u.getNickName());
      } else {
        holder.creatorNameText.setText(null);
      }
      holder.createTimeText.setText(trade.getCreateTime());
      holder.infoNoText.setText(String.format("No.%s", trade.getId()));
      // A secondhand flag of 0 shows the all_new text in orange. Any other value fills percent_new
      // with getOldGegree and shows it in light purple.
      if (trade.getSecondHandFlag() == 0) {
        holder.oldDegreeText.setText(R.string.all_new);
        holder.oldDegreeText.setTextColor(
            context.getResources().getColor(R.color.colorOrange));
      } else {
        holder.oldDegreeText
            .setText(context.getString(R.string.percent_new, trade.getOldGegree()));
        holder.oldDegreeText.setTextColor(
            context.getResources().getColor(R.color.colorLightPurple));
      }

      // Only the first of the comma-separated picture paths is loaded. With no pictures, the
      // image is cleared.
      if (!Tools.isBlank(trade.getPics())) {
        // Example: pics "a.jpg,b.jpg" loads only a.jpg, resolved through activity.getImageUri.
        String url = trade.getPics().split(",")[0];
        FrescoUtil.loadUriToViewSize(holder.itemImage, activity.getImageUri(url));
      } else {
        holder.itemImage.setImageURI((Uri) null);
      }
    }
  }

  @Override public int getItemViewType(int position) {
    return (headerView != null && position == 0) ? 0 : 1;
  }

  /**
   * A non-static inner class, so onClick can reach the adapter's items and activity.
   */
  class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.item_image) SimpleDraweeView itemImage;
    @BindView(R.id.title_text) TextView titleText;
    @BindView(R.id.price_text) TextView priceText;
    @BindView(R.id.address_text) TextView addressText;
    @BindView(R.id.old_degree_text) TextView oldDegreeText;
    @BindView(R.id.create_time_text) TextView createTimeText;
    @BindView(R.id.left_button) TextView btnEdit;
    @BindView(R.id.right_button) TextView btnDo;

    @BindView(R.id.info_no_text) TextView infoNoText;
    @BindView(R.id.m_creator_name_text) TextView creatorNameText;
    @BindView(R.id.machine_type_text) TextView machineTypeText;

    public ViewHolder(View v) {
      super(v);
      // the header view has no item bindings and is not clickable
      if (v != headerView) {
        ButterKnife.bind(this, v);
        v.setOnClickListener(this);
      }
    }

    @Override public void onClick(View v) {
      // Uses the raw adapter position without getDataPosition. With a header this is off by one;
      // a click at NO_POSITION (-1), after removal, is ignored.
      if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
      // Passes the trade id as the "tradeId" extra to MachineActivity.
      activity.startActivity(new Intent(activity, MachineActivity.class).putExtra("tradeId",
          ((Trade) items.get(getAdapterPosition())).getId()));
    }
  }
}
