/*
 * A status box that inflates a layout holding an icon, a title, a progress bar and a refresh
 * button, and switches them between a no-network message, a no-data message, a loading spinner and
 * a hidden state. setErrorType picks the state. The hidden state sets a lock that makes later
 * setErrorType calls do nothing until showLoading clears it, makes the box visible and moves to
 * loading. Refresh-button clicks are subscribed on attach, throttled, and passed to the registered
 * OnRegisterClickListener.
 */
package norrotec.com.libboilerplate2.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import norrotec.com.libboilerplate2.R;

import rx.Observer;
import rx.Subscription;

public class DynamicBox extends RelativeLayout {

    private ImageView icon;
    private TextView title;
    private ProgressBar progressBar;
    private Button refreshButton;
    private OnRegisterClickListener registerClickListener;
    /**
     * Set only by ESCAPE_TYPE and cleared only by showLoading; while true, setErrorType ignores
     * every type.
     */
    private boolean errorLocked;

    /**
     * Receives the refresh button's clicks; each attach subscribes it again, and each detach ends
     * that subscription.
     */
    Observer refreshObserver = new Observer() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(Object o) {
            // Clicks that arrive before a listener is set are dropped, not queued.
            if (registerClickListener != null) {
                registerClickListener.onRegisterClick();
            }
        }
    };
    private Subscription refreshSubscription;

    public DynamicBox(Context context) {
        super(context);
        initViews();
    }

    public DynamicBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public DynamicBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DynamicBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        // Inflating with this box as root makes the layout's views its children, so the
        // findViewById lookups below search this box; every constructor runs this before any state
        // setter can be called.
        LayoutInflater.from(getContext()).inflate(R.layout.exception_failure, this);
        this.icon = (ImageView) findViewById(R.id.exception_ico);
        this.progressBar = (ProgressBar) findViewById(R.id.exception_progressbar);
        this.title = (TextView) findViewById(R.id.exception_title);
        this.refreshButton = (Button) findViewById(R.id.exception_refresh);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check covers a detach with no earlier attach; unsubscribing stops clicks from
        // reaching the observer once the view leaves the window.
        if (refreshSubscription != null)
            refreshSubscription.unsubscribe();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // throttleFirst passes one click and drops any others in the following second, so clicks
        // at 0 ms, 600 ms and 1200 ms fire at 0 and 1200 only. Each attach makes a new
        // subscription in place of the one ended at the last detach.
        refreshSubscription = RxView.clicks(refreshButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(refreshObserver);
    }

    public void setErrorType(int errorType) {
        // A type matching no case leaves every view as it was.
        if (!this.errorLocked)
            switch (errorType) {
                // The refresh button is set GONE and then VISIBLE, so it ends visible alongside
                // the icon and title; the same holds for DATALESS_TYPE, which differs only in icon
                // and text.
                case NETWORKLESS_TYPE:
                    this.progressBar.setVisibility(View.GONE);
                    this.refreshButton.setVisibility(View.GONE);
                    this.icon.setVisibility(View.VISIBLE);
                    this.title.setVisibility(View.VISIBLE);
                    this.refreshButton.setVisibility(View.VISIBLE);
                    this.icon.setImageResource(R.drawable.ic_sentiment_dissatisfied_white_36dp);
                    this.title.setText(R.string.exception_network);
                    break;
                case DATALESS_TYPE:
                    this.progressBar.setVisibility(View.GONE);
                    this.refreshButton.setVisibility(View.GONE);
                    this.icon.setVisibility(View.VISIBLE);
                    this.title.setVisibility(View.VISIBLE);
                    this.refreshButton.setVisibility(View.VISIBLE);
                    this.icon.setImageResource(R.drawable.ic_sentiment_satisfied_white_36dp);
                    this.title.setText(R.string.exception_data);
                    break;
                // Here the button's last setting is GONE, so only the progress bar ends up
                // showing.
                case PROGRESS_TYPE:
                    this.progressBar.setVisibility(View.VISIBLE);
                    this.refreshButton.setVisibility(View.VISIBLE);
                    this.icon.setVisibility(View.GONE);
                    this.title.setVisibility(View.GONE);
                    this.refreshButton.setVisibility(View.GONE);
                    break;
                case ESCAPE_TYPE:
                    // Only the box itself is hidden, not its children, and the lock keeps later
                    // setErrorType calls from changing anything.
                    this.errorLocked = true;
                    this.setVisibility(View.GONE);
                    break;
            }
    }

    public boolean getErrorLocked() {
        return this.errorLocked;
    }

    public void showLoading() {
        // The lock has to be cleared before setErrorType runs, or after an ESCAPE_TYPE the
        // PROGRESS_TYPE call below would be ignored.
        this.errorLocked = false;
        this.setVisibility(View.VISIBLE);
        this.setErrorType(PROGRESS_TYPE);
    }

    /**
     * These values are the arguments setErrorType accepts; PROGRESS_TYPE is 3 and ESCAPE_TYPE is
     * 4, whatever their order here.
     */
    public static final int NETWORKLESS_TYPE = 1;
    public static final int DATALESS_TYPE = 2;
    public static final int ESCAPE_TYPE = 4;
    public static final int PROGRESS_TYPE = 3;

    public void setOnRegisterClickListener(OnRegisterClickListener registerClickListener) {
        this.registerClickListener = registerClickListener;
    }

    public interface OnRegisterClickListener {
        void onRegisterClick();
    }

}
