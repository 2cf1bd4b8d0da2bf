/*
 * Collects a six-digit password twice and, when both entries match, hands it with the caller's
 * origin value to SecurityActivity. onCreate reads "from" from the arguments, and initView binds
 * the views, injects the presenter and attaches it. One TextWatcher serves both fields:
 * afterTextChanged checks that the entry is digits only and that both entries match, then enables
 * or disables the next button. Tapping next sends both texts to
 * SetPasswordPresenter.checkPasswords, which answers through onPasswordConfirmed or
 * showPasswordError, while the eye icons switch each field between hidden and shown text.
 */
package norrotec.com.imachinetool.ui.main.asset.password.initial.set;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lib.util.ToastUtil;
import com.norsalin.imachine.R;

import javax.inject.Inject;

import norrotec.com.imachinetool.ui.base.BaseFragment;
import norrotec.com.imachinetool.ui.main.asset.password.initial.security.SecurityActivity;

public class SetPasswordFragment extends BaseFragment implements TextWatcher,SetPasswordMvpView{

    /**
     * Assigned by the members injector during initView and null before that.
     */
    @Inject SetPasswordPresenter presenter;

    @BindView(R.id.psw1_text) EditText psw1Text;
    @BindView(R.id.psw1_eye) ImageView psw1Eye;
    @BindView(R.id.psw2_text) EditText psw2Text;
    @BindView(R.id.psw2_eye) ImageView psw2Eye;
    @BindView(R.id.next_button) TextView nextButton;

    /**
     * Per-field show/hide state flipped by the eye icons; both start hidden, matching the input
     * types set in initView.
     */
    private boolean psw1Visible = false;
    private boolean psw2Visible = false;

    /**
     * Origin value from the arguments; it stays 0 when no arguments were set and is passed
     * unchanged to SecurityActivity.
     */
    protected int from;

    /**
     * Use this instead of the constructor so the origin value is kept in the arguments bundle when
     * the fragment is re-created.
     */
    public static SetPasswordFragment newInstance(int from){
        SetPasswordFragment fragment = new SetPasswordFragment();
        Bundle args = new Bundle();
        args.putInt("from",from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args!=null){
            from = args.getInt("from");
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View layout = inflateView(inflater, container, R.layout.fragment_enter_password, false);
        ButterKnife.bind(this, layout);
        return layout;
    }

    @Override
    public boolean initView(View view) {
        ButterKnife.bind(this, view);

        // Injection must run before presenter.attachView below, because presenter is null until
        // then.
        getComponent().inject(this);
        psw1Text.setInputType(
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        psw2Text.setInputType(
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // Both fields share this watcher, so an edit in either one re-runs the whole check in
        // afterTextChanged.
        psw1Text.addTextChangedListener(this);
        psw2Text.addTextChangedListener(this);

        presenter.attachView(this);
        return super.initView(view);
    }

    @OnClick({ R.id.psw1_eye, R.id.psw2_eye,R.id.next_button })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.psw1_eye:
                // The state is flipped first and then applied, so each tap alternates between
                // shown and hidden.
                psw1Visible =! psw1Visible;
                togglePasswordVisibility(psw1Visible, psw1Text, psw1Eye);
                break;
            case R.id.psw2_eye:
                psw2Visible =! psw2Visible;
                togglePasswordVisibility(psw2Visible, psw2Text, psw2Eye);
                break;
            case R.id.next_button:
                // Even with the button enabled, the presenter makes the final decision by
                // comparing the trimmed texts.
                presenter.checkPasswords(psw1Text.getText().toString(),psw2Text.getText().toString());
                break;
            default:
                break;

        }
    }

    private void togglePasswordVisibility(boolean showPassword,
        EditText etPassword, ImageView ivPasswordVisibility) {
        if (showPassword) {
            etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            ivPasswordVisibility.setImageResource(R.drawable.ic_eye_open_s);
        } else {
            etPassword.setInputType(
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            ivPasswordVisibility.setImageResource(R.drawable.ic_eye_close_s);
        }
        // keep the cursor at the end after the input type changes
        Editable text = etPassword.getText();
        Selection.setSelection(text, text.length());
    }

    @Override
    public void onPasswordConfirmed(String password) {
        // The password and origin value travel as the extras "password" and "from"; finishing the
        // host activity removes this screen so Back does not return to it.
        activity.startActivity(new Intent(activity, SecurityActivity.class)
                .putExtra("password",password)
                .putExtra("from",from));
        activity.finish();
    }

    @Override
    public void showPasswordError(String msg) {
        // Shows a centered toast with this screen's own fixed mismatch text.
        ToastUtil.showCenteredToast(activity,"两次密码输入不一致，请重新输入");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields are read directly instead of s, because s may belong to either EditText.
        String psw1 = psw1Text.getText().toString();
        // Nothing is checked until the first field holds exactly six characters, and the button
        // stays disabled while it has any other length.
        if (psw1.length()==6){
            // Java's \d matches only 0-9, so "123456" passes and "12a456" fails.
            String regex = "^\\d{6}$";
            if (!psw1.matches(regex)){
                ToastUtil.showCenteredToast(activity,"只能输入数字，请重新输入");
                // Clearing the text fires afterTextChanged again, which then only disables the
                // button because the length is 0.
                psw1Text.setText("");
            }else {
                // Example: psw1 "123456" with psw2 "123456" enables the button; psw2 "123457"
                // shows a toast, clears psw2 and keeps the button disabled; psw2 "123" only keeps
                // it disabled.
                String psw2 = psw2Text.getText().toString();
                if (psw2.length() == 6){
                    if(psw2.equals(psw1)){
                        // Selected and enabled are always set together, so the button's look
                        // follows whether it can be tapped.
                        nextButton.setSelected(true);
                        nextButton.setEnabled(true);
                    }else {
                        ToastUtil.showCenteredToast(activity,"两次输入的密码不一致，请重新输入");
                        // Clearing psw2 fires this watcher again; with psw1 still six digits and
                        // psw2 empty, it ends in the branch below that keeps the button disabled.
                        psw2Text.setText("");
                        nextButton.setSelected(false);
                        nextButton.setEnabled(false);
                    }
                }else {
                    nextButton.setSelected(false);
                    nextButton.setEnabled(false);
                }
            }
        }else {
            nextButton.setSelected(false);
            nextButton.setEnabled(false);
        }
    }
}
