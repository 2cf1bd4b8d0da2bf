/*
 * Shows a sales contract in a WebView and drives its draft, edit, apply, send, agree, sign and
 * undo steps through four bottom text buttons. onCreate reads the launch extras: from 1 starts a
 * new draft by asking the presenter for a template, from 2 asks it for an existing order, and any
 * other value closes the screen. The presenter answers through the ContractMvpView callbacks,
 * which store the template, order or cloud URL and then call refreshState or loadDocument. The
 * shared fields order, templateJson, editMode and contractEditUtil therefore decide both the
 * button labels and which URL the WebView loads. Button clicks are dispatched by their current
 * label, not by their position.
 */
package norrotec.com.imachinetool.ui.sell.contract;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.app.lib.core.RxBus;
import com.app.lib.event.BaseTag;
import com.app.lib.util.ToastUtil;
import com.app.lib.util.Tools;
import com.norsalin.imachine.R;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.OrderBean;
import norrotec.com.imachinetool.data.bean.TemplateJson;
import norrotec.com.imachinetool.data.bean.YunUrl;
import norrotec.com.imachinetool.tools.Dialogs;
import norrotec.com.imachinetool.tools.EventUtil;
import norrotec.com.imachinetool.tools.ExtensibleDialog;
import norrotec.com.imachinetool.ui.base.GeneralActivity;
import norrotec.com.imachinetool.ui.pay.PayActivity;
import norrotec.com.imachinetool.ui.sell.contract.cancel.CancelActivity;
import norrotec.com.imachinetool.ui.sell.contract.mail.MailContractActivity;

import timber.log.Timber;

public class ContractActivity extends GeneralActivity implements ContractMvpView {

    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.contract_container)
    LinearLayout contractContainer;
    @BindView(R.id.m_web_view)
    WebView mWebView;
    @BindView(R.id.btn_layout)
    LinearLayout btnLayout;
    @Inject
    ContractPresenter presenter;
    // 0: 预览  1: 编辑  2: 申请  3: 撤销
    @BindViews({R.id.tv_contract1, R.id.tv_contract2, R.id.tv_contract3, R.id.tv_contract4})
    List<TextView> tvs;
    @BindView(R.id.myProgressBar)
    ProgressBar myProgressBar;
    private ContractEditUtil contractEditUtil;
    /**
     * Index into tvs of the highlighted tab; it starts at 0, so tab 0 counts as selected before
     * any click.
     */
    private int currentTab;
    /**
     * from is the launch mode read in onCreate: 1 for a new draft built from trade extras, 2 for
     * an existing order.
     */
    private int tradeType, from;
    protected int tradeId, buyCount;
    private String model, category, second;
    private TemplateJson templateJson;
    private OrderBean order;
    /**
     * Targets for loadDocument types 200 and 300; while a field is null, that type loads an empty
     * URL.
     */
    private YunUrl yunUrl, platformUrl;

    /**
     * True once the edit tab has built the form; it makes preview render the local edits (type 1)
     * instead of the stored order (type 2). Every callback that installs a new order resets it.
     */
    boolean editMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("--------onCreate-------");
        if (savedInstanceState == null)
            Timber.d("savedInstanceState%d", getIntent().getIntExtra("from", -1));
        else
            Timber.d("------------------%d", getIntent().getIntExtra("from", -1));
        setContentView(R.layout.activity_contract);
        // Views must be bound before configureWebView touches mWebView, and injection must run
        // before presenter.attachView, or these calls would hit null fields.
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        presenter.attachView(this);

        configureWebView();

        from = getIntExtra("from", -1);
        if (from == 1) {
            tradeType = getIntExtra("tradeType", -1);
            tradeId = getIntExtra("tradeId", -1);
            buyCount = getIntExtra("buyCount", -1);
            model = getExtra("model", "");
            category = getExtra("category", "");
            second = getExtra("second", "");
            presenter.loadTemplate(tradeId, tradeType);
            // order is still null here, so refreshState shows the draft layout: edit is enabled,
            // and apply and undo stay disabled until the form exists.
            refreshState();
        } else if (from == 2) {
            presenter.loadOrder(getExtra("order", ""));
        } else {
            onBackPressed();
            // Returning skips registering the tab clicks for a screen that is already closing.
            return;
        }
        // All four tabs register with code 0, which onItemEvent treats as a tab click.
        registerItemEvent(0, 1, tvs.get(0), tvs.get(1), tvs.get(2), tvs.get(3));
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Timber.d("--------onRestoreInstanceState-------");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Timber.d("--------onRestart-------%d", getIntExtra("from", -1));
    }

    @Override
    public void onBackPressed() {
        // Leaving while the order has status 200 posts event 105 first.
        if (order != null && order.getStatus() == 200)
            EventUtil.postEvent105();
        super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Timber.d("--------onSaveInstanceState-------");
        // Only the values of the current launch mode are written, together with from; model,
        // category and second are not stored.
        if (from == 1) {
            outState.putInt("tradeType", tradeType);
            outState.putInt("tradeId", tradeId);
            outState.putInt("buyCount", buyCount);
        } else if (from == 2) {
            outState.putParcelable("order", order);
        }
        outState.putInt("from", from);
        super.onSaveInstanceState(outState);
    }

    /**
     * Rebuilds the buttons, title and document from order and the current user. With no order it
     * shows the draft layout. Status 200 hides the buttons and starts signing when the user's own
     * signature flag is 0: first for party A, second for party B, part C for anyone else;
     * otherwise it only views the contract. Statuses 105 and 106 give edit, agree and undo to
     * party B or party A respectively, and the other side sees a disabled send. For example,
     * status 106 with the user as party A shows an enabled agree button.
     */
    private void refreshState() {
        // selectTab(0) only changes colours when another tab is highlighted; either way tab 0 ends
        // up selected.
        selectTab(0);
        mWebView.setVisibility(View.VISIBLE);
        if (order == null) {
            tvs.get(0).setText(R.string.contract_op_preview);
            tvs.get(1).setText(R.string.contract_op_edit);
            setButtonEnabled(tvs.get(1), true);
            tvs.get(2).setText(R.string.contract_op_apply);
            setButtonEnabled(tvs.get(2), false);
            tvs.get(3).setText(R.string.contract_op_undo);
            setButtonEnabled(tvs.get(3), false);
            btnLayout.setVisibility(View.VISIBLE);
            toolbar.setTitle("拟定合同");
        } else {
            boolean isPartA = application.getUsr().getId() == order.getPartAUserId();
            boolean isPartB = application.getUsr().getId() == order.getPartBUserId();
            if (order.getStatus() == 200) {
                btnLayout.setVisibility(View.GONE);
                if (isPartA && order.getFirstSignedStatus() == 0) {
                    presenter.signContract(order.getOrderNo());
                    toolbar.setTitle("合同签字");
                } else if (isPartB && order.getSecondSignedStatus() == 0) {
                    presenter.signContract(order.getOrderNo());
                    toolbar.setTitle("合同签字");
                } else if (!isPartA && !isPartB && order.getPartCSignatureStatus() == 0) {
                    presenter.signContract(order.getOrderNo());
                    toolbar.setTitle("合同签字");
                } else {
                    presenter.viewContract(order.getOrderNo());
                    toolbar.setTitle("查看合同");
                }
                supportInvalidateOptionsMenu();
            } else {
                if (order.getStatus() == 105) {
                    tvs.get(1).setText(R.string.contract_op_edit);
                    setButtonEnabled(tvs.get(1), isPartB);
                    tvs.get(2).setText(isPartB ? R.string.contract_op_agree : R.string.contract_op_send);
                    setButtonEnabled(tvs.get(2), isPartB);
                    tvs.get(3).setText(R.string.contract_op_undo);
                    setButtonEnabled(tvs.get(3), isPartB);
                    btnLayout.setVisibility(View.VISIBLE);
                    toolbar.setTitle("拟定合同");
                } else if (order.getStatus() == 106) {
                    tvs.get(1).setText(R.string.contract_op_edit);
                    setButtonEnabled(tvs.get(1), isPartA);
                    tvs.get(2).setText(isPartA ? R.string.contract_op_agree : R.string.contract_op_send);
                    setButtonEnabled(tvs.get(2), isPartA);
                    tvs.get(3).setText(R.string.contract_op_undo);
                    setButtonEnabled(tvs.get(3), isPartA);
                    btnLayout.setVisibility(View.VISIBLE);
                    toolbar.setTitle("拟定合同");
                } else {
                    btnLayout.setVisibility(View.GONE);
                    toolbar.setTitle("查看合同");
                }

                // Orders from 105 up to 199 render the stored draft through the app server (type
                // 2); the others, except 200 which was handled above, ask the presenter for the
                // contract view and refresh the menu.
                if (order.getStatus() >= 105 && order.getStatus() < 200) {
                    loadDocument(2);
                } else {
                    supportInvalidateOptionsMenu();
                    presenter.viewContract(order.getOrderNo());
                }
            }
        }
    }

    /**
     * Locked means there is no order, or the status lies in [105, 200). For example, 150 is locked
     * and 200 is not.
     */
    private boolean isOrderLocked() {
        return order == null || order.getStatus() >= 105 && order.getStatus() < 200;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (isOrderLocked()) {
            // Locked screens show no options menu.
            menu.clear();
        } else {
            getMenuInflater().inflate(R.menu.menu_common, menu);
            MenuItem actionCommon = menu.findItem(R.id.action_common);
            // order is non-null here because isOrderLocked returns true for null. The mail item is
            // visible only above status 300; for example, it is hidden at 300 and shown at 301.
            if (order.getStatus() > 300) {
                actionCommon.setVisible(true);
            } else {
                actionCommon.setVisible(false);
            }
            actionCommon.setTitle(R.string.send_to_mail);
            // Click code 1 routes to the mail branch in onItemEvent. Tab clicks use code 0.
            registerItemEvent(1, 1, actionCommon);
        }
        return true;
    }

    /**
     * Highlights target and returns whether the click should run its action. Switching tabs always
     * returns true. Clicking the tab that is already selected returns true only for tab 0, so
     * preview can reload while a repeated edit click does nothing. For example, with currentTab at
     * 1, selectTab(1) returns false.
     */
    private boolean selectTab(int target) {
        boolean ret = true;
        if (target != currentTab) {
            tvs.get(target).setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            tvs.get(target).setTextColor(getResources().getColor(R.color.material_white));
            tvs.get(currentTab).setBackgroundColor(getResources().getColor(R.color.material_white));
            tvs.get(currentTab).setTextColor(getResources().getColor(R.color.colorPrimary));
            currentTab = target;
        } else {
            ret = target == 0;
        }
        return ret;
    }

    private void setButtonEnabled(TextView target, boolean enabled) {
        target.setEnabled(enabled);
        // The colour is changed together with the enabled flag so that disabled buttons also look
        // inactive.
        target.setTextColor(enabled ? getResources().getColor(R.color.colorPrimary) :
                getResources().getColor(R.color.material_black0));
    }

    @Override
    public void onItemEvent(final Object target, final Object item, int viewId, int position, int code) {
        super.onItemEvent(target, item, viewId, position, code);
        // The agree, apply and send labels first show the locked-contract dialog and run their
        // action only when the user confirms it; every other label runs at once.
        if (code == 0) {
            if (target instanceof TextView) {
                final String text = ((TextView) target).getText().toString();
                if (text.equals(getString(R.string.contract_op_agree))
                        || text.equals(getString(R.string.contract_op_apply))
                        || text.equals(getString(R.string.contract_op_send)))
                    Dialogs.showContractLockedDialog(ContractActivity.this, new ExtensibleDialog.OnOptionClickListener() {
                        @Override
                        public void onOptionClick(Context context, ExtensibleDialog dialog) {
                            performAction(target, text);
                        }
                    });
                else
                    performAction(target, text);
            }
        } else if (code == 1) {
            // The mail screen opens only when there is an order whose number can be passed on.
            if (order != null)
                startActivity(new Intent(this, MailContractActivity.class)
                        .putExtra("orderNo", order.getOrderNo()));
        }
    }

    /**
     * Runs the step named by the clicked button's current label, and only if selectTab lets the
     * click through. The label is used rather than the index because refreshState and the edit
     * step relabel the buttons, for example turning agree into send.
     */
    private void performAction(Object target, String text) {
        if (selectTab(tvs.indexOf(target))) {
            if (text.equals(getString(R.string.contract_op_preview))) {
                // 预览
                mWebView.setVisibility(View.VISIBLE);
                // While editing, or before any order exists, preview renders the local form values
                // (type 1); otherwise it shows the order stored on the server (type 2).
                loadDocument(editMode || order == null ? 1 : 2);
            } else if (text.equals(getString(R.string.contract_op_edit))) {
                // 编辑
                mWebView.setVisibility(View.GONE);
                // Without a loaded template, edit only hides the WebView and leaves every label
                // unchanged.
                if (templateJson != null) {
                    // The editor is built and rendered only once, so returning to edit keeps the
                    // values already entered.
                    if (contractEditUtil == null) {
                        contractEditUtil = new ContractEditUtil(this, order);
                        contractEditUtil.render(contractContainer, templateJson.getTemplate(),
                                tradeId, model, category, second, buyCount);
                    }
                    editMode = true;
                    // After an edit, agree turns into send so that the changes are submitted
                    // instead of accepted, and apply becomes available.
                    if (tvs.get(2).getText().toString().equals(getString(R.string.contract_op_agree)))
                        tvs.get(2).setText(R.string.contract_op_send);
                    else if (tvs.get(2).getText().toString().equals(getString(R.string.contract_op_apply)))
                        setButtonEnabled(tvs.get(2), true);
                    tvs.get(0).setText(R.string.contract_op_preview);
                }
            } else if (text.equals(getString(R.string.contract_op_apply))) {
                // 申请
                if (contractEditUtil != null && templateJson != null) {
                    Timber.d(contractEditUtil.getContent());
                    presenter.createOrder(tradeId, buyCount, tradeType, templateJson.getId(), contractEditUtil.getContent());
                }
            } else if (text.equals(getString(R.string.contract_op_send))) {
                // 发送修改
                if (contractEditUtil != null && order != null) {
                    Timber.d(contractEditUtil.getContent());
                    presenter.updateOrder(order.getOrderNo(), contractEditUtil.getContent());
                }
            } else if (text.equals(getString(R.string.contract_op_agree))) {
                // 同意
                if (order != null)
                    presenter.agreeContract(order.getOrderNo());
            } else if (text.equals(getString(R.string.contract_op_see))) {
                // 查看云端合同
                if (yunUrl != null) {
                    // With an order, the cloud view is refreshed by reloading the order; without
                    // one, the stored cloud URL is loaded directly.
                    if (order != null)
                        presenter.loadOrder(order.getOrderNo());
                    else
                        loadDocument(200);
                }
            } else if (text.equals(getString(R.string.contract_op_yun_create))) {
                // 创建云端合同
                if (order != null)
                    presenter.createYunContract(order.getOrderNo());
            } else if (text.equals(getString(R.string.contract_op_sign))) {
                // 签字
                if (order != null) {
                    presenter.signContract(order.getOrderNo());

                    // The buttons at index 2 and 3 are disabled after the sign request.
                    setButtonEnabled(tvs.get(2), false);
                    setButtonEnabled(tvs.get(3), false);
                }
            } else if (text.equals(getString(R.string.contract_op_yun_platform))) {
                // 创建平台方合同
                if (order != null)
                    presenter.createPlatformContract(order.getOrderNo());
            } else if (text.equals(getString(R.string.contract_op_pay))) {
                // 支付
                if (order != null)
                    startActivity(new Intent(this, PayActivity.class)
                            .putExtra("from", 4)
                            .putExtra("payAmount", order.getPreAmount())
                            .putExtra("orderNo", order.getOrderNo()));
            } else if (text.equals(getString(R.string.contract_op_undo))) {
                // 撤销
                if (order == null)
                    onBackPressed();
                else
                    startActivityForResult(new Intent(this, CancelActivity.class)
                            .putExtra("from", 11)
                            .putExtra("orderNo", order.getOrderNo()), 100);
            }
        }
    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("合同");
        return super.setupToolbar(toolbar);
    }

    @Override
    public void showTemplate(TemplateJson json) {
        // The template only arrives in draft mode, so it is rendered by its id (type 0) without
        // any form values.
        this.templateJson = json;
        loadDocument(0);
    }

    @Override
    public void showOrder(OrderBean order) {
        // An order carries its own template, which the edit step later renders.
        this.templateJson = order.getContractJson();
        this.order = order;
        editMode = false;
        refreshState();
    }

    @Override
    public void showError(String error) {
        ToastUtil.showCenteredToast(this, error);
    }

    @Override
    public void showCreatedOrder(OrderBean order) {
        ToastUtil.showCenteredToast(this, "订单创建成功");
        editMode = false;
        this.order = order;
        refreshState();
    }

    @Override
    public void showOrderError(String error) {
        ToastUtil.showCenteredToast(this, error);
        refreshState();
    }

    @Override
    public void showUpdatedOrder(OrderBean order) {
        ToastUtil.showCenteredToast(this, "订单已更新");
        this.order = order;
        editMode = false;
        refreshState();
        EventUtil.postEvent105();
    }

    @Override
    public void showOrderDetail(OrderBean order) {
        ToastUtil.showCenteredToast(this, "合同内容已确定");
        this.order = order;
        editMode = false;
        refreshState();
        EventUtil.postEvent105();
    }

    @Override
    public void onLoadError() {
        // Builds the failure message from the agree string.
        ToastUtil.showCenteredToast(this, getString(R.string.agree_failure, getString(R.string.agree)));
        refreshState();
    }

    @Override
    public void showNetError(String error) {
        // A blank error falls back to a fixed message.
        Dialogs.showErrorMessage(this, Tools.isBlank(error) ? "内部错误" : error);
        refreshState();
    }

    @Override
    public void showYunUrl(YunUrl url) {
        this.yunUrl = url;
        // Type 200 loads the cloud contract URL.
        loadDocument(200);
    }

    @Override
    public void showSignedUrl(YunUrl url) {
        this.platformUrl = url;
        // Type 300 loads the platform URL.
        loadDocument(300);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check is on resultCode, not requestCode, so any finished child that returns 100
        // posts BaseTag 105.
        if (resultCode == 100) {
            RxBus.getInstance().post(new BaseTag(105));
        }
        // In order mode, the order is reloaded after every return from a child screen, whatever
        // its result.
        if (order != null && from == 2)
            presenter.loadOrder(order.getOrderNo());
    }

    /**
     * Points the WebView at a URL chosen by type. Types 0 and 1 draw the template by contractId
     * and need templateJson; type 2 draws the order by orderNo and needs order. Types 200 and 300
     * join a URL and its query with "?". Any other type does nothing. For example, base B and
     * template id 7 give B/order/contract/draw?contractId=7.
     */
    public void loadDocument(int type) {
        switch (type) {
            case 0:
                mWebView.loadUrl(String.format("%s/order/contract/draw?contractId=%d",
                        application.getBaseUrl(), templateJson.getId()), application.getHeaderMap());
                break;
            case 1:
                if (contractEditUtil != null) {
                    // The header map is copied so that the per-request params header never enters
                    // the application's shared map.
                    HashMap<String, String> headers = new HashMap<>();
                    headers.putAll(application.getHeaderMap());
                    // The form values travel in a params header, not in the URL, so the same draw
                    // URL as type 0 renders the edited draft.
                    headers.put("params", contractEditUtil.compressedValues());
                    mWebView.loadUrl(String.format("%s/order/contract/draw?contractId=%d",
                            application.getBaseUrl(), templateJson.getId()), headers);
                }
                break;
            case 2:
                mWebView.loadUrl(String.format("%s/order/contract/draw?orderId=%s",
                        application.getBaseUrl(), order.getOrderNo()), application.getHeaderMap());
                break;
            case 200:
                if (yunUrl != null) {
                    // The cloud URL is loaded without the application's headers, unlike every
                    // other type.
                    mWebView.loadUrl(yunUrl.getUrl() + "?" + yunUrl.getQuery());
                } else {
                    mWebView.loadUrl("");
                }
                break;
            case 300:
                if (platformUrl != null) {
                    mWebView.loadUrl(platformUrl.getUrl() + "?" + platformUrl.getQuery(),
                            application.getHeaderMap());
                } else {
                    mWebView.loadUrl("");
                }
                break;
        }
    }

    private void configureWebView() {
        WebSettings settings = mWebView.getSettings();
        settings.setSupportMultipleWindows(false);
        // JavaScript is enabled and caching is off, so every load fetches the current contract
        // from the server.
        settings.setAllowFileAccess(true);
        settings.setSavePassword(false);
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);// 提高渲染的优先级
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        // Pinch zoom works without on-screen zoom buttons, and the wide viewport with overview
        // mode fits the page width to the screen.
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        settings.setAllowFileAccess(true);

        // Returning true consumes every long press, so the WebView starts no selection or context
        // menu.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //禁用长按事件
                return true;
            }
        });
        // This client replaces the plain WebChromeClient set above and drives the progress bar: it
        // is hidden at 100 and otherwise shown with the current value.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    myProgressBar.setVisibility(View.INVISIBLE);
                } else {
                    if (View.INVISIBLE == myProgressBar.getVisibility()) {
                        myProgressBar.setVisibility(View.VISIBLE);
                    }
                    myProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(final WebView view, int errorCode, String description,
                                        String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                // The request-based callback below passes main-frame errors on to this one through
                // its super call, so the version check keeps API 23 and later from toasting twice.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                    ToastUtil.showCenteredToast(ContractActivity.this, "网络错误或者页面找不到");
            }


            @Override
            public void onReceivedError(final WebView view,
                                        WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures show a toast, so a missing image or script on the page
                // stays silent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                        request.isForMainFrame())
                    ToastUtil.showCenteredToast(ContractActivity.this, "网络错误或者页面找不到");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }
}
