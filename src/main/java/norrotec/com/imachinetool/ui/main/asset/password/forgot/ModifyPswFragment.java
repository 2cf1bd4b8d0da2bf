/*
 * Collects a new password twice and hands both entries to ModifyPswPresenter to compare. When they
 * match, it asks the presenter to change the password, together with mapJson, the string passed to
 * newInstance. The presenter drives the view back through savePassword, showToast, showError and
 * finishHost, and finishHost closes the host activity after a successful change. Views are bound
 * in onCreateView, but the presenter is injected and attached only in initView.
 */
package norrotec.com.imachinetool.ui.main.asset.password.forgot;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.lib.util.ToastUtil;
import com.norsalin.imachine.R;

import javax.inject.Inject;

import norrotec.com.imachinetool.ui.base.BaseFragment;

public class ModifyPswFragment extends BaseFragment implements ModifyPswMvpView {
    @BindView(R.id.first_password_text)
    EditText firstPasswordText;
    @BindView(R.id.second_password_text)
    EditText secondPasswordText;

    @Inject
    ModifyPswPresenter presenter;
    protected String mapJson;

    /**
     * 创建一个实例.
     *
     * @return the instance.
     */
    public static ModifyPswFragment newInstance(String mapJson) {
        // Storing mapJson in the arguments lets the framework restore it when the fragment is
        // recreated. onCreate reads it back under the same key.
        Bundle args = new Bundle();
        args.putString("mapJson", mapJson);
        ModifyPswFragment fragment = new ModifyPswFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is non-null only for fragments built through newInstance.
        mapJson = getArguments().getString("mapJson");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateView(inflater, container, R.layout.fragment_modify_psw, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void submitPasswords() {
        // Called from ForgotActivity's bottom button. Both texts are passed as typed, untrimmed,
        // and the presenter does the checking.
        presenter.validateAndSubmit(firstPasswordText.getText().toString(), secondPasswordText.getText().toString());
    }

    @Override
    public void showToast(String message) {
        ToastUtil.showCenteredToast(activity, message);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void savePassword(String password) {
        // Reached only after validateAndSubmit accepts the input, so the path is submitPasswords,
        // then validateAndSubmit, then savePassword, then changePassword.
        presenter.changePassword(password, mapJson);
    }

    @Override
    public boolean initView(View view) {
        getComponent().inject(this);
        presenter.attachView(this);
        return super.initView(view);
    }

    @Override
    public void finishHost() {
        // Closes the hosting ForgotActivity, which ends the whole recovery flow.
        activity.finish();
    }
}
