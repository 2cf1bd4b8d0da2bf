package norrotec.com.imachinetool.ui.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.ui.base.BaseFragment;

import okhttp3.HttpUrl;

/**
 * Shows the page named by the argument webUrlParams in a WebView: a page name such as "respons"
 * or "trade" is a page of the platform under {base}/app/, a full URL (an ad's link) is loaded as
 * it is.
 */
public class WebFragment extends BaseFragment {
    CustomApplication application;

    @BindView(R.id.m_web_view)
    WebView mWebView;

    public static WebFragment newInstance(String webUrlParams) {
        WebFragment fragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("webUrlParams", webUrlParams);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_web, false);
    }

    @Override
    public boolean initView(View view) {
        // Injection has to come first: application is read below to build the page URL.
        getComponent().inject(this);
        // Binds mWebView before it is configured; this throws if the layout lacks m_web_view.
        ButterKnife.bind(this, view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Links open in this WebView rather than in a browser.
        mWebView.setWebViewClient(new WebViewClient());
        // Resolved like a link on the platform's pages: a full URL stays as it is.
        HttpUrl url = HttpUrl.parse(application.getBaseUrl() + "/app/")
                .resolve(getArguments().getString("webUrlParams"));
        // resolve gives null for a name it cannot turn into a URL; the view then stays blank.
        if (url != null) {
            mWebView.loadUrl(url.toString());
        }
        return super.initView(view);
    }
}
