/*
 * Shows a contract page in a WebView, chosen from the fragment's arguments. onCreate reads the
 * contract id, order number, page kind and signing URL from the arguments. initView then injects
 * the application, binds the view, configures the WebView and builds the base draw URL before it
 * makes the first loadPage call. The host activity can call loadPage again to switch pages, and it
 * hears when each page finishes if it implements OnPageFinishListener.
 */
package norrotec.com.imachinetool.ui.sell.contract;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.lib.util.ToastUtil;
import com.norsalin.imachine.R;

import javax.inject.Inject;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.YunUrl;
import norrotec.com.imachinetool.ui.base.BaseFragment;

public class PreViewFragment extends BaseFragment {
    private String drawUrl;
    private int contractId;
    private String params;
    private int contractSite;
    private String orderNo;
    protected YunUrl yunUrl;

    @Inject
    CustomApplication application;

    /**
     * Stays null unless the host activity implements the interface, so page-finish events are then
     * dropped.
     */
    private OnPageFinishListener pageFinishListener;
    @BindView(R.id.m_web_view)
    WebView mWebView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments bundle must be set. A missing int key reads as 0, so an absent
        // contractSite selects the draw page by contract id.
        Bundle bundle = getArguments();
        contractId = bundle.getInt("contractId");
        orderNo = bundle.getString("orderNo");
        contractSite = bundle.getInt("contractSite");
        // Needed only for page kinds 200 and 300, which read its URL and query.
        yunUrl = (YunUrl) bundle.getSerializable("yunqianUrl");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateView(inflater, container, R.layout.fragment_pre_view, false);
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OnPageFinishListener) {
            pageFinishListener = (OnPageFinishListener) activity;
        }
    }

    /**
     * Runs after ButterKnife.bind in initView, so mWebView is already set here.
     */
    private void initWebView() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            //6.0以前
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The version check keeps this older callback from showing a toast on API 23 and
                // up, where the request-based overload below reports the error.
                if (Build.VERSION.SDK_INT < 23) {
                    ToastUtil.showCenteredToast(activity, "网络错误或者页面找不到");
                }
            }

            //6.0以后
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The guard covers request.isForMainFrame, which the platform offers from API 21.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    //只有主frame加载url出错才提醒，而不是所有的资源加载都提醒
                    if (request.isForMainFrame()) {
                        ToastUtil.showCenteredToast(activity, "网络错误或者页面找不到");
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A page finish reaches the activity only when it registered in onAttach.
                if (pageFinishListener != null) {
                    pageFinishListener.onPageFinished();
                }
            }
        });
    }

    @Override
    public boolean initView(View view) {
        // Injection must come first because the drawUrl line reads application, and binding must
        // precede initWebView because it configures mWebView.
        getComponent().inject(this);
        ButterKnife.bind(this, view);
        initWebView();
        // With a base URL B this gives "B/order/contract/draw", which cases 0 to 2 of loadPage add
        // their query to.
        drawUrl = application.getBaseUrl() + "/order/contract/draw";
        // The first load passes no params. If contractSite is 1, String.format writes the null as
        // the text "null" in the query.
        loadPage(contractSite, null);
        return super.initView(view);
    }

    /**
     * Positions 0 to 2 add a query to drawUrl, and 200 and 300 load the signing URL. Any other
     * value loads nothing. For example, position 2 with orderNo "A1" loads "<drawUrl>?orderId=A1",
     * and each load sends the application's header map.
     */
    public void loadPage(int position, String params) {
        switch (position) {
            case 0:
                mWebView.loadUrl(String.format("%s?contractId=%d",
                        drawUrl, contractId), application.getHeaderMap());
                break;
            case 1:
                // Keeps the latest params in the field, replacing any earlier value.
                this.params = params;
                // The params string goes into the query as it is, with no URL encoding. For
                // example, contractId 7 and params "a" give "<drawUrl>?contractId=7&params=a".
                mWebView.loadUrl(String.format("%s?contractId=%d&params=%s",
                        drawUrl, contractId, this.params), application.getHeaderMap());
                break;
            case 2:
                mWebView.loadUrl(String.format("%s?orderId=%s",
                        drawUrl, orderNo), application.getHeaderMap());
                break;
            case 200:
            case 300:
                // URL and query are joined with a literal "?" and are not encoded, so a query of
                // "k=v" on URL U loads "U?k=v".
                mWebView.loadUrl(yunUrl.getUrl() + "?" + yunUrl.getQuery(), application.getHeaderMap());
                break;
        }
    }

    /**
     * Implemented by the host activity to learn when the WebView finishes loading a page.
     */
    public interface OnPageFinishListener {
        void onPageFinished();
    }
}
