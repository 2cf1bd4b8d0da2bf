/*
 * Shows one message's details in a WebView. The activity reads a Msg from its launch intent and
 * asks the presenter to load the full message from the server, and the result is rendered in
 * showMessage. Views are bound and dependencies injected before the presenter is attached, since
 * later steps use both. A CollectHolder tied to the collect button tracks whether the message is
 * collected. Rotation toggles the toolbar and the collect bar, and onDestroy tears the WebView
 * down.
 */
package norrotec.com.imachinetool.ui.messageDetail;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsalin.imachine.R;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Msg;
import norrotec.com.imachinetool.tools.ViewUtil;
import norrotec.com.imachinetool.ui.base.BaseActivity;
import norrotec.com.imachinetool.ui.collection.edit.CollectHolder;

import timber.log.Timber;

/**
 * 消息详情
 */
public class MessageDetailActivity extends BaseActivity implements MessageDetailMvpView {
    @Inject
    MessageDetailPresenter presenter;
    @BindView(R.id.layout_web_view)
    LinearLayout layout;
    @BindView(R.id.webView)
    WebView webView;

    protected CollectHolder collectHolder;
    @BindView(R.id.collect_button)
    ImageView collectButton;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collect_layout)
    LinearLayout collectLayout;
    /**
     * Stays 0 when the intent carries no "msg" extra, and showMessage passes it to the collect
     * holder.
     */
    private int msgId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_detail);
        // Must come before the CollectHolder and toolbar calls below, which would otherwise get
        // null views.
        ButterKnife.bind(this);
        // Injection fills presenter, so it has to run before attachView on the next line.
        getActivityComponent().inject(this);
        presenter.attachView(this);

        collectHolder = new CollectHolder(this, collectButton, 5);

        Msg msg = getIntent().getParcelableExtra("msg");
        if (msg != null) {
            msgId = msg.getId();
        }

        if (msg != null) {
            toolbar.setTitle(msg.getTitle());
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Without a message in the intent nothing is requested, so the page stays blank.
        if (msg != null) {
            presenter.loadMessage(msg);
        }
        initWebView();
    }

    @Override
    public void showMessage(Msg msg) {
        // With type 1 the content is loaded as a URL, and any other type is treated as an HTML
        // fragment.
        if (msg.getType() == 1) {
            webView.loadUrl(msg.getContent());
        } else {
            // "{%s}" in the content stands for the server's base url
            if (msg.getContent().contains("{%s}")) {
                msg.setContent(msg.getContent().replace("http://", "").replace("{%s}", application.getBaseUrl()));
            }
            if (msg.getContent().contains("iframe")) {
                // Only the first width="..." attribute in the whole content is rewritten, so
                // width="560" becomes width="100%". The aim is to make an embedded frame fill the
                // WebView width.
                msg.setContent(msg.getContent().replaceFirst("width=\"(.*?)\"", "width=\"100%\""));
                Timber.d(msg.getContent());
            } else {
                // Plain HTML gets single-column layout, which fits content to the screen width
                // instead of needing horizontal scrolling.
                webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            }
            webView.loadData(msg.getContent(), "text/html;charset=UTF-8", null);
        }

        // Uses msgId from the intent, not the id of the loaded message.
        collectHolder.setCollectState(msgId, msg.isCollection());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait shows the toolbar and collect bar, and any other orientation hides them so the
        // page gets the whole screen.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ViewUtil.show(new View[]{toolbar, collectLayout});
        } else {
            ViewUtil.hide(new View[]{toolbar, collectLayout});

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the container's children detaches the WebView before destroy() releases it.
        layout.removeAllViews();
        webView.removeAllViews();
        webView.destroy();

    }

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setJavaScriptEnabled(true);
        // Pinch zoom stays available while setDisplayZoomControls(false) hides the on-screen zoom
        // buttons.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSaveFormData(true);


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                // Returning true tells the WebView not to handle any key event itself, so keys go
                // to the activity.
                super.shouldOverrideKeyEvent(view, event);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Pages with certificate errors are not loaded, because cancel() aborts the
                // request instead of proceeding.
                handler.cancel();
            }
        });
    }


}
