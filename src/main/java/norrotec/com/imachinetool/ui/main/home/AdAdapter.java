/*
 * Feeds ad items into a paging banner. Each page view is inflated once, relaid out and given a
 * holder stored in its tag. On every call the image is loaded at the banner size and the click
 * listener is replaced. A tap opens the machine detail screen when the ad has a nonzero trade id,
 * else a web page when it has a non-blank link, and otherwise does nothing.
 */
package norrotec.com.imachinetool.ui.main.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.lib.util.FrescoUtil;
import com.app.lib.util.RelayoutUtil;
import com.app.lib.util.Tools;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;
import com.calvetia.widget.CubePagerAdapter;

import norrotec.com.imachinetool.data.bean.AdBean;
import norrotec.com.imachinetool.ui.sell.detail.MachineActivity;
import norrotec.com.imachinetool.ui.web.WebActivity;

import timber.log.Timber;

public class AdAdapter extends CubePagerAdapter<AdBean> {

    // Banner spans the screen width with a 16:9 aspect ratio
    private final int imageWidth = (int) RelayoutUtil.getScreenWidth();
    /**
     * Integer division truncates: a 1080-pixel-wide screen gives 1080 * 9 / 16 = 607.
     */
    private final int imageHeight = imageWidth * 9 / 16;

    public AdAdapter(Context context) {
        super(context);
    }

    @Override
    public View createView(int position, ViewGroup parent, View view, AdBean adBean) {
        ViewHolder holder;

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_ad_pic, parent, false);
            RelayoutUtil.relayout(view);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            // A passed-in view was set up by an earlier call, so its holder comes from the tag
            // instead of a new bind.
            holder = (ViewHolder) view.getTag();
        }

        // A blank image URL skips the load and clears the image, so a reused view shows no
        // earlier ad.
        String adImageUrl = adBean.getImg();
        if (!Tools.isBlank(adImageUrl))
            FrescoUtil.loadResizedImageUrl(holder.mAdImage, adImageUrl, imageWidth, imageHeight);
        else holder.mAdImage.setImageURI((String) null);
        // These values are copied into finals so the listener keeps this ad's data; setting a new
        // listener replaces the one left on a reused view.
        final String url = adBean.getUrl();
        final int tradeId = adBean.getTradeId();
        holder.mAdImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.d("广告图片被点击了！");
                if (tradeId != 0) {
                    context.startActivity(new Intent(context, MachineActivity.class)
                            .putExtra("tradeId", tradeId));
                } else if (!Tools.isBlank(url)) {
                    context.startActivity(new Intent(context, WebActivity.class).putExtra("webUrlParams", url));
                }
            }
        });

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.m_ad_image)
        SimpleDraweeView mAdImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
