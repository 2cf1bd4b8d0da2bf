/*
 * Hosts the asset tab by swapping either a login fragment or the user's asset fragment into one
 * container, depending on whether the injected Usr reports a login. initView binds the view,
 * injects dependencies, attaches the presenter and runs the login check. The same check reruns
 * when the page becomes visible or when an event with code 100 arrives. When the user is logged
 * in, it asks AssetPresenter to load assets without a password. The presenter's success callback
 * comes back through showMyAssets and shows MyAssetsFragment.
 */
package norrotec.com.imachinetool.ui.main.asset;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.lib.event.EventTag;
import com.app.lib.util.ToastUtil;
import com.norsalin.imachine.R;

import javax.inject.Inject;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.FragmentShower;
import norrotec.com.imachinetool.ui.base.BaseFragment;
import norrotec.com.imachinetool.ui.login.LoginFragment;
import norrotec.com.imachinetool.ui.main.asset.myAssets.MyAssetsFragment;
import norrotec.com.imachinetool.ui.main.asset.password.initial.message.VerifyPresenter;
import norrotec.com.imachinetool.ui.main.base.MainFragment;

public class AssetFragment extends MainFragment implements AssetMvpView {
    @BindView(R.id.fragment_container)
    LinearLayout fragmentContainer;

    @Inject
    CustomApplication application;
    @Inject
    AssetPresenter presenter;
    @Inject
    Usr usr;
    @Inject
    VerifyPresenter verifyPresenter;

    protected MyAssetsFragment myAssetsFragment;
    protected LoginFragment loginFragment;

    public static AssetFragment newInstance() {
        AssetFragment fragment = new AssetFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_container, false);
    }

    @Override
    public boolean initView(View view) {
        ButterKnife.bind(this, view);
        // Injection must come before attachView and checkLogin, because both use the injected
        // presenter and usr. Attaching before the check lets the presenter's callbacks reach this
        // view.
        getComponent().inject(this);
        presenter.attachView(this);
        checkLogin();
        return super.initView(view);
    }

    private void checkLogin() {
        if (!usr.isLogin()) {
            // The login fragment is created once and reused. The isAdded check avoids replacing
            // the container with a fragment that is already shown there.
            if (loginFragment == null) {
                loginFragment = LoginFragment.newInstance(2);
            }
            if (!loginFragment.isAdded()) {
                showFragment(loginFragment);
            }
        } else {
            // Each call while logged in, including every onPageVisible, starts a new network load.
            presenter.loadAssets(null);
        }
    }

    @Override
    public void onPageVisible() {
        checkLogin();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showMyAssets(boolean makeEncrypt) {
        if (myAssetsFragment == null) {
            myAssetsFragment = MyAssetsFragment.newInstance();
        }
        if (!myAssetsFragment.isAdded()) {
            showFragment(myAssetsFragment);
        }
    }

    private void showFragment(BaseFragment fragment) {
        FragmentShower.replaceChildFragment(this, R.id.fragment_container, fragment);
    }

    @Override
    public void showError() {
        ToastUtil.showCenteredToast(activity, "访问失败");
    }

    @Override
    public void onEvent(EventTag eventTag) {
        super.onEvent(eventTag);
        // ignore events posted by this fragment itself
        if(eventTag.senderId != hashCode()) {
            switch (eventTag.code) {
                case 100:
                    checkLogin();
                    break;
                case 103:
                    // Dropping the login fragment makes a later checkLogin build a fresh one. The
                    // load then replaces the container with the asset view on success.
                    loginFragment = null;
                    presenter.loadAssets(null);
                    break;
            }
        }
    }
}
