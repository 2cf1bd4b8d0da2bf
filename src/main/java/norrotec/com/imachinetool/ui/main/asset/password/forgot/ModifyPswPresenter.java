/*
 * Checks the two entered passwords and, once they match, sends an MD5 hash of the first one with
 * mapJson through NetReq.updateAssetPassword. Success closes the host, and failure reports an
 * error message. Every step goes through getMvpView(), so a view must be attached before these
 * methods run.
 */
package norrotec.com.imachinetool.ui.main.asset.password.forgot;

import com.app.lib.core.BasePresenter;
import com.app.lib.core.NetDate;
import com.app.lib.util.MD5;
import com.app.lib.util.Tools;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.remote.NetReq;

public class ModifyPswPresenter extends BasePresenter<ModifyPswMvpView> {
    NetReq netReq;

    @Inject
    public ModifyPswPresenter(NetReq netReq) {
        this.netReq = netReq;
    }

    public void validateAndSubmit(String psw1, String psw2) {
        if(Tools.isBlank(psw1)){
            getMvpView().showToast("密码不能为空");
            return;
        }

        // Both entries are trimmed before comparing, so "abc " and "abc" count as equal.
        // savePassword still receives psw1 untrimmed, so "abc " with its space is what gets
        // hashed.
        if(Tools.isBlank(psw1) || !psw1.trim().equals(psw2.trim())){
            getMvpView().showToast("两次输入密码不一致");

        }else{
            getMvpView().savePassword(psw1);
        }
    }

    public void changePassword(String password,String mapJson) {
        // The password is hashed here, so only the MD5 string and mapJson are passed to netReq.
        NetDate.request(getMvpView().bindToLifecycle(
                netReq.updateAssetPassword(MD5.md5(password),mapJson)), new NetDate.Callback<String>() {

            @Override
            public void onSuccess(String _string) {
                getMvpView().finishHost();
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().showError("密码修改失败");
            }
        });
    }
}
