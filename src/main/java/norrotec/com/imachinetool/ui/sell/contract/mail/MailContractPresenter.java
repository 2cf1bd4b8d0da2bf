/*
 * Checks the receiver and copy addresses for an "@". If both pass, it requests the contract mail
 * for the order and reports success or failure to the attached view.
 */
package norrotec.com.imachinetool.ui.sell.contract.mail;

import com.app.lib.core.NetDate;
import com.app.lib.util.Tools;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.remote.NetReq;
import norrotec.com.imachinetool.ui.base.GeneralPresenter;

public class MailContractPresenter extends GeneralPresenter<MailContractMvpView> {
  @Inject public MailContractPresenter(NetReq netReq) {
    super(netReq);
  }

  public void sendMail(String orderNo, String receiverAddr, String copiedAddr) {
    // A blank address passes, while a non-blank one without "@" stops here; for example "bob"
    // gives onInvalidMail, but "" goes on to the request.
    if(!Tools.isBlank(receiverAddr) && !receiverAddr.contains("@"))
      getMvpView().onInvalidMail();
    else if(!Tools.isBlank(copiedAddr) && !copiedAddr.contains("@")){
      getMvpView().onInvalidMail();
    }else
      NetDate.request(getMvpView().bindToLifecycle(netReq.sendContractMail(orderNo, receiverAddr, copiedAddr)),
        new NetDate.Callback<String>() {
          @Override public void onSuccess(String data) {
            getMvpView().onMailSent();
          }

          @Override public void onError(Throwable throwable) {
            getMvpView().onMailFailed();
          }
        });
  }
}
