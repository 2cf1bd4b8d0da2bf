/*
 * Shows agencies as RecyclerView rows and opens an agency's detail screen when a row is tapped.
 * Data arrives through setAgencies, addAgencies or updateAgencies. Each changes the one list read
 * by onBindViewHolder, getItemCount and the click listener, then calls notifyDataSetChanged.
 * onCreateViewHolder inflates and relays out a row into a ViewHolder. onBindViewHolder fills it
 * from the agency's Usr, its description, and an area name that AppTools builds from province,
 * city and zone ids.
 */
package norrotec.com.imachinetool.ui.agency.list;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import norrotec.com.imachinetool.data.bean.Agency;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.tools.Mapper;
import norrotec.com.imachinetool.tools.ViewUtil;
import norrotec.com.imachinetool.ui.agency.detail.AgencyDetailActivity;

public class AgencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The constructor replaces this initial list with the caller's list.
     */
    private ArrayList<Agency> agencies = new ArrayList<>();
    protected CustomApplication application;
    protected AppTools appTools;

    public AgencyAdapter(Context context, ArrayList<Agency> agencies, CustomApplication application, AppTools appTools) {
        this.context = context;
        // The passed list is kept as it is, not copied, so clearing or adding through this adapter
        // also changes the caller's list. A null argument makes the first getItemCount throw.
        this.agencies = agencies;
        this.application = application;
        this.appTools = appTools;
    }

    /**
     * 设置已经获取的数据
     */
    public void setAgencies(Collection<? extends Agency> agencies) {
        // Clearing and then reusing addAgencies means a full replace causes only one
        // notifyDataSetChanged, the one issued by addAgencies.
        this.agencies.clear();
        addAgencies(agencies);
    }
    /**
     * 添加更多的数据。
     */
    public void addAgencies(Collection<? extends Agency> agencies) {
        // There is no null check here, unlike in updateAgencies, so callers must pass a
        // collection. An empty collection still triggers a full refresh.
        this.agencies.addAll(agencies);
        notifyDataSetChanged();
    }

    /**
     * 更新数据
     */
    public void updateAgencies(Collection<? extends Agency> agencies, boolean append) {
        // A null collection leaves both the list and the display unchanged, even when append is
        // false.
        if (agencies != null) {
            // With append false the list is replaced; with append true the new rows go after the
            // current ones. For example, 10 rows plus a page of 10 gives 20.
            if (!append) {
                this.agencies.clear();
            }
            this.agencies.addAll(agencies);
            notifyDataSetChanged();
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_agency, parent, false);
        // RelayoutUtil is applied once per new row view, not on every bind.
        RelayoutUtil.relayout(itemView);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows with no Usr get a default name, an empty avatar and no ID or member flag, so nothing
        // from a recycled holder stays visible.
        Agency agency = agencies.get(position);

        // 填充数据
        ViewHolder h = (ViewHolder)holder;
        // Clears any image left over from a recycled row before the Usr is checked. The
        // head-picture branch then sets a new URI.
        h.avatarImage.setImageURI("");
        Usr usr = agency.getUsr();
        if (usr != null) {
            String name = usr.getNickName();
            h.agencyNameText.setText(Tools.isBlank(name) ? "无昵称" : name);

            // A head picture shows the image view. Otherwise a non-blank name shows a text
            // placeholder holding the name's first character. Otherwise the cleared image view is
            // shown.
            if (!Tools.isBlank(usr.getHeadPic())) {
                ViewUtil.hideAndShow(h.placeholderAvatar, h.avatarImage);
                h.avatarImage.setImageURI(application.uri(usr.getHeadPic()));
            } else {
                if (!Tools.isBlank(name)) {
                    ViewUtil.hideAndShow(h.avatarImage, h.placeholderAvatar);
                    // The first character picks one of five colors: its char code modulo 5 gives 0
                    // to 4. For example, 'A' is 65, and 65 % 5 = 0; 'B' gives 1.
                    char lead = name.charAt(0);
                    h.placeholderAvatar.setText(String.valueOf(lead));
                    h.placeholderAvatar.setBackgroundResource(Mapper.getCategoryColorRes(lead % 5));
                } else {
                    ViewUtil.hideAndShow(h.placeholderAvatar, h.avatarImage);
                }
            }

            // 会员自定义编号
            String code = usr.getCoustomCode();
            // A blank custom code hides the whole ID row. Otherwise the text reads ID followed by
            // a space and the code, for example ID 1234.
            if (Tools.isBlank(code)) {
                ViewUtil.hide(h.memberIdLayout);
            } else {
                ViewUtil.show(h.memberIdLayout);
                h.memberIdText.setText(String.format("ID %s", code));
            }

            // 会员标志
            ViewUtil.setVisible(h.memberFlagImage, usr.isMember());
        } else {
            h.agencyNameText.setText("无昵称");
            ViewUtil.hideAndShow(h.placeholderAvatar, h.avatarImage);
            ViewUtil.hide(h.memberIdLayout);
            ViewUtil.setVisible(h.memberFlagImage, false);
        }

        // The description and the address are set for every row, with or without a Usr.
        h.descText.setText(agency.getDescribe());

        // 地址
        String address = appTools.getFullAreaName(agency.getProvinceId(), agency.getCityId(), agency.getZoneId());
        // When getFullAreaName returns a blank name, the whole address row is hidden rather than
        // showing an empty label.
        if (Tools.isBlank(address)) {
            ViewUtil.hide(h.mAddressLayout);
        } else {
            ViewUtil.show(h.mAddressLayout);
            h.addressText.setText(address);
        }
    }

    @Override
    public int getItemCount() {
        return agencies.size();
    }

    /**
     * This is an inner, non-static class, so each holder reads the enclosing adapter's context and
     * agencies list when a row is clicked.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.m_avatar_image) SimpleDraweeView avatarImage;
        @BindView(R.id.agency_name_text) TextView agencyNameText;
        @BindView(R.id.member_id_text) TextView memberIdText;
        @BindView(R.id.address_text) TextView addressText;
        @BindView(R.id.desc_text) TextView descText;
        @BindView(R.id.placeholder_avatar) TextView placeholderAvatar;
        @BindView(R.id.member_flag_image) ImageView memberFlagImage;
        @BindView(R.id.member_id_layout) LinearLayout memberIdLayout;
        @BindView(R.id.address_layout) LinearLayout mAddressLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills the @BindView fields before onBindViewHolder first
            // uses them.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so the row opens the agency it shows
                    // now; a click after removal, when the position is NO_POSITION (-1), is
                    // ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Only the agency's user id goes to the detail screen, under the key userId.
                    context.startActivity(new Intent(context, AgencyDetailActivity.class)
                        .putExtra("userId", agencies.get(position).getUserId()));
                }
            });
        }
    }
}
