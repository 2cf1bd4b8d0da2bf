/*
 * Shows a list of Service records as RecyclerView rows. Each row shows the title, description,
 * type label, area, time, serial number, creator name and first picture. The list is filled
 * through addServices, replaceServices or appendServices, each of which refreshes the whole list,
 * and onBindViewHolder then copies one Service into a recycled ViewHolder. When footerEnabled is
 * set at construction, each row also gets a PublishFooterHolder whose right button opens
 * PublishServiceActivity. A tap on the row opens ServiceDetailsActivity with the Service itself.
 */
package norrotec.com.imachinetool.ui.commonAdapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import norrotec.com.imachinetool.data.bean.Service;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.tools.Mapper;
import norrotec.com.imachinetool.tools.NullChecker;
import norrotec.com.imachinetool.ui.base.BaseActivity;
import norrotec.com.imachinetool.ui.publish.manage.PublishFooterHolder;
import norrotec.com.imachinetool.ui.publish.manage.TakeShelfInterface;
import norrotec.com.imachinetool.ui.service.detail.ServiceDetailsActivity;
import norrotec.com.imachinetool.ui.service.publish.PublishServiceActivity;

public class ServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity activity;
    private AppTools appTools;
    private ArrayList<Service> services;
    /**
     * Fixed for the adapter's lifetime. It decides both whether holders build a footer and whether
     * binding updates it.
     */
    private boolean footerEnabled;
    private TakeShelfInterface shelfInterface;

    public ServiceAdapter(BaseActivity activity, AppTools appTools,
                          boolean footerEnabled) {
        this.activity = activity;
        this.appTools = appTools;
        this.footerEnabled = footerEnabled;
        services = new ArrayList<>();
    }

    /**
     * A null input does nothing and keeps the current list. With keepExistItems false the list is
     * cleared first, so an empty collection leaves an empty list.
     */
    public void addServices(Collection<? extends Service> newServices, boolean keepExistItems) {
        if (null != newServices) {
            if (!keepExistItems) {
                services.clear();
            }
            services.addAll(newServices);
            notifyDataSetChanged();
        }
    }

    /**
     * Unlike addServices there is no null check here. newServices must be non-null, because
     * ArrayList.addAll throws a NullPointerException on null, and by then the list has already
     * been cleared.
     */
    public void replaceServices(Collection<? extends Service> newServices) {
        services.clear();
        appendServices(newServices);
    }

    public void appendServices(Collection<? extends Service> newServices) {
        services.addAll(newServices);
        notifyDataSetChanged();
    }

    /**
     * Read only when a ViewHolder is created, so it must be set before rows are first laid out.
     * Holders created earlier keep the value they saw.
     */
    public void setShelfInterface(TakeShelfInterface shelfInterface) {
        this.shelfInterface = shelfInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createServiceViewHolder(parent, viewType);
    }

    /**
     * viewType is not used, so every row inflates the same layout. The view is inflated with
     * parent for its layout params but not attached, then passed through RelayoutUtil before the
     * holder binds its views.
     */
    public ViewHolder createServiceViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service, parent, false);
        RelayoutUtil.relayout(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Service service = services.get(position);
        ViewHolder mViewHolder = (ViewHolder) holder;
        mViewHolder.titleText.setText(service.getTitle());
        mViewHolder.serviceDescText.setText(service.getContent());
        mViewHolder.serviceTypeText.setText(Mapper.getProcessingTypeLabel(activity, service.getType()));
        // The area text is built from the province and city ids, with a fixed 0 as the third
        // argument.
        mViewHolder.addressText.setText(appTools.getFullAreaName(service.getProvinceId(), service.getCityId(), 0));
        mViewHolder.createTimeText.setText(service.getCreateTime());
        // For a Service with id 42, this shows "NO.42".
        mViewHolder.serialNoText.setText(String.format("NO.%s", service.getId()));
        Usr usr = service.getUsr();
        // When the Usr is null the creator name is cleared, so a recycled row does not keep the
        // previous item's name. The image is cleared first, so a blank pics leaves no old image.
        if (null != usr) {
            mViewHolder.creatorNameText.setText(usr.getNickName());
        } else {
            mViewHolder.creatorNameText.setText(null);
        }
        String pics = service.getPics();
        mViewHolder.itemImage.setImageURI((Uri) null);
        if (!Tools.isBlank(pics)) {
            // Only the first comma-separated name is shown. For "a.jpg,b.jpg" the row loads a.jpg
            // through the activity's image URI.
            String[] picsArray = pics.split(",");
            if (NullChecker.isArrayNotEmpty(picsArray)) {
                mViewHolder.itemImage.setImageURI(activity.getImageUri(picsArray[0]));
            }
        }
        // Without the footer, footerHolder is null, so this check must match the one in the
        // ViewHolder constructor.
        if (footerEnabled) {
            mViewHolder.footerHolder.update(service.getId(), service.getStatus());
        }
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    /**
     * An inner, not static, class, so each holder reads the adapter's activity, footerEnabled,
     * shelfInterface and list. ButterKnife binds the fields to the row's views in the constructor,
     * before the footer uses footerLayout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_image)
        SimpleDraweeView itemImage;
        @BindView(R.id.title_text)
        TextView titleText;
        @BindView(R.id.service_desc_text)
        TextView serviceDescText;
        @BindView(R.id.service_type_text)
        TextView serviceTypeText;
        @BindView(R.id.address_text)
        TextView addressText;
        @BindView(R.id.create_time_text)
        TextView createTimeText;
        @BindView(R.id.statusText)
        TextView statusText;
        @BindView(R.id.left_button)
        TextView leftButton;
        @BindView(R.id.right_button)
        TextView rightButton;
        @BindView(R.id.publish_item_footer_layout)
        LinearLayout footerLayout;
        @BindView(R.id.serial_no_text)
        TextView serialNoText;

        @BindView(R.id.m_creator_name_text)
        TextView creatorNameText;

        PublishFooterHolder footerHolder;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            if (footerEnabled) {
                // The footer is built once per holder with the shelfInterface set at that moment,
                // and it is reused each time the holder is recycled.
                footerHolder = new PublishFooterHolder(footerLayout, shelfInterface);
                footerHolder.setOnRightButtonClickListener(new PublishFooterHolder.OnRightButtonClickListener() {
                    @Override
                    public void onRightButtonClick(int targetId) {
                        // targetId is passed in by the footer and sent to PublishServiceActivity
                        // as the "serviceId" extra.
                        activity.startActivity(new Intent(activity, PublishServiceActivity.class).putExtra("serviceId", targetId));
                    }
                });
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This reads the current adapter position at click time. The cast to
                    // Parcelable assumes Service implements it, otherwise the cast throws. A click
                    // at NO_POSITION (-1), while the row is removed, is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    activity.startActivity(new Intent(activity, ServiceDetailsActivity.class).putExtra("service", (Parcelable) services.get(getAdapterPosition())));
                }
            });
        }
    }
}
