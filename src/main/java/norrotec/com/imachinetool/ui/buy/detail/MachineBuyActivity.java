/*
 * Screen that shows one buy request, taking its id from the launch extras. onCreate binds the
 * views, injects dependencies, attaches the presenter and asks it to load the request. The
 * presenter then calls back showBuy or showError. showBuy fills the views and keeps the creator,
 * contact phone and item id, which the click handler and the collect holder use later. Click
 * handling does nothing until a request has been shown, and onDestroy detaches the presenter.
 */
package norrotec.com.imachinetool.ui.buy.detail;

import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lib.util.ToastUtil;
import com.app.lib.util.Tools;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.TradeBuy;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.ActTools;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.tools.DialUtil;
import norrotec.com.imachinetool.tools.Mapper;
import norrotec.com.imachinetool.tools.PermissionChecker;
import norrotec.com.imachinetool.tools.StringUtil;
import norrotec.com.imachinetool.ui.base.BaseActivity;
import norrotec.com.imachinetool.ui.base.PicAdapter;
import norrotec.com.imachinetool.ui.collection.edit.CollectHolder;
import norrotec.com.imachinetool.view.CubePagerLayout;
import norrotec.com.imachinetool.view.DialTextView;

public class MachineBuyActivity extends BaseActivity implements MachineBuyMvpView {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.m_avatar_image) SimpleDraweeView creatorAvatar;
    @BindView(R.id.m_creator_name_text) TextView creatorNameText;
    @BindView(R.id.creator_phone_text) DialTextView creatorPhoneText;
    @BindView(R.id.to_dial) LinearLayout toDial;
    @BindView(R.id.title_text) TextView titleText;
    @BindView(R.id.machine_type_text) TextView machineTypeText;
    @BindView(R.id.price_text) TextView priceText;
    @BindView(R.id.expect_count_text) TextView expectCountText;
    @BindView(R.id.tv_contact_man) TextView contactNameText;
    @BindView(R.id.contact_tel_text) DialTextView contactPhoneText;
    @BindView(R.id.address_text) TextView addressText;
    @BindView(R.id.create_time_text) TextView createTimeText;
    @BindView(R.id.collect_button) ImageView collectButton;
    @BindView(R.id.call_phone_layout) LinearLayout callPhoneLayout;
    @BindView(R.id.trade_type_text) TextView tradeTypeText;
    @BindView(R.id.desc_text) TextView descText;
    @BindView(R.id.serial_no_text) TextView serialNoText;
    @BindView(R.id.m_ad_pager_layout) CubePagerLayout mCubePagerLayout;

    @Inject MachineBuyPresenter presenter;
    @Inject AppTools appTools;
    @Inject ActTools actTools;
    @Inject Usr currentUser;

    /**
     * Built in initViews with the injected user, so it exists only after injection has run.
     */
    protected PermissionChecker permissionChecker;

    /**
     * Null until showBuy runs; onClick and updateCreatorInfo both check for this.
     */
    protected Usr creator;
    protected String contactPhone;

    /**
     * Comes from the launch extra, with 0 as the default; onSaveInstanceState saves it only when
     * it is not 0.
     */
    protected int buyId;

    protected PicAdapter picAdapter;

    protected CollectHolder collectHolder;

    protected int itemId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getIntExtra is given 0 as the default, so a missing extra leaves buyId at 0, and loadBuy
        // is then called with 0.
        buyId = getIntExtra("buyId", 0);

        setContentView(R.layout.activity_machine_buy_detail);
        // Views are bound before initViews and setupToolbar use them, and injection runs before
        // attachView because presenter is an injected field.
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        // The view must be attached before loadBuy, since the presenter calls
        // getMvpView().bindToLifecycle on it right away.
        presenter.attachView(this);

        setupToolbar(toolbar);
        initViews();

        presenter.loadBuy(buyId);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // A 0 id is not written, so a restored state has the key only for a real id.
        if (buyId != 0) {
            outState.putInt("buyId", buyId);
        }
    }

    private void initViews() {
        // Needs currentUser, so this must run after inject; collectButton and mCubePagerLayout
        // must already be bound.
        permissionChecker = PermissionChecker.create(this, currentUser);

        picAdapter = new PicAdapter(this);
        mCubePagerLayout.setAdapter(picAdapter, true);
        collectHolder = new CollectHolder(this, collectButton, 2);
    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        // The title is set before super.setupToolbar runs.
        toolbar.setTitle(R.string.demand_statements);
        return super.setupToolbar(toolbar);
    }

    @Override
    public void showBuy(TradeBuy buy) {
        // The images go into the pager adapter first, so the gallery fills in along with the text
        // fields.
        picAdapter.setPics(buy.getPics());

        this.creator = buy.getUsr();

        updateCreatorInfo();

        titleText.setText(buy.getTitle());

        double price = buy.getPrice();
        // Anything under 1 shows the negotiable label: a price of 0 or 0.5 shows that label, while
        // 1200 goes through formatNumber and format_prices2.
        if (price < 1) priceText.setText(R.string.price_negotiable);
        else priceText.setText(getString(R.string.format_prices2, StringUtil.formatNumber(price)));

        addressText.setText(appTools.getFullAreaName(buy.getProvinceId(),
                buy.getCityId(), 0));

        createTimeText.setText(buy.getCreateTime());
        expectCountText.setText(String.valueOf(buy.getQuantity()));
        serialNoText.setText(String.valueOf(buy.getId()));

        machineTypeText.setText(appTools.getMinCategoryName(buy.getMinCategoryId()));

        // Contact name and both phone fields are parsed as HTML and not set as plain text.
        contactNameText.setText(Html.fromHtml(buy.getContactName()));
        // The raw phone string is kept for dialing, apart from the rendered text.
        this.contactPhone = buy.getContactPhone();
        contactPhoneText.setText(Html.fromHtml(contactPhone));

        descText.setText(buy.getContent());
        tradeTypeText.setText(Mapper.getSaleTypeLabel(this, buy.getType()));

        // The collect state is keyed by the same id that is shown as the serial number.
        this.itemId = buy.getId();
        collectHolder.setCollectState(itemId, buy.isCollection());
    }

    @Override
    public void showError(Throwable throwable) {
        // Any failure shows the same centred network-error toast, and the throwable is not used.
        ToastUtil.showCenteredToast(this, R.string.net_error);
    }

    private void updateCreatorInfo() {
        if (creator != null) {
            loadImage(creatorAvatar, creator.getHeadPic());
            // A null account phone becomes an empty string before it is parsed.
            creatorPhoneText.setText(Html.fromHtml(creator.getAccountPhone() != null ? creator.getAccountPhone() : ""));
            creatorNameText.setText(creator.getNickName());
        }
    }

    @Override @OnClick({R.id.to_see_more_layout, R.id.to_contact_creator})
    public void onClick(View view) {
        // Taps before a request has loaded, or when it had no user, do nothing.
        if (creator == null) return;

        switch (view.getId()) {
            case R.id.to_contact_creator:
                // Prefer the post's contact phone, fall back to the creator's account phone
                if (!Tools.isBlank(contactPhone))
                    DialUtil.dialPhoneNumbers(this, contactPhone);
                else
                    DialUtil.dialPhoneNumbers(this, creator.getAccountPhone());
                break;

            case R.id.to_see_more_layout:
                creator.showDetail(this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }


}
