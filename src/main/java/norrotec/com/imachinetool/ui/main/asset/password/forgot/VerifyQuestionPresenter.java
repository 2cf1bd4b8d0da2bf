/*
 * Presenter for the security-question check. loadQuestions fetches the account's question indexes,
 * and verifyAnswer submits one answer. Both requests are tied to the view's lifecycle through
 * bindToLifecycle, and both report back through VerifyQuestionMvpView.
 */
package norrotec.com.imachinetool.ui.main.asset.password.forgot;

import com.app.lib.core.BasePresenter;
import com.app.lib.core.NetDate;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.remote.NetReq;

public class VerifyQuestionPresenter extends BasePresenter<VerifyQuestionMvpView> {

  NetReq netReq;

  @Inject public VerifyQuestionPresenter(NetReq netReq) {
    this.netReq = netReq;
  }

  public void loadQuestions() {
    NetDate.request(getMvpView().bindToLifecycle(netReq.listSecurityLevels()), new NetDate.Callback<ArrayList<Integer>>() {
      @Override public void onError(Throwable t) {

      }

      @Override public void onSuccess(ArrayList<Integer> result) {
        // A null or empty list is ignored, so the view keeps its current state.
        if (result != null && result.size() > 0) {
          getMvpView().showQuestions(result);
        }
      }
    });
  }

  public void verifyAnswer(int questionId, String answer) {
    // The request body is a one-entry map from question id to answer, turned into JSON. Gson
    // writes the integer key as a string, so id 4 with answer "x" becomes {"4":"x"}.
    HashMap<Integer, String> map = new HashMap<>();
    map.put(questionId, answer);
    final String json = new Gson().toJson(map);
    NetDate.request(getMvpView().bindToLifecycle(netReq.setSecurity(json)), new NetDate.Callback<String>() {
      @Override
      public void onError(Throwable throwable) {
        // Every failure, whatever its cause, shows the same fixed message.
        getMvpView().showError("密保答案错误，请再仔细考虑");
      }

      @Override
      public void onSuccess(String result) {
        getMvpView().onVerifySuccess(json);
      }
    });
  }
}
