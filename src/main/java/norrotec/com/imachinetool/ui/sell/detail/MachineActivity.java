/*
 * Shows one trade listing and drives the purchase flow that begins with it. onCreate binds views,
 * injects dependencies, attaches the presenter and asks it to load the trade whose id arrives in
 * the "tradeId" extra. showTrade stores the Trade and fills every detail view, then registers the
 * buy button and creator layout so that their clicks arrive in onItemEvent. A buy click that
 * passes the own-listing and permission checks opens a new TradePopupWindow. That inner popup
 * reads and writes the activity's trade, buyCount and tradeType, and its contract button passes
 * them to ContractActivity through buildContractIntent.
 */
package norrotec.com.imachinetool.ui.sell.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lib.event.EventTag;
import com.app.lib.util.FrescoUtil;
import com.app.lib.util.RelayoutUtil;
import com.app.lib.util.ToastUtil;
import com.app.lib.util.Tools;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Machine;
import norrotec.com.imachinetool.data.bean.Trade;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.ActTools;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.tools.JsonUtil;
import norrotec.com.imachinetool.tools.PermissionChecker;
import norrotec.com.imachinetool.tools.StringUtil;
import norrotec.com.imachinetool.ui.adapters.MachineParamsAdapter;
import norrotec.com.imachinetool.ui.base.BaseActivity;
import norrotec.com.imachinetool.ui.base.PicAdapter;
import norrotec.com.imachinetool.ui.collection.edit.CollectHolder;
import norrotec.com.imachinetool.ui.sell.contract.ContractActivity;
import norrotec.com.imachinetool.ui.web.WebActivity;
import norrotec.com.imachinetool.ui.yunqian.YunqianMvpView;
import norrotec.com.imachinetool.ui.yunqian.YunqianPresenter;
import norrotec.com.imachinetool.view.CheckButton;
import norrotec.com.imachinetool.view.CubePagerLayout;
import norrotec.com.imachinetool.view.DialTextView;
import norrotec.com.imachinetool.view.RecyclerDecoration;

public class MachineActivity extends BaseActivity implements MachineMvpView, YunqianMvpView {

    /**
     * These injected fields stay null until inject() in onCreate runs. That call comes after
     * ButterKnife.bind, so nothing before it may use them.
     */
    @Inject MachinePresenter presenter;
    @Inject AppTools appTools;
    @Inject YunqianPresenter yunqianPresenter;
    @Inject ActTools actTools;
    @Inject Usr currentUser;

    /**
     * These fields are assigned by ButterKnife.bind(this) in onCreate, which requires every id to
     * exist in activity_machine_detail.
     */
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.root_view) RelativeLayout rootView;

    @BindView(R.id.m_ad_pager_layout) CubePagerLayout mCubePagerLayout;
    @BindView(R.id.trade_id_text) TextView tradeIdText;
    @BindView(R.id.title_text) TextView titleText;
    @BindView(R.id.price_text) TextView priceText;
    @BindView(R.id.address_text) TextView addressText;
    @BindView(R.id.second_hand_text) TextView secondHandText;
    @BindView(R.id.create_time_text) TextView createTimeText;

    @BindView(R.id.machine_name_text) TextView machineNameText;
    @BindView(R.id.machine_type_text) TextView typeNoText;
    @BindView(R.id.category_text) TextView categoryText;
    @BindView(R.id.machine_desc_text) TextView machineDescText;

    @BindView(R.id.contact_name_text) TextView contactNameText;
    @BindView(R.id.contact_tel_text) DialTextView contactTelText;
    @BindView(R.id.sell_type_text) TextView sellTypeText;
    @BindView(R.id.storage_text) TextView storageText;
    @BindView(R.id.product_date_text) TextView productDateText;
    @BindView(R.id.accessory_text) TextView accessoryText;
    @BindView(R.id.m_avatar_image) SimpleDraweeView avatarImage;
    @BindView(R.id.m_creator_name_text) TextView creatorNameText;
    @BindView(R.id.creator_phone_text) DialTextView creatorTelText;

    @BindView(R.id.m_machine_params_recycler_view) RecyclerView mMachineParamsRecyclerView;
    @BindView(R.id.collect_button) ImageView collectButton;
    @BindView(R.id.buy_button) TextView buyButton;
    @BindView(R.id.creator_layout) LinearLayout creatorLayout;

    /**
     * Inner (non-static) class. It reads the outer trade, buyCount, tradeType, rootView and
     * application, so an instance is only valid once showTrade has stored a trade.
     */
    public class TradePopupWindow extends PopupWindow {
        /**
         * These fields are bound in the constructor from the inflated dialog_start_contract
         * layout, not from the activity's layout.
         */
        @BindView(R.id.outside_layout) View outsideLayout;
        @BindView(R.id.pop_machine_image) SimpleDraweeView popMachineImage;
        @BindView(R.id.pop_storage_text) TextView popStorageText;
        @BindView(R.id.pop_price_text) TextView popPriceText;
        @BindView(R.id.pop_second_hand_text) TextView popSecondHandText;
        @BindView(R.id.pop_category_text) TextView popCategoryText;
        /**
         * The list order comes from the binder, not from this annotation: sell, rent, then
         * rent-as-buy. showTypeButtons and showPopup's first-visible scan both depend on that
         * order.
         */
        @BindViews({R.id.type_sell, R.id.type_rent, R.id.type_rent_as_buy}) List<CheckButton> checkButtons;
        @BindView(R.id.buy_count_text) TextView buyCountText;
        @BindView(R.id.to_read_notice) TextView toReadNotice;
        @BindView(R.id.agree_notice_button) ImageView agreeNoticeButton;
        @BindView(R.id.agree_notice_text) TextView agreeNoticeText;
        @BindView(R.id.to_make_contract) TextView makeContractButton;
        @BindView(R.id.total_count_text) TextView totalCountText;
        @BindView(R.id.advance_charge_text) TextView totalChargeText;

        private Context context;
        /**
         * A new popup is created for each buy click and each successful registration, so agreement
         * always starts unchecked.
         */
        private boolean agreed = false;

        TradePopupWindow(Context context) {
            super(context);
            this.context = context;
            // The view is inflated with no parent, so its root layout params are not applied; the
            // popup sets its width and height explicitly below.
            View popView = LayoutInflater.from(context).inflate(R.layout.dialog_start_contract, null);

            ButterKnife.bind(this, popView);
            RelayoutUtil.relayout(popView);
            setContentView(popView);

            // No background drawable is set. Back-key dismissal therefore comes from the key
            // listener on popView, and tapping around the content dismisses through
            // outside_layout's click.
            setBackgroundDrawable(null);
            setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            // The popup window has to be focusable for key events to reach popView's listener.
            setFocusable(true);
            setTouchable(true);
            setOutsideTouchable(true);

            popView.setFocusable(true);
            popView.setFocusableInTouchMode(true);
            popView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only the back key is consumed and dismisses the popup; every other key
                    // returns false and is passed on.
                    boolean goBack = false;
                    if ( keyCode == KeyEvent.KEYCODE_BACK ) {
                        TradePopupWindow.this.dismiss();
                        goBack = true;
                    }
                    return goBack;
                }
            });

            // This reads the outer trade, so the popup may only be built after showTrade has
            // stored one.
            showTypeButtons(trade.getType());
        }

        /**
         * 显示交易类型按钮
         * @param type 交易类型
         */
        private void showTypeButtons(int type) {
            // (type|bit) == type holds exactly when that bit is already set in type. For example,
            // type 10 (2|8) shows the sell and rent buttons but not rent-as-buy. Buttons whose bit
            // is clear are left as the layout has them, not hidden.
            if ((type|2) == type) {
                checkButtons.get(0).setVisibility(View.VISIBLE);
            }
            if ((type|8) == type) {
                checkButtons.get(1).setVisibility(View.VISIBLE);
            }
            if ((type|0x20) == type) {
                checkButtons.get(2).setVisibility(View.VISIBLE);
            }
        }

        /**
         * 更新购买数量相关
         */
        private void updateBuyCount(int count) {
            // The total charge is count multiplied by the trade price, formatted by
            // StringUtil.formatNumber. For example, count 3 at price 1500 gives the product 4500
            // before formatting.
            buyCountText.setText(String.valueOf(count));
            totalCountText.setText(getString(R.string.total_price, count));
            totalChargeText.setText(String.format("￥ %s", StringUtil.formatNumber(count * trade.getPrice())));
        }

        @OnClick({R.id.type_sell, R.id.type_rent, R.id.type_rent_as_buy,
                R.id.count_minus, R.id.count_add,
                R.id.agree_notice, R.id.to_read_notice, R.id.to_make_contract,
                R.id.dismiss, R.id.outside_layout})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.type_sell:
                case R.id.type_rent:
                case R.id.type_rent_as_buy:
                    selectType(view);
                    break;
                case R.id.count_minus:
                    // The count never goes below 1. At 1, minus does nothing and the totals are
                    // not redrawn.
                    if (buyCount > 1) {
                        buyCount -= 1;
                        updateBuyCount(buyCount);
                    }
                    break;
                case R.id.count_add:
                    // The count is capped at the trade quantity; with quantity 2 and count 2, add
                    // does nothing. If the quantity is 0, add never increments.
                    if (buyCount < trade.getQuantity()) {
                        buyCount += 1;
                        updateBuyCount(buyCount);
                    }
                    break;
                case R.id.agree_notice:
                    toggleAgreement();
                    break;
                // The popup is dismissed before the notice page opens, and reading the notice does
                // not set agreed.
                case R.id.to_read_notice:
                    dismiss();
                    startActivity(new Intent(context, WebActivity.class)
                            .putExtra("toolbarTitle", getString(R.string.responsibilities_description))
                            .putExtra("webUrlParams", "respons"));
                    break;
                case R.id.to_make_contract:
                    // The intent is built from the outer trade, buyCount and tradeType as they
                    // stand. The activity is then finished, so backing out of the contract screen
                    // does not return here.
                    if (agreed) {
                        startActivity(buildContractIntent());
                        dismiss();
                        finish();
                    } else {
                        Toast.makeText(context, R.string.have_read, Toast.LENGTH_LONG).show();
                    }
                    break;
                case R.id.dismiss:
                case R.id.outside_layout:
                    dismiss();
                    break;
            }
        }

        private void selectType(View view) {
            for (CheckButton checkButton : checkButtons) {
                if (checkButton.getId() == view.getId()) {
                    checkButton.setCheckState(true);
                } else {
                    checkButton.setCheckState(false);
                }
            }
            // The view's tag has to be set to a decimal integer string. A missing tag fails at
            // toString(), and a non-numeric one makes parseInt throw.
            tradeType = Integer.parseInt(view.getTag().toString());
        }

        private void toggleAgreement() {
            agreed = !agreed;
            agreeNoticeButton.setImageResource(agreed ? R.drawable.ic_rect_checked : R.drawable.ic_rect_normal);
            agreeNoticeText.setTextColor(getResources().getColor(agreed ? R.color.colorPrimary : R.color.colorTextGray));
            makeContractButton.setTextColor(getResources().getColor(agreed ? R.color.colorWhite : R.color.colorTextGray));
            if (agreed) {
                makeContractButton.setBackgroundResource(R.drawable.shape_rect_solid_red);
            } else {
                makeContractButton.setBackgroundResource(R.drawable.shape_rect_solid_gray);
            }
        }

        public void showPopup() {
            if (trade != null) {
                // pics is treated as a comma-separated list, and only the first entry is loaded.
                // For example, "a.jpg,b.jpg" loads application.uri("a.jpg").
                if (!Tools.isBlank(trade.getPics())) {
                    FrescoUtil.loadUriToViewSize(popMachineImage, application.uri(trade.getPics().split(",")[0]));
                }
                popStorageText.setText(String.format(getString(R.string.inventory_count), trade.getQuantity()));
                // Opening the popup resets the count to 1 and the trade type to the first shown button.
                buyCount = 1;
                updateBuyCount(1);

                double price = trade.getPrice();
                // A price below 1, such as 0 or 0.5, is shown as negotiable instead of as a
                // number.
                if ( price < 1 ) {
                    popPriceText.setText(R.string.price_negotiable);
                } else {
                    popPriceText.setText(getString(R.string.format_prices, StringUtil.formatNumber(price)));
                }
                if (trade.getMachine() != null) {
                    popCategoryText.setText(trade.getMachine().getMinCategoryName());
                }
                popSecondHandText.setText(trade.getSecondHandFlag() == 0 ? getString(R.string.brand_new)
                        : getString(R.string.percent_new, trade.getOldGegree()));

                // This checks the first visible button in list order and sets tradeType from it.
                // If no button is visible, tradeType keeps its earlier value.
                for (CheckButton checkButton : checkButtons) {
                    if (checkButton.getVisibility() == View.VISIBLE) {
                        selectType(checkButton);
                        break;
                    }
                }
            }

            // The popup is anchored to the bottom of rootView even when trade is null and nothing
            // above was filled.
            showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    protected MachineParamsAdapter paramsAdapter;
    private PicAdapter picAdapter;
    /**
     * trade is null until showTrade runs. onItemEvent, buildContractIntent and the popup all
     * dereference it.
     */
    private Trade trade;
    protected CollectHolder collectHolder;

    /**
     * fromType comes from the "from" extra with -1 as the default. The value 10 disables buying.
     */
    protected int fromType;
    /**
     * tradeId is taken from the loaded Trade, not from the "tradeId" extra that was used to
     * request it.
     */
    protected int tradeId;

    // 购买流程
    private int buyCount = 1;
    /**
     * This defaults to 2 (sell), the first of the type buttons. showPopup checks the first shown one.
     */
    private int tradeType = 2;

    /**
     * Keys are the trade type values that sellTypeNames can name: the single bits 2, 8 and 32, and
     * their sums 10 (2+8), 34 (2+32), 40 (8+32) and 42 (all three). The strings are resolved when
     * the activity instance is constructed, before onCreate.
     */
    private HashMap<Integer, String> sellTypeNames = new HashMap<Integer, String>(){{
        put(2, StringUtil.getString(R.string.sale));
        put(8, StringUtil.getString(R.string.rent_out));
        put(32, StringUtil.getString(R.string.lease_with_option_to_buy));
        put(10, StringUtil.getString(R.string.sale_and_rent));
        put(34, StringUtil.getString(R.string.sale_and_lease_with_rent));
        put(40, StringUtil.getString(R.string.rent_and_lease_with_rent));
        put(42, StringUtil.getString(R.string.all_trade_ways));
    }};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_detail);
        ButterKnife.bind(this);

        toolbar.setTitle(R.string.goods_detail);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Injection has to happen before attachView and collectHolder, because both use injected
        // or activity-scoped state.
        getActivityComponent().inject(this);
        presenter.attachView(this);

        collectHolder = new CollectHolder(this, collectButton, 1);
        fromType = getIntExtra("from", -1);
        // The id is read from the "tradeId" extra with -1 as the default.
        presenter.loadTrade(getIntExtra("tradeId", -1));

        if (fromType == 10) {
            buyButton.setBackgroundResource(R.color.colorLineGray);
            buyButton.setEnabled(false);
        }

        // showTrade fills picAdapter and paramsAdapter, which are both created here.
        picAdapter = new PicAdapter(this);
        mCubePagerLayout.setAdapter(picAdapter, true);

        mMachineParamsRecyclerView.setNestedScrollingEnabled(false);
        mMachineParamsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMachineParamsRecyclerView.addItemDecoration(new RecyclerDecoration(this, 1));
        paramsAdapter = new MachineParamsAdapter(this);
        mMachineParamsRecyclerView.setAdapter(paramsAdapter);
    }

    @Override
    public void showTrade(Trade trade) {
        this.trade = trade;

        tradeId = trade.getId();
        tradeIdText.setText(String.valueOf(tradeId));
        picAdapter.setPics(trade.getPics());
        titleText.setText(trade.getTitle());
        double price = trade.getPrice();
        if ( price < 1 ) {
            priceText.setText(R.string.price_negotiable);
        } else {
            priceText.setText(getString(R.string.format_prices, StringUtil.formatNumber(price)));
        }
        addressText.setText(appTools.getFullAreaName(trade.getProvinceId(), trade.getCityId(), trade.getZoneId()));
        secondHandText.setText(getString(R.string.percent_new, trade.getOldGegree()));
        createTimeText.setText(trade.getCreateTime());

        contactNameText.setText(trade.getContactName());
        // Phone fields are passed through Html.fromHtml, so any markup in them is rendered rather
        // than shown as plain text; a null phone is shown as empty.
        contactTelText.setText(Html.fromHtml(trade.getContactPhone() != null ? trade.getContactPhone() : ""));
        machineDescText.setText(trade.getContent());

        Machine machine = trade.getMachine();
        if (machine != null) {
            // The machine's param string is parsed into key/value pairs, and these replace
            // whatever the params list showed before.
            paramsAdapter.replaceAll(JsonUtil.parseKeyValueList(machine.getParam()));
            machineNameText.setText(machine.getName());
            typeNoText.setText(machine.getModel());
            categoryText.setText(machine.getMinCategoryName());
        }

        storageText.setText(String.valueOf(trade.getQuantity()));
        accessoryText.setText(trade.getAccessory());
        productDateText.setText(trade.getProductDate());
        // The lookup is by the exact type value. For example, 10 gives the sale-and-rent name, and
        // a value missing from the map sets null text.
        sellTypeText.setText(sellTypeNames.get(trade.getType()));

        Usr trader = trade.getUsr();
        if (trader != null) {
            loadImage(avatarImage, trader.getHeadPic());
            creatorNameText.setText(trader.getNickName());
            creatorTelText.setText(Html.fromHtml(trader.getAccountPhone() != null ? trader.getAccountPhone() : ""));
        }

        collectHolder.setCollectState(tradeId, trade.isCollection());
        // clicks on these views are handled in onItemEvent
        registerItemEvent(0, 1, buyButton, creatorLayout);
    }

    @Override
    public void onItemEvent(Object o, Object tag, int action, int arg1, int arg2) {
        super.onItemEvent(o, tag, action, arg1, arg2);
        // trade is dereferenced before any check. This relies on the clicks being registered only
        // in showTrade, after trade is set.
        Usr usr = trade.getUsr();
        switch (action) {
            case R.id.buy_button:
                // The yunqian presenter is attached here because the permission checker is given
                // it and may call back into this activity.
                yunqianPresenter.attachView(this);
                // A user cannot buy their own listing; this compares the trade's owner id with the
                // current user's id.
                if (trade != null && trade.getUserId() == currentUser.getId()) {
                    ToastUtil.showCenteredToast(this, getString(R.string.remind_cannot_buy));
                } else if (PermissionChecker.create(this, currentUser, yunqianPresenter).checkBuyPermission()) {
                    new TradePopupWindow(this).showPopup();
                }
                break;
            case R.id.creator_layout:
                if (usr != null) {
                    usr.showDetail(this);
                } else {
                    ToastUtil.showCenteredToast(this, getString(R.string.no_user_info));
                }
                break;
        }
    }

    @Override
    public void onEvent(EventTag tag) {
        super.onEvent(tag);
        if (tag.code == 1010) {
            presenter.reloadTrade();
        }
    }

    /**
     * The second party name depends on the seller's flag: 2 uses the nickname, 3 uses the company
     * name, and anything else, or no user, leaves it as an empty string. buyCount and tradeType
     * are the values last set by the popup.
     */
    private Intent buildContractIntent() {
        String second = "";
        Usr usr = trade.getUsr();
        Machine machine = trade.getMachine();
        if (usr != null && usr.getFlag() == 2) {
            second = usr.getNickName();
        } else if (usr != null && usr.getFlag() == 3) {
            second = usr.getCompany().getName();
        }
        return new Intent(this, ContractActivity.class)
                    .putExtra("from", 1)
                    .putExtra("tradeId", tradeId)
                    .putExtra("buyCount", buyCount)
                    .putExtra("tradeType", tradeType)
                    .putExtra("category", machine != null ? machine.getMinCategoryName() : null)
                    .putExtra("model", machine != null ? machine.getModel() : null)
                    .putExtra("second", second);
    }

    @Override
    public void onYunqianRegistered() {
        // The application's user is marked as registered before the popup opens, so later
        // permission checks that read this flag see the new state.
        application.getUsr().setYunSign(true);
        ToastUtil.showCenteredToast(this, getString(R.string.yunqian_register_success));
        new TradePopupWindow(this).showPopup();
    }

    @Override
    public void showError(String error) {
        // A blank message falls back to the generic server error string.
        ToastUtil.showCenteredToast(this, Tools.isBlank(error) ? getString(R.string.server_error) : error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
