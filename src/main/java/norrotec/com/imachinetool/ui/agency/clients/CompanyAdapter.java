/*
 * Shows companies as list rows and opens a company's detail screen on tap. onCreateViewHolder
 * inflates the same row layout for every view type, and onBindViewHolder fills the row from the
 * Company at that position. Each holder's click listener reads the same shared items list to pick
 * the company id. The constructor flag fixes the relate button's visibility for the whole adapter.
 */
package norrotec.com.imachinetool.ui.agency.clients;

import android.content.Context;
import android.content.Intent;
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

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Company;
import norrotec.com.imachinetool.tools.ActTools;
import norrotec.com.imachinetool.tools.Mapper;
import norrotec.com.imachinetool.tools.ViewUtil;
import norrotec.com.imachinetool.ui.base.RecyclerAdapter;
import norrotec.com.imachinetool.ui.enterprise.detail.EnterpriseActivity;

public class CompanyAdapter extends RecyclerAdapter {

    private CustomApplication app;
    private ActTools actTools;
    /**
     * When false, rows hide the relate button with INVISIBLE, so it still takes up its space in
     * the row.
     */
    private boolean showRelateButton;

    public CompanyAdapter(Context context, CustomApplication app, ActTools tools, boolean showRelateButton) {
        super(context);
        this.app = app;
        this.showRelateButton = showRelateButton;
        this.actTools = tools;
    }

    public EnterpriseViewHolder onCreateEnterpriseViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_company, parent, false);
        // Applied once per inflated row, at creation time instead of on every bind.
        RelayoutUtil.relayout(itemView);
        return new EnterpriseViewHolder(itemView);
    }

    public void bindEnterpriseViewHolder(EnterpriseViewHolder holder, int position) {
        // The cast assumes that the items list holds only Company objects.
        Company company = (Company) items.get(position);
        holder.relateButton.setVisibility(showRelateButton ? View.VISIBLE : View.INVISIBLE);
        holder.titleText.setText(company.getName());
        String industry = company.getIndustry();
        holder.industryText.setText(industry);
        holder.scopeText.setText(company.getScope());
        holder.distanceText.setText(company.getDistanceDes());
        // actTools builds the area name from the province, city and zone ids.
        holder.cityText.setText(actTools.getTwoLevelAreaName(
                company.getProvinceId(), company.getCityId(), company.getZoneId()));
        // The image wins over the text. With otherPics "a.jpg,b.jpg", only "a.jpg" is resolved
        // through app.uri, and the letter avatar is hidden.
        if (!Tools.isBlank(company.getOtherPics())) {
            ViewUtil.hideAndShow(holder.avatarText, holder.avatarImage);
            holder.avatarImage.setImageURI(app.uri(company.getOtherPics().split(",")[0]));
        } else if (industry != null && industry.length() > 0) {
            ViewUtil.hideAndShow(holder.avatarImage, holder.avatarText);
            holder.avatarText.setText(String.valueOf(industry.charAt(0)));
            // The character code modulo 5 picks one of five colours; for 'A' (65) the index is 65
            // % 5 = 0.
            holder.avatarText.setBackgroundResource(
                    Mapper.getCategoryColorRes(industry.charAt(0) % 5));
        }
        // The company id is stored on the button as its tag.
        holder.relateButton.setTag(company.getId());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateEnterpriseViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindEnterpriseViewHolder((EnterpriseViewHolder) holder, position);
    }

    class EnterpriseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.avatar_text)
        TextView avatarText;
        @BindView(R.id.m_avatar_image)
        SimpleDraweeView avatarImage;
        @BindView(R.id.title_text)
        TextView titleText;
        @BindView(R.id.industry_text)
        TextView industryText;
        @BindView(R.id.scope_text)
        TextView scopeText;
        @BindView(R.id.city_text)
        TextView cityText;
        @BindView(R.id.distance_text)
        TextView distanceText;
        @BindView(R.id.relate_button)
        TextView relateButton;

        EnterpriseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition() returns NO_POSITION (-1) while the row is being removed or
            // relaid, and the click is then ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Reads the same shared list used for binding, at the holder's current position; null
            // entries are skipped.
            Company c = (Company) items.get(getAdapterPosition());
            if (c != null) {
                // The detail screen receives the id under the "enterpriseId" extra.
                context.startActivity(new Intent(context, EnterpriseActivity.class)
                        .putExtra("enterpriseId", c.getId()));
            }
        }
    }
}
