/*
 * Supplies the pages of a news pager from Msg items. createView inflates and rescales the
 * pager_news layout only for a new view and caches its ViewHolder in the view's tag. On every call
 * it fills the image, title and time from the item and attaches a click that opens
 * MessageDetailActivity with the item passed as the "msg" extra.
 */
package norrotec.com.imachinetool.ui.main.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.lib.util.RelayoutUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;
import com.calvetia.widget.CubePagerAdapter;

import norrotec.com.imachinetool.data.bean.Msg;
import norrotec.com.imachinetool.ui.messageDetail.MessageDetailActivity;

/**
 * 新闻列表的adapter
 */
public class NewsPagerAdapter extends CubePagerAdapter<Msg> {
    public NewsPagerAdapter(Context context) {
        super(context);
    }

    @Override
    public View createView(int position, ViewGroup viewGroup, View convertView, final Msg item) {
        ViewHolder viewHolder = null;
        // A reused convertView already carries its ViewHolder in its tag, so only a fresh view is
        // inflated and bound.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pager_news, viewGroup, false);

            RelayoutUtil.relayout(convertView);

            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The listener is replaced on each call, so a reused view opens the item it now shows and
        // not the one it was first built for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MessageDetailActivity.class);
                // Msg is put into the intent as it is, so it must be a type that putExtra accepts.
                intent.putExtra("msg", item);
                context.startActivity(intent);
            }
        });
        String pic = item.getPic();    //图片地址可能有多张，以逗号分隔
        // With no picture the image view is cleared, so a reused view shows no earlier image.
        if (pic != null) {
            // For "a.jpg,b.jpg" the split yields two entries and only "a.jpg" is loaded.
            viewHolder.newsImage.setImageURI(pic.split(",")[0]);    //多张图片默认第一张为主图
        } else {
            viewHolder.newsImage.setImageURI((String) null);
        }
        viewHolder.titleText.setText(item.getTitle());
        viewHolder.timeText.setText(item.getCreateTime());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.news_image)  //新闻图片
                SimpleDraweeView newsImage;
        @BindView(R.id.title_text)  //新闻标题
                TextView titleText;
        @BindView(R.id.time_text)   //新闻创建时间
                TextView timeText;
        @BindView(R.id.collect_button)  //收藏按钮
                ImageView collectButton;
        @BindView(R.id.ic_collect)      //收藏Icon
                TextView icCollect;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
