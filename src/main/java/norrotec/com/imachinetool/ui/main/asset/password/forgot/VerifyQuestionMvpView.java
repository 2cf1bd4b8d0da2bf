/*
 * Callbacks that VerifyQuestionPresenter uses to hand its results to the question-verification
 * screen.
 */
package norrotec.com.imachinetool.ui.main.asset.password.forgot;

import com.app.lib.core.MvpView;

import java.util.ArrayList;

public interface VerifyQuestionMvpView extends MvpView {
  /**
   * Show error information.
   */
  void showError(String message);

  void showQuestions(ArrayList<Integer> questionIndexes);

  void onVerifySuccess(String tradeToken);
}
