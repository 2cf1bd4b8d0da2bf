package norrotec.com.imachinetool.view;

import com.app.lib.util.ToastUtil;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.ui.base.BaseActivity;
import norrotec.com.imachinetool.ui.main.asset.AssetMvpView;
import norrotec.com.imachinetool.ui.main.asset.AssetPresenter;

import rx.Observable;

/**
 * The 6-digit pay password window that guards the wallet and the profile materials: the password
 * is checked by the server through AssetPresenter; a right one is reported to the
 * OnResponseListener, a wrong one is shown as an error and the window stays open.
 */
public class AccessWindow extends PasswordInputWindow implements AssetMvpView {

    AssetPresenter assetPresenter;

    private BaseActivity activity;
    private OnResponseListener responseListener;

    public AccessWindow(BaseActivity activity) {
        super(activity);
        this.activity = activity;
        // Injection has to come before attachView, which uses the injected presenter.
        activity.getActivityComponent().inject(this);
        assetPresenter.attachView(this);
        setOnPasswordInputListener(new OnPasswordInputListener() {
            @Override
            public void onPasswordInput(String password) {
                // Every entered password is checked by the server; the window itself compares
                // nothing.
                assetPresenter.loadAssets(password);
            }
        });
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public AccessWindow setOnResponseListener(OnResponseListener responseListener) {
        this.responseListener = responseListener;
        return this;
    }

    @Override
    public AccessWindow setOnNegativeDismissListener(OnNegativeDismissListener negativeDismissListener) {
        super.setOnNegativeDismissListener(negativeDismissListener);
        return this;
    }

    @Override
    public void showMyAssets(boolean makeEncrypt) {
        // makeEncrypt is not read: reaching this callback means the password was accepted. Without
        // a listener, a right password has no visible effect.
        if (responseListener != null) {
            responseListener.onResponse(this);
        }
    }

    @Override
    public void showError() {
        // The window stays open, so the user can enter the password again.
        ToastUtil.showCenteredToast(activity, activity.getString(R.string.access_password_error));
    }

    @Override
    public <T> Observable<T> bindToLifecycle(Observable<T> observable) {
        // Requests follow the hosting activity's lifecycle.
        return activity.bindToLifecycle(observable);
    }

    public interface OnResponseListener {
        void onResponse(AccessWindow window);
    }
}
