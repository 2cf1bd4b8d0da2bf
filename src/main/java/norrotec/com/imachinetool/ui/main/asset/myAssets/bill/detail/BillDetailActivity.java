/*
 * Shows the full details of one bill entry carried by an AssetBean, and for some entry types lets
 * the user open the linked order. onCreate takes the bean from the saved state when the activity
 * is recreated, and otherwise from the launching intent's "assetBean" extra. It then binds the
 * views and fills them in bindData. onSaveInstanceState writes the bean back under the same key,
 * so a recreated screen shows the same entry. Status text and colour come from a style map keyed
 * by the entry type.
 */
package norrotec.com.imachinetool.ui.main.asset.myAssets.bill.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.lib.util.Tools;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

import java.util.HashMap;

import norrotec.com.imachinetool.data.bean.AssetBean;
import norrotec.com.imachinetool.data.bean.PayOrderBean;
import norrotec.com.imachinetool.data.bean.StyleBean;
import norrotec.com.imachinetool.tools.Base64Util;
import norrotec.com.imachinetool.tools.Mapper;
import norrotec.com.imachinetool.tools.StringUtil;
import norrotec.com.imachinetool.tools.ViewUtil;
import norrotec.com.imachinetool.ui.base.GeneralActivity;
import norrotec.com.imachinetool.ui.orders.detail.OrderDetailActivity;

/**
 *
 * 功能描述: 账单详情页
 *
 */
public class BillDetailActivity extends GeneralActivity implements View.OnClickListener {

    @BindView(R.id.bank_icon)
    SimpleDraweeView bankIcon;

    @BindView(R.id.amount_text)
    TextView amountText;

    @BindView(R.id.status_text)
    TextView statusText;

    @BindView(R.id.trade_type_text)
    TextView tradeTypeText;

    @BindView(R.id.pay_platform_text)
    TextView payPlatformText;

    @BindView(R.id.account_name_text)
    TextView accountNameText;

    @BindView(R.id.order_no_text)
    TextView orderNoText;

    @BindView(R.id.create_time_text)
    TextView createTimeText;

    @BindView(R.id.right_arrow)
    ImageView rightArrow;

    @BindView(R.id.remark_text)
    TextView remarkText;

    @BindView(R.id.pay_no_text)
    TextView payNoText;

    @BindView(R.id.pay_no_layout)
    LinearLayout payNoLayout;

    @BindView(R.id.pay_no_title_text)
    TextView payNoTitleText;

    @BindView(R.id.order_no_layout)
    LinearLayout orderNoLayout;

    /**
     * Type-to-style lookup built once per activity instance; a type with no entry leaves the
     * status view as laid out.
     */
    private HashMap<Integer, StyleBean> styleMap;

    /**
     * Entry being shown, read by bindData and onClick and saved across recreation; bindData
     * dereferences it, so it must be available when onCreate runs.
     */
    protected AssetBean assetBean;

    public BillDetailActivity() {

        this.styleMap = Mapper.createStyleMap();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // A non-null bundle means the activity is being recreated, and the bean saved in
        // onSaveInstanceState takes precedence over the original intent.
        if (savedInstanceState != null) {
            assetBean = savedInstanceState.getParcelable("assetBean");
        } else {
            assetBean = getIntent().getParcelableExtra("assetBean");
        }

        setContentView(R.layout.activity_bill_detail);
        // Binding must follow setContentView and precede bindData, which writes into the bound
        // view fields.
        ButterKnife.bind(this);

        bindData();
    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {

        toolbar.setTitle("账单详情");

        return super.setupToolbar(toolbar);
    }

    private void bindData() {

        // Every type uses formatSignedNumber here, unlike the list row, which uses formatNumber
        // for types 20 and 22.
        amountText.setText(StringUtil.formatSignedNumber(assetBean.getAmount()));

        StyleBean styleBean = styleMap.get(assetBean.getType());
        if (styleBean != null) {
            statusText.setText(styleBean.getText());
            statusText.setTextColor(getResources().getColor(styleBean.getColor()));
        }

        int totalType = assetBean.getType();
        orderNoText.setText(assetBean.getOrderNo());
        // Types below 10 show the arrow and make the order row open the order detail, e.g. type 5
        // is clickable and type 12 is not. Rows that get no listener never reach onClick.
        if (totalType < 10) {
            ViewUtil.show(rightArrow);
            orderNoLayout.setOnClickListener(this);
        }

        tradeTypeText.setText(assetBean.getTypeDesc());
        createTimeText.setText(assetBean.getCreateTime());

        // Payment fields are filled only when a pay order is attached; without one, the icon,
        // platform, pay number and remark views keep their layout state.
        PayOrderBean payOrderBean = assetBean.getPayOrder();
        if (payOrderBean != null) {

            String ico = payOrderBean.getIco();
            if (!Tools.isBlank(ico)) {
                // The icon arrives as a Base64 string and is decoded into a bitmap here instead of
                // being loaded from a URI.
                bankIcon.setImageBitmap(Base64Util.decodeBitmap(ico));
            }

            String payNo = payOrderBean.getPayNo();
            payPlatformText.setText(payOrderBean.getDesc());
            // The pay-number row is shown only for a non-blank payNo and is hidden otherwise, so
            // no empty row appears.
            if (!Tools.isBlank(payNo)) {
                ViewUtil.show(payNoLayout);
                payNoText.setText(payOrderBean.getPayNo());
            } else {
                ViewUtil.hide(payNoLayout);
            }

            String memo = payOrderBean.getMemo();
            // The remark view follows the same rule: it is shown with the memo when that is
            // non-blank and hidden otherwise.
            if (!Tools.isBlank(memo)) {
                ViewUtil.show(remarkText);
                remarkText.setText(memo);
            } else {
                ViewUtil.hide(remarkText);
            }
        }

        // The account name is set whether or not a pay order exists.
        accountNameText.setText(assetBean.getAccountName());
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.order_no_layout: {
                // Guards against a click with no bean; the order number is passed under the key
                // "orderNo".
                if (assetBean != null) {
                    startActivity(new Intent(this, OrderDetailActivity.class)
                            .putExtra("orderNo", assetBean.getOrderNo()));
                }

                break;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        // Stored before super so that the bean is in the bundle onCreate reads back under the same
        // key.
        outState.putParcelable("assetBean", assetBean);

        super.onSaveInstanceState(outState);
    }
}
