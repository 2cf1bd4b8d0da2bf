/*
 * Screen where the user answers one security question to verify identity. On setup it binds views,
 * injects and attaches the presenter, and asks it for the question indexes the account uses.
 * showQuestions maps those indexes onto the local question texts and fills the popup, and picking
 * an item from the popup sets selectedIndex. submitAnswer sends the chosen question id and the
 * typed answer for checking. When the check succeeds, the token is passed to the hosting
 * ForgotActivity through OnVerifyQuestionListener.
 */
package norrotec.com.imachinetool.ui.main.asset.password.forgot;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lib.util.ToastUtil;
import com.norsalin.imachine.R;

import java.util.ArrayList;

import javax.inject.Inject;

import norrotec.com.imachinetool.ui.base.BaseFragment;
import norrotec.com.imachinetool.ui.main.asset.password.initial.security.QuestionsWindow;
import norrotec.com.imachinetool.ui.main.asset.password.initial.security.SimpleAdapter;

public class VerifyQuestionFragment extends BaseFragment
        implements VerifyQuestionMvpView, SimpleAdapter.OnItemSelectedListener {

  @BindView(R.id.answer_text) EditText answerText;
  @BindView(R.id.question_text) TextView questionText;
  protected String[] selectedQuestions;
  protected String[] questions;
  protected QuestionsWindow questionsWindow;
  @Inject VerifyQuestionPresenter presenter;
  private OnVerifyQuestionListener listener;
  /**
   * The server's question ids, in the order they are shown. selectedIndex is a position in this
   * list, not a question id.
   */
  private ArrayList<Integer> questionIndexes;
  private int selectedIndex;
  protected View rootView;

  public VerifyQuestionFragment() {
  }

  public static VerifyQuestionFragment newInstance() {
    VerifyQuestionFragment fragment = new VerifyQuestionFragment();
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflateView(inflater, container, R.layout.fragment_verify_question, false);
    return rootView;
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The listener is set only when the host is a ForgotActivity. Under any other host it stays
    // null, and onVerifySuccess does nothing.
    if (activity instanceof ForgotActivity) {
      listener = (ForgotActivity) activity;
    }
  }

  @Override public boolean initView(View rootView) {
    // Views are bound before the presenter is attached, so the view callbacks can write to
    // answerText and questionText.
    ButterKnife.bind(this, rootView);
    getComponent().inject(this);
    presenter.attachView(this);
    presenter.loadQuestions();
    initData();
    return true;
  }

  protected void initData() {
    // Holds exactly three slots, and showQuestions fills all three.
    selectedQuestions = new String[3];
    questions = getResources().getStringArray(R.array.questions);
    questionsWindow = new QuestionsWindow(activity, this);
  }

  @OnClick({ R.id.question_layout })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.question_layout:
        if (questionsWindow != null && !questionsWindow.isShowing()) {
          questionsWindow.show(rootView);
        }
        break;
    }
  }

  public void submitAnswer() {
    // Turns the chosen slot into a server id. For example, with indexes [4, 7, 2] and
    // selectedIndex 1, the id sent is 7. showQuestions must already have run, or questionIndexes
    // is still null.
    int questionId = questionIndexes.get(selectedIndex);
    String answer = answerText.getText().toString();
    presenter.verifyAnswer(questionId, answer);
  }

  @Override public void onItemSelected(int selectedIndex, int position, String data) {
    // Records the slot so that submitAnswer sends the matching id, and marks it in the popup
    // before closing it.
    this.selectedIndex = selectedIndex;
    questionText.setText(data);
    questionsWindow.setSelectedIndex(selectedIndex);
    questionsWindow.dismiss();
  }

  @Override public void showQuestions(ArrayList<Integer> questionIndexes) {
    this.questionIndexes = questionIndexes;
    // Each server index picks a text from the questions array. For example, [4, 7, 2] yields
    // questions[4], questions[7] and questions[2]. The list needs at least three entries.
    for (int i = 0; i < selectedQuestions.length; i++) {
      selectedQuestions[i] = questions[questionIndexes.get(i)];
    }
    // The first question is shown and preselected, which matches selectedIndex's default of 0.
    questionText.setText(selectedQuestions[0]);
    questionsWindow.setQuestions(selectedQuestions);
    questionsWindow.setSelectedIndex(0);
  }

  /**
   * 密保答案不正确
   */
  @Override public void showError(String message) {
    ToastUtil.showToast(activity, message);
  }

  @Override public void onVerifySuccess(String tradeToken) {
    if (listener != null) {
      listener.onVerifySuccess(tradeToken);
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  public interface OnVerifyQuestionListener {
    void onVerifySuccess(String tradeToken);
  }
}
