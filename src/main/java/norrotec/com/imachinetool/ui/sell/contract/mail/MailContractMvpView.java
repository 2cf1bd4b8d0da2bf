/*
 * Callbacks the mail presenter uses to report a sent, failed or invalid-address outcome.
 */
package norrotec.com.imachinetool.ui.sell.contract.mail;

import com.app.lib.core.MvpView;

public interface MailContractMvpView extends MvpView{
  void onMailSent();

  void onMailFailed();

  void onInvalidMail();
}
