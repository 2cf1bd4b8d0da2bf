/*
 * Turns the answers map into JSON with Gson and hands it back to the view. It then sends the MD5
 * of the password together with that JSON through NetReq, and reports either success or a fixed
 * error message.
 */
package norrotec.com.imachinetool.ui.main.asset.password.initial.security;

import com.app.lib.core.BasePresenter;
import com.app.lib.core.NetDate;
import com.app.lib.util.MD5;
import com.google.gson.Gson;

import java.util.HashMap;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.remote.NetReq;

public class SecurityPresenter extends BasePresenter<SecurityMvpView> {

	protected String answersJson;
	NetReq netReq;

	@Inject
	public SecurityPresenter(NetReq netReq) {
		this.netReq = netReq;
	}

	public void submitAnswers(HashMap<Integer, String> answers) {

		Gson gson = new Gson();
		// Integer keys become JSON object names. For example, {0:"a", 3:"b", 5:"c"} serialises to
		// {"0":"a","3":"b","5":"c"}.
		answersJson = gson.toJson(answers);
		getMvpView().onAnswersReady(answersJson);
	}

	public void setAssetPassword(String password, String answers) {

		NetDate.request(getMvpView().bindToLifecycle(netReq.setAssetPassword(MD5.md5(password), answers)),
				new NetDate.Callback<String>() {
			@Override
			public void onSuccess(String data) {

				getMvpView().onSuccess();
			}

			@Override
			public void onError(Throwable e) {

				// Every failure leads to the same fixed message, so the cause is not passed to the
				// view.
				getMvpView().showError("财富密码设置失败");
			}
		});
	}
}
