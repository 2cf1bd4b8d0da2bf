/*
 * Validates the two entered passwords and reports the outcome to the attached view; the NetReq it
 * receives by injection is only stored.
 */
package norrotec.com.imachinetool.ui.main.asset.password.initial.set;

import com.app.lib.core.BasePresenter;
import com.app.lib.util.Tools;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.remote.NetReq;

public class SetPasswordPresenter extends BasePresenter<SetPasswordMvpView>{

    private NetReq netReq;

    @Inject
    public SetPasswordPresenter(NetReq netReq) {
        this.netReq = netReq;
    }

    /**
     * Needs an attached view, because each outcome goes through getMvpView(). Texts are trimmed
     * before comparing, so "123456 " equals "123456", and onPasswordConfirmed receives psw1
     * untrimmed.
     */
    public void checkPasswords(String psw1, String psw2){
        if (Tools.isBlank(psw1)) {
            getMvpView().showPasswordError("密码不能为空");
        }
        if (Tools.isBlank(psw1)|| !psw1.trim().equals(psw2.trim())){
            getMvpView().showPasswordError("两次输入密码不一致");
        }else {
            //验证通过
            getMvpView().onPasswordConfirmed(psw1);
        }
    }
}
