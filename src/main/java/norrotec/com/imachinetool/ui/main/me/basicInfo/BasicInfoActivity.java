/*
 * Shows the user's avatar and nickname and offers avatar change and logout. onCreate binds views,
 * injects the user and application, and then fills the views from the application's current user.
 * Logout removes the token, resets the injected user and marks it logged out, posts a BaseTag on
 * the RxBus, opens the login screen and finishes this one.
 */
package norrotec.com.imachinetool.ui.main.me.basicInfo;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lib.core.MvpView;
import com.app.lib.core.RxBus;
import com.app.lib.event.BaseTag;
import com.app.lib.util.Tools;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalin.imachine.R;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.ui.base.GeneralActivity;
import norrotec.com.imachinetool.ui.login.LoginActivity;
import norrotec.com.imachinetool.ui.main.me.basicInfo.avatar.AvatarActivity;

public class BasicInfoActivity extends GeneralActivity implements MvpView {
    @Inject
    Usr user;

    @BindView(R.id.m_avatar_image)
    SimpleDraweeView avatarImage;
    @BindView(R.id.user_name_text)
    TextView userNameText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        // Injection must come before initUserInfo, because that method reads the injected
        // application field.
        getActivityComponent().inject(this);

        initUserInfo();
    }

    private void initUserInfo() {
        // Display reads app.getUsr(), while logout resets the injected user; the two need not
        // be the same object.
        Usr userInfo = application.getUsr();
        // A blank head picture skips setImageURI, so the avatar view keeps whatever it shows by
        // default.
        if (!Tools.isBlank(userInfo.getHeadPic()))
            avatarImage.setImageURI(application.uri(userInfo.getHeadPic()));
        userNameText.setText(userInfo.getNickName());
    }

    @OnClick({R.id.change_avatar, R.id.logout})
    @Override
    public void onClick(View v) {
        // The superclass handler runs first for every click, before the id switch.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.change_avatar:
                openActivity(AvatarActivity.class);
                break;

            case R.id.logout:
                application.removeToken();
                // The user is reset from a fresh Usr before setLogin(false) marks it logged out.
                user.updateUsr(new Usr());
                user.setLogin(false);
                // Other subscribers on the shared RxBus receive this tag.
                RxBus.getInstance().post(new BaseTag(100));
                openActivity(LoginActivity.class);
                // Finishing after opening the login screen removes this screen from the back
                // stack, so back cannot return to the logged-out profile.
                finish();
                break;

            default:
                break;
        }

    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("基本信息");
        return super.setupToolbar(toolbar);
    }
}
