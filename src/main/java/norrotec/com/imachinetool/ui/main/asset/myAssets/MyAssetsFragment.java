/*
 * Shows the balance, avatar, member badge and an asset-encryption switch, and opens the bill,
 * deposit and recharge screens. initView injects dependencies, attaches both presenters, binds
 * views and fills them from the shared Usr and application state. Flipping the switch opens a
 * password window, and the entered password goes to AssetPresenter. On success the presenter
 * toggles the switch and saves the encryption flag; on failure it shows a toast. Balance
 * visibility is a preference flag toggled by the eye icon, and events 104, 102 and 106 refresh the
 * balance, avatar and encryption row.
 */
package norrotec.com.imachinetool.ui.main.asset.myAssets;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lib.event.EventTag;
import com.app.lib.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

import javax.inject.Inject;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.AssetBean;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.PermissionChecker;
import norrotec.com.imachinetool.tools.StringUtil;
import norrotec.com.imachinetool.tools.ViewUtil;
import norrotec.com.imachinetool.ui.base.BaseFragment;
import norrotec.com.imachinetool.ui.main.asset.AssetMvpView;
import norrotec.com.imachinetool.ui.main.asset.AssetPresenter;
import norrotec.com.imachinetool.ui.main.asset.myAssets.bill.list.BillListActivity;
import norrotec.com.imachinetool.ui.main.asset.myAssets.deposit.DepositActivity;
import norrotec.com.imachinetool.ui.pay.recharge.RechargeActivity;
import norrotec.com.imachinetool.view.PasswordInputWindow;
import norrotec.com.imachinetool.view.SwitchButton;

public class MyAssetsFragment extends BaseFragment implements AssetMvpView, MyAssetsMvpView
        , PasswordInputWindow.OnPasswordInputListener
        , SwitchButton.OnSwitchListener {
    @BindView(R.id.switch_button)
    SwitchButton switchButton;
    @BindView(R.id.account_text)
    TextView balanceText;
    @BindView(R.id.eye_image)
    ImageView eyeImage;
    @BindView(R.id.m_avatar_image)
    SimpleDraweeView avatarImage;

    @BindView(R.id.recharge)
    LinearLayout recharge;
    @BindView(R.id.deposit)
    LinearLayout deposit;
    @BindView(R.id.my_bill)
    LinearLayout myBill;
    @BindView(R.id.encrypt_layout)
    LinearLayout encryptLayout;
    @BindView(R.id.member_logo)
    ImageView memberLogo;

    @Inject
    MyAssetsPresenter presenter;
    @Inject
    AssetPresenter assetPresenter;
    @Inject
    Usr usr;
    @Inject
    CustomApplication application;

    /**
     * Created on the first switch change and reused afterwards.
     */
    protected PasswordInputWindow passwordWindow;
    /**
     * Kept from onCreateView as the anchor for the password window.
     */
    protected View rootView;
    /**
     * Last balance read from the AssetBean. It keeps its previous value, initially 0, when no bean
     * is stored.
     */
    protected double balance;
    protected boolean eyeOpen;
    protected PermissionChecker permissionChecker;

    public static MyAssetsFragment newInstance() {
        MyAssetsFragment fragment = new MyAssetsFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflateView(inflater, container, R.layout.fragment_my_assets, false);
        return rootView;
    }

    @Override
    public boolean initView(View view) {
        getComponent().inject(this);
        presenter.attachView(this);
        assetPresenter.attachView(this);
        // The setup below reads the bound fields, so binding must stay ahead of loadImage and the
        // encrypt and balance steps.
        ButterKnife.bind(this, view);

        loadImage(avatarImage, usr.getHeadPic());
        if (usr.isMember()) {
            ViewUtil.show(memberLogo);
        } else {
            ViewUtil.hide(memberLogo);
        }
        // This must run before refreshBalance because it loads eyeOpen, which decides whether the
        // amount is shown.
        initEncryptState();
        refreshBalance();
        // The deposit and recharge clicks use this checker, and it is set only here.
        permissionChecker = PermissionChecker.create(activity, usr);
        return super.initView(view);
    }

    private void initEncryptState() {
        // The encryption row appears only for users with assets, and the switch starts from the
        // application's stored flag.
        if (usr.isHasAsset()) {
            ViewUtil.show(encryptLayout);
            switchButton.setCheckState(application.isAssetEncrypted());
        } else {
            ViewUtil.hide(encryptLayout);
        }
        // Mode 0 opens a private preference file. With no saved value, the balance starts visible.
        eyeOpen = activity.getSharedPreferences("searchHistory", 0)
                .getBoolean("eysIsOn", true);
        switchButton.setOnSwitchListener(this);
    }

    public void refreshBalance() {
        AssetBean assetBean = usr.getAssetBean();
        if (assetBean != null) {
            balance = assetBean.getBalance();
        }
        if (eyeOpen) {
            balanceText.setText(String.format("￥%s", StringUtil.formatNumber(balance)));
        } else {
            // Whenever eyeOpen is false this fixed mask is shown, whatever balance holds.
            balanceText.setText("* * * * * *");
        }
    }

    @OnClick({R.id.eye_image, R.id.recharge, R.id.deposit, R.id.my_bill})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_bill:
                startActivity(new Intent(activity, BillListActivity.class));
                break;
            case R.id.deposit:
                if (permissionChecker.checkAssetPermission()) {
                    // The amount sent as validAmount is whatever refreshBalance last read.
                    startActivity(new Intent(activity, DepositActivity.class)
                            .putExtra("validAmount", balance));
                }
                break;
            case R.id.recharge:
                if (permissionChecker.checkFlagPermission()) {
                    startActivity(new Intent(activity, RechargeActivity.class)
                            .putExtra("from", 2));
                }
                break;
            case R.id.eye_image:
                // Example: with eyeOpen true, a click masks the amount, switches to the closed-eye
                // icon and saves false under eysIsOn, which the next initEncryptState reads back.
                eyeOpen = !eyeOpen;
                balanceText.setText(eyeOpen ? String.format("￥%s", StringUtil.formatNumber(balance))
                        : "* * * * * *");
                eyeImage.setImageResource(eyeOpen ? R.drawable.ic_eye_open : R.drawable.ic_eye_close);
                activity.getSharedPreferences("searchHistory", 0)
                        .edit().putBoolean("eysIsOn", eyeOpen).apply();
                break;
        }
    }

    @Override
    public void onPasswordInput(String password) {
        // The raw password is passed on, and AssetPresenter hashes it before the request.
        assetPresenter.loadAssets(password);
    }

    @Override
    public void showMyAssets(boolean makeEncrypt) {
        // Only a password-backed load arrives with true; otherwise nothing changes here. On
        // success the window closes, the switch flips, and the application stores the switch's new
        // checked state.
        if (makeEncrypt) {
            if (passwordWindow != null) {
                passwordWindow.dismiss();
            }
            switchButton.toggle();
            application.setAssetEncrypted(switchButton.isChecked());
        }
    }

    @Override
    public void showError() {
        ToastUtil.showCenteredToast(activity, "密码错误，请重新输入");
    }

    @Override
    public void onCheckChanged(boolean isChecked) {
        // Every check change, in either direction, asks for the password before anything is saved.
        if (passwordWindow == null) {
            passwordWindow = new PasswordInputWindow(activity);
            passwordWindow.setOnPasswordInputListener(this);
        }
        passwordWindow.showAtBottom(rootView);
    }

    @Override
    public void onEvent(EventTag eventTag) {
        super.onEvent(eventTag);
        switch (eventTag.code) {
            case 104:
                refreshBalance();
                break;
            case 102:
                loadImage(avatarImage, usr.getHeadPic());
                break;
            case 106:
                // The null check covers an event that arrives while the views are not bound.
                if (encryptLayout != null) {
                    ViewUtil.show(encryptLayout);
                }
                break;
        }
    }
}
