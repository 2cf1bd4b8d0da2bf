/*
 * Runs a two-step recovery flow in one container: first a security-question fragment, then a
 * new-password fragment built from the JSON that the question step reports through
 * onVerifySuccess. One bottom button serves both steps. Its click goes to whichever fragment is
 * visible, and its label and the toolbar title change when the step changes.
 */
package norrotec.com.imachinetool.ui.main.asset.password.forgot;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.tools.FragmentShower;
import norrotec.com.imachinetool.ui.base.GeneralActivity;

public class ForgotActivity extends GeneralActivity implements VerifyQuestionFragment.OnVerifyQuestionListener {
    @BindView(R.id.bottom_button)
    TextView bottomButton;

    protected VerifyQuestionFragment verifyFragment;
    protected ModifyPswFragment modifyFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot);
        ButterKnife.bind(this);
        // Has to follow ButterKnife.bind, because showVerifyQuestion writes to bottomButton.
        showVerifyQuestion();
    }

    private void showVerifyQuestion() {
        bottomButton.setText("下一步");
        verifyFragment = VerifyQuestionFragment.newInstance();
        FragmentShower.replaceFragment(this, R.id.fragment_container, verifyFragment);
    }

    @Override
    @OnClick(R.id.bottom_button)
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.bottom_button:
                // The visible fragment decides the step. After onVerifySuccess replaces the
                // container, verifyFragment is still non-null but no longer visible, so the click
                // falls through to modifyFragment. If neither fragment is visible, for example
                // during a transaction, the click does nothing.
                if (verifyFragment != null && verifyFragment.isVisible()) {
                    verifyFragment.submitAnswer();
                } else if (modifyFragment != null && modifyFragment.isVisible()) {
                    modifyFragment.submitPasswords();
                }
                break;
        }

    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("密保验证");
        return super.setupToolbar(toolbar);
    }

    @Override
    public void onVerifySuccess(String mapJson) {
        // mapJson goes unchanged into the new fragment's arguments, where the password change
        // later sends it along.
        toolbar.setTitle("设置新密码");
        bottomButton.setText("完成");
        modifyFragment = ModifyPswFragment.newInstance(mapJson);
        FragmentShower.replaceFragment(this, R.id.fragment_container, modifyFragment);
    }
}
