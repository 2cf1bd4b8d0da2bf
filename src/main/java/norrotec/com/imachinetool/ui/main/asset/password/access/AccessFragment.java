/*
 * Shows a password box fed by an on-screen keyboard. When the box reports a finished entry, the
 * string goes to AssetPresenter, which answers through the AssetMvpView callbacks below. A
 * successful check is forwarded to the parent AssetFragment, and a failure shows a centered toast.
 * Injection and view binding happen in initView, not onCreateView, so passwordBox, mKeyboard and
 * assetPresenter stay null until initView has run.
 */
package norrotec.com.imachinetool.ui.main.asset.password.access;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.lib.util.ToastUtil;
import com.norsalin.imachine.R;

import javax.inject.Inject;

import norrotec.com.imachinetool.ui.base.BaseFragment;
import norrotec.com.imachinetool.ui.main.asset.AssetFragment;
import norrotec.com.imachinetool.ui.main.asset.AssetMvpView;
import norrotec.com.imachinetool.ui.main.asset.AssetPresenter;
import norrotec.com.imachinetool.ui.main.asset.password.forgot.ForgotListener;
import norrotec.com.imachinetool.view.Keyboard;
import norrotec.com.imachinetool.view.PasswordBox;

public class AccessFragment extends BaseFragment implements AssetMvpView,PasswordBox.OnFinishListener {
    @BindView(R.id.passwordBox)
    PasswordBox passwordBox;
    @BindView(R.id.m_keyboard)
    Keyboard mKeyboard;

    @Inject
    AssetPresenter assetPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflateView(inflater, container, R.layout.access_with_password, false);

        return v;
    }

    @Override
    public boolean initView(View view) {
        // This must come before attachView below, because assetPresenter is only filled in by the
        // injection.
        getComponent().inject(this);
        ButterKnife.bind(this, view);

        passwordBox.setOnForgotClickListener(new ForgotListener());
        passwordBox.setOnFinishListener(this);
        passwordBox.setLimitCount(6);
        // Uses the keyboard bound by ButterKnife.bind above, so binding has to happen first.
        passwordBox.setKeyboard(mKeyboard);

        assetPresenter.attachView(this);

        return super.initView(view);
    }

    @Override
    public void showMyAssets(boolean tag) {
        // Only acts when this fragment sits inside an AssetFragment; under any other parent the
        // call does nothing. The parent always receives true, whatever tag is.
        if(getParentFragment() instanceof AssetFragment){
            ((AssetFragment)getParentFragment()).showMyAssets(true);
        }

    }

    @Override
    public void showError() {
        // activity is inherited from BaseFragment and has to be set by the time the presenter
        // reports a failure.
        ToastUtil.showCenteredToast(activity,"密码错误请重新输入");
    }



    @Override
    public void onFinish(String psw) {
        // psw is whatever the box hands over when entry completes. The outcome comes back later
        // through showMyAssets or showError.
        assetPresenter.loadAssets(psw);
    }
}
