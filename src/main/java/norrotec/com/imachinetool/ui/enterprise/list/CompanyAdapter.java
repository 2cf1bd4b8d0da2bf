/*
 * Shows companies in a RecyclerView, one item_company row each, and opens the enterprise detail
 * screen when a row is tapped. The list given to the constructor is kept and changed in place by
 * replaceCompanies, addCompanies and setCompanies, each of which redraws every row; getItemCount
 * and onBindViewHolder read that same list. Binding fills the name, industry, region, scope and
 * distance and picks a letter avatar from the industry. When the company has a user, binding also
 * shows a registered flag and the user's head picture.
 */
package norrotec.com.imachinetool.ui.enterprise.list;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import norrotec.com.imachinetool.data.bean.Company;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.ActTools;
import norrotec.com.imachinetool.tools.Mapper;
import norrotec.com.imachinetool.tools.ViewUtil;
import norrotec.com.imachinetool.ui.enterprise.detail.EnterpriseActivity;

public class CompanyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied: the caller's list and this adapter share the same items, so a
     * change made from outside needs a notify call before the rows reflect it.
     */
    private ArrayList<Company> companies;
    private Context context;
    private CustomApplication app;
    private ActTools actTools;
    /**
     * When false, onBindViewHolder hides the distance text instead of filling it.
     */
    private boolean showDistance = true;//是否显示距离

    public CompanyAdapter(Context context, ArrayList<Company> companies, CustomApplication app, ActTools actTools) {
        this.context = context;
        this.companies = companies;
        this.app = app;
        this.actTools = actTools;
    }

    /**
     * Clears before adding, so an empty collection leaves the list empty and still redraws; a null
     * collection fails in addAll after the old items are already gone.
     */
    public void replaceCompanies(Collection<? extends Company> collection) {
        companies.clear();
        addCompanies(collection);
    }

    /**
     * Appends in the collection's iteration order and redraws all rows with notifyDataSetChanged
     * rather than notifying an inserted range.
     */
    public void addCompanies(Collection<? extends Company> collection) {
        companies.addAll(collection);
        notifyDataSetChanged();
    }

    /**
     * When append is false the old items are removed first, and when it is true the new ones are
     * added after them. A null list is ignored and causes no redraw.
     */
    public void setCompanies(Collection<? extends Company> list, boolean append) {
        if (list != null) {
            if (!append) {
                companies.clear();
            }
            companies.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * The type argument is ignored, so every row uses the item_company layout; inflating with
     * attachToRoot false lets the RecyclerView add the row itself.
     */
    public ViewHolder inflateViewHolder(ViewGroup parent, int type) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_company, parent, false);
        RelayoutUtil.relayout(v);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Company company = companies.get(position);
        // Every holder comes from inflateViewHolder, so this cast to the adapter's ViewHolder
        // holds.
        ViewHolder vh = (ViewHolder) holder;
        vh.titleText.setText(company.getName());
        String industry = company.getIndustry();
        vh.industryText.setText(industry);
        // ActTools turns the company's province, city and zone ids into the region text shown
        // here.
        vh.cityText.setText(actTools.getTwoLevelAreaName(company.getProvinceId(), company.getCityId(), company.getZoneId()));
        vh.scopeText.setText(company.getScope());
        // Holders are reused, so the distance view is explicitly shown or hidden on every bind,
        // never left in the state of the previous company.
        if (showDistance) {
            ViewUtil.show(vh.distanceText);
            vh.distanceText.setText(company.getDistanceDes());
        } else {
            ViewUtil.hide(vh.distanceText);
        }
        // Called with the image first and the text second on every bind, and with the order
        // reversed further down only when the user has a non-blank head picture, so a reused row
        // does not keep the previous company's avatar choice.
        ViewUtil.hideAndShow(vh.avatarImage, vh.avatarText);
        // The letter avatar uses the industry's first character, and its color index is that char
        // code modulo 5, always 0 to 4: 'A' (65) gives 0 and 'B' (66) gives 1.
        if (industry != null && industry.length() > 0) {
            char c = industry.charAt(0);
            vh.avatarText.setText(String.valueOf(c));
            vh.avatarText.setBackgroundResource(Mapper.getCategoryColorRes(c % 5));
        }

        // A linked user marks the company as registered and shows the flag; without one the flag
        // is hidden, again because rows are reused.
        Usr user = company.getUser();
        if (user != null) {
            ViewUtil.show(vh.registerFlagImage);
            String avatarUrl = user.getHeadPic();
            if (!Tools.isBlank(avatarUrl)) {
                ViewUtil.hideAndShow(vh.avatarText, vh.avatarImage);
                // CustomApplication builds the image URI from the stored head picture path.
                vh.avatarImage.setImageURI(app.uri(avatarUrl));
            }
        } else {
            ViewUtil.hide(vh.registerFlagImage);
        }
    }

    @Override
    public int getItemCount() {
        return companies.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.register_flag_image)
        ImageView registerFlagImage;

        public ViewHolder(View v) {
            super(v);
            // Fields are bound before the listener is set; the listener reads the adapter's
            // current list at click time, not the company bound when the holder was created.
            ButterKnife.bind(this, v);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition() returns NO_POSITION (-1) during layout changes, and
                    // the click is then ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // A null entry in the list is skipped without opening anything; otherwise the
                    // detail screen receives the company id under the extra key enterpriseId.
                    Company company = companies.get(position);
                    if (company != null) {
                        context.startActivity(new Intent(context, EnterpriseActivity.class)
                                .putExtra("enterpriseId", company.getId()));
                    }
                }
            });
        }
    }
}
