/*
 * Screen for choosing three security questions and answering them before the asset password is
 * set. Each of the three slots pairs a question row, a label and an answer field by list index.
 * The answer field's tag holds the id of the question in that slot, which is its index in the
 * questions array. answers maps those ids to the typed text, and usedQuestions holds the ids in
 * use. Tapping a row opens QuestionsWindow, whose choice comes back through onItemSelected. The
 * enter button passes answers to the presenter, which calls onAnswersReady and then onSuccess or
 * showError.
 */
package norrotec.com.imachinetool.ui.main.asset.password.initial.security;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lib.core.RxBus;
import com.app.lib.event.BaseTag;
import com.app.lib.util.ToastUtil;
import com.app.lib.util.Tools;
import com.norsalin.imachine.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.KeyboardHandler;
import norrotec.com.imachinetool.tools.PreferenceUtil;
import norrotec.com.imachinetool.ui.base.BaseFragment;

public class SecurityFragment extends BaseFragment implements
		SecurityMvpView, SimpleAdapter.OnItemSelectedListener {

	@BindViews({R.id.question1_layout, R.id.question2_layout, R.id.question3_layout})
	List<LinearLayout> questionLayouts;
	@BindViews({R.id.question1_text, R.id.question2_text, R.id.question3_text})
	List<TextView> questionTextViews;
	@BindViews({R.id.answer1_text, R.id.answer2_text, R.id.answer3_text})
	List<EditText> editTexts;
	@BindView(R.id.enter_button)
	TextView enterButton;

	protected QuestionsWindow questionsWindow;
	protected View rootView;
	protected String[] questions;
	/**
	 * 财富密码
	 */
	protected String password;
	/**
	 * 是否全部问题答完
	 */
	protected boolean allAnswered;
	/**
	 * 进入方式
	 */
	protected int fromType;

	@Inject
	SecurityPresenter presenter;
	@Inject
	CustomApplication application;
	@Inject
	Usr usr;

	/**
	 * 保存当前选定的问题在3个问题义之中的位置
	 */
	private int selectedQuestion;
	HashSet<Integer> usedQuestions;
	/**
	 * 以问题id为key, 答案为value
	 */
	HashMap<Integer, String> answers;

	/**
	 * The arguments carry the password and the entry type to onCreate, where they are read back.
	 */
	public static SecurityFragment newInstance(String password, int from) {

		SecurityFragment fragment = new SecurityFragment();
		Bundle bundle = new Bundle();
		bundle.putString("password", password);
		bundle.putInt("from", from);
		fragment.setArguments(bundle);
		return fragment;
	}

	public SecurityFragment() {

		answers = new HashMap<>();
		usedQuestions = new HashSet<>();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle args = getArguments();
		password = args.getString("password");
		fromType = args.getInt("from");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		rootView = inflateView(inflater, container, R.layout.fragment_protection_question, false);
		ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public boolean initView(View view) {

		ButterKnife.bind(this, view);
		// Injection must come before presenter.attachView, because presenter is null until inject
		// runs.
		getComponent().inject(this);
		initQuestions();
		presenter.attachView(this);

		return super.initView(view);
	}

	@OnClick(R.id.enter_button)
	public void onClick(View view) {

		switch (view.getId()) {
			case R.id.enter_button:
				// allAnswered is recomputed by each answer field's watcher. Until it is true,
				// tapping the button only shows a toast.
				if (!allAnswered) {
					ToastUtil.showCenteredToast(activity, "您的密保问题还没有回答完整");
					return;
				}
				presenter.submitAnswers(answers);
				break;
		}
	}

	private void initQuestions() {
		/*
		 * 动态获取问题内容
		 */
		questions = getResources().getStringArray(R.array.questions);
		// Slot i starts with question i, so ids 0 to 2 begin both in usedQuestions and as the
		// tags.
		for (int i = 0; i < questionLayouts.size(); i++) {
			final int position = i;
			TextView questionText = questionTextViews.get(position);
			questionText.setText(questions[position]);
			usedQuestions.add(position);
			editTexts.get(position).setTag(position);
			editTexts.get(position).addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

				}

				@Override
				public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

				}

				@Override
				public void afterTextChanged(Editable editable) {

					// A form counts as answered only if answers has at least three entries and
					// none is blank. For example, typing in slots 1 and 2 only leaves two entries,
					// so the button stays unselected. Once all three hold text, the loop finds no
					// blank value and the button is selected.
					allAnswered = true;
					EditText editText = editTexts.get(position);
					answers.put((Integer) editText.getTag(), editText.getText().toString());
					for (Map.Entry<Integer, String> entry : answers.entrySet()) {
						if (answers.size() >= 3 && !Tools.isBlank(entry.getValue())) {
							continue;
						}
						allAnswered = false;
						break;
					}
					/*
					 * 少于3个
					 */
					if (answers.size() < 3) {
						allAnswered = false;
					}
					if (allAnswered) {
						// The selected state shows that the button is ready, but onClick still
						// checks allAnswered itself.
						enterButton.setSelected(true);
					} else {
						enterButton.setSelected(false);
					}
				}
			});
			questionLayouts.get(position).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					KeyboardHandler.hideKeyboard(activity);
					if (questionsWindow == null) {
						questionsWindow = new QuestionsWindow(activity, SecurityFragment.this);
						questionsWindow.setQuestions(questions);
					}
					// The tag is the slot's current question id. Passing it to the window
					// highlights that question and makes it the oldPosition reported back.
					String originPos = String.valueOf(editTexts.get(position).getTag());
					int pos = Tools.isBlank(originPos) ? 0 : Integer.parseInt(originPos);
					questionsWindow.setSelectedIndex(pos);
					// Remembered so that onItemSelected knows which slot to update.
					selectedQuestion = position;
					questionsWindow.show(rootView);
				}
			});
		}
	}

	@Override
	public void onAnswersReady(String answers) {
		presenter.setAssetPassword(password, answers);
	}

	@Override
	public void onSuccess() {

		KeyboardHandler.hideKeyboard(activity);
		ToastUtil.showCenteredToast(activity, "支付密码设置成功");
		// Records that the user now has an asset password and that asset access no longer needs a
		// password prompt. Subscribers on RxBus are notified before the activity finishes.
		usr.setHasAsset(true);
		PreferenceUtil.putBoolean("accessAssetNeedPassword", false);
		/*
		 * 动作完成,结束界面
		 */
		RxBus.getInstance().post(new BaseTag(106));
		activity.finish();
	}

	@Override
	public void showError(String error) {

		ToastUtil.showCenteredToast(activity, error);
	}

	@Override
	public void onItemSelected(int position, int oldPosition, String string) {
		/*
		 * oldPosition为原来选中的位置
		 * position为即将选中的位置
		 */
		if (position == oldPosition) {
			// Choosing the slot's current question changes nothing.
			questionsWindow.dismiss();
			return;
		}
		// Rejects an id already shown in another slot, which keeps the three slots on distinct
		// questions.
		if (usedQuestions.contains(position)) {
			ToastUtil.showCenteredToast(activity, "该项密保问题已存在，请重新选择");
			return;
		}
		// Moves the slot to the new question id. The tag and usedQuestions take the new id, the
		// old id is released and its answer is dropped.
		questionTextViews.get(selectedQuestion).setText(string);
		editTexts.get(selectedQuestion).setTag(position);
		usedQuestions.add(position);
		usedQuestions.remove(oldPosition);
		answers.remove(oldPosition);
		// Clearing the field fires its watcher, which stores an empty answer under the new id.
		// allAnswered therefore stays false until the answer is typed again.
		editTexts.get(selectedQuestion).setText("");
		questionsWindow.dismiss();
	}
}
