/*
 * Gates business actions for a user: each check returns true when the action is allowed, and
 * otherwise shows a toast, a dialog or the login screen and returns false. Checks build on one
 * another in a fixed order: login, then the registration flag, then membership, review status or
 * e-signature. Only the first failing step prompts the user. checkBuyPermission and
 * checkPublishPermission reach checkYunSign, which needs the presenter from the three-argument
 * create, attached to its view.
 */
package norrotec.com.imachinetool.tools;

import android.content.Context;
import android.content.Intent;

import com.app.lib.util.ToastUtil;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.ui.login.LoginActivity;
import norrotec.com.imachinetool.ui.yunqian.YunqianPresenter;

/**
 * 权限检查器，专门用于业务权限检查
 */
public class PermissionChecker {
    private Usr user;
    private Context context;
    private YunqianPresenter presenter;

    private PermissionChecker(Context context, Usr user, YunqianPresenter presenter) {
        this.context = context;
        this.user = user;
        this.presenter = presenter;
    }

    private PermissionChecker(Context context, Usr user) {
        this.context = context;
        this.user = user;
    }

    public static PermissionChecker create(Context context, Usr user) {
        return new PermissionChecker(context, user);
    }

    public static PermissionChecker create(Context context, Usr user, YunqianPresenter presenter) {
        return new PermissionChecker(context, user, presenter);
    }

    /**
     * 检查登录权限
     *
     * @return 是否登录
     */
    public boolean checkLogin() {
        // A null user counts as logged out, and the login screen is opened from the given context.
        if (user == null || !user.isLogin()) {
            ToastUtil.showCenteredToast(context, "请先登录");
            context.startActivity(new Intent(context, LoginActivity.class));
            return false;
        }
        return true;
    }

    /**
     * 检查Flag是否通过注册
     *
     * @return 是否已通过注册
     */
    public boolean checkFlagPermission() {
        if (this.checkLogin()) {
            // Only flag 1 is treated as not registered; every other value passes.
            if (user.getFlag() == 1) {
                Dialogs.showRegisterChoiceDialog(context);
            } else return true;
        }
        return false;
    }

    /**
     * 检查资产权限
     *
     * @return 是否拥有资产
     */
    public boolean checkAssetPermission() {
        if (this.checkLogin()) {
            // ---------验证资产---------
            if (!user.isHasAsset()) {
                Dialogs.showSetPasswordDialog(context);
            } else return true;
        }
        return false;
    }

    /**
     * 检查会员权限
     * 适用于企业会员
     *
     * @return 是否是会员
     */
    public boolean checkMemberPermission() {
        if (this.checkFlagPermission()) {
            // ---------VIP验证---------
            if (!user.isMember()) {
                Dialogs.showUpgradeMemberDialog(context);
            } else return true;
        }
        return false;
    }

    /**
     * 检查公示权限
     * 适用于经纪人公示
     *
     * @return 是否有公示权限
     */
    public boolean checkPublicPermission() {
        if (this.checkFlagPermission()) {
            if (!user.isCanPublic()) {
                ToastUtil.showCenteredToast(context, "这是VIP所属权限");
            } else return true;
        }
        return false;
    }

    /**
     * 检查资料是否已审核通过
     *
     * @return 是否已通过审核
     */
    private boolean checkMaterialReviewed() {
        // Only status 4 passes; any other status shows the not-reviewed toast.
        if (user.getStatus() == 4) {
            return true;
        } else {
            ToastUtil.showCenteredToast(context, context.getString(R.string.material_not_reviewed));
            return false;
        }
    }

    /**
     * 检查用户是否在云签章注册或授权
     *
     * @return 是否在云签章注册或授权
     */
    private boolean checkYunSign() {
        // The presenter must come from the three-argument create and be attached to its view; a
        // detached one throws IllegalArgumentException instead of prompting.
        if (presenter.isViewAttached()) {
            if (!user.isYunSign()) {
                Dialogs.showRegisterReminder(context, new ExtensibleDialog.OnOptionClickListener() {
                    @Override
                    public void onOptionClick(Context context, ExtensibleDialog dialog) {
                        // Confirming the reminder starts registration through the presenter, while
                        // this check has already returned false.
                        presenter.startYunSignRegistration();
                    }
                });
                return false;
            }
            return true;
        } else {
            throw new IllegalArgumentException("YunqianPresenter is not attached to MVPView before checking buy-permission");
        }
    }

    /**
     * 检查购买权限
     *
     * @return 是否允许购买
     */
    public boolean checkBuyPermission() {
        // && stops at the first failure, so the review toast and the e-signature reminder appear
        // only for logged-in, registered users.
        return this.checkFlagPermission() && this.checkMaterialReviewed() && this.checkYunSign();
    }

    /**
     * 检查发布权限
     *
     * @return 是否允许发布
     */
    public boolean checkPublishPermission() {
        if (this.checkBuyPermission()) {
            // An agency without public rights is asked for the guarantee fee, and a non-member
            // enterprise is asked to upgrade. Any other user who passed the buy checks may
            // publish, including one who is neither an agency nor an enterprise.
            if (user.isAgency() && !user.isCanPublic()) Dialogs.showGuaranteeFeeDialog(context);
            else if (user.isEnterprise() && !user.isMember())
                Dialogs.showUpgradeMemberDialog(context);
            else return true;
        }
        return false;
    }
}
