/*
 * Base activity for edit screens that offers two form checks, each showing a centered toast and
 * returning false on failure. validateAll walks the window's view tree depth-first and stops at
 * the first visible required InputLayout with blank text, naming its title in the toast.
 * checkEmail accepts a blank string or a valid address.
 */
package norrotec.com.imachinetool.ui.material.edit;

import android.view.View;
import android.view.ViewGroup;

import com.app.lib.util.ToastUtil;
import com.app.lib.util.Tools;
import com.norsalin.imachine.R;

import norrotec.com.imachinetool.tools.StringUtil;
import norrotec.com.imachinetool.ui.base.GeneralActivity;
import norrotec.com.imachinetool.view.InputLayout;

public class EditActivity extends GeneralActivity {

    /** Validate all input fields */
    public boolean validateAll() {
        View view = getWindow().getDecorView();
        // If the decor view is not a ViewGroup, there is nothing to walk and the form counts as
        // valid.
        if(view instanceof ViewGroup) {
            return validateViews((ViewGroup) view);
        }
        return true;
    }

    /** Validate views in viewGroup recursively */
    private boolean validateViews(ViewGroup viewGroup) {
        for(int i=0; i<viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            // GONE views and everything under them are skipped, while INVISIBLE views are still
            // checked.
            if(view.getVisibility() != View.GONE) {
                // An InputLayout is tested as a single field and its own children are not walked,
                // because this branch comes before the ViewGroup branch.
                if (view instanceof InputLayout) {
                    InputLayout inputLayout = (InputLayout) view;
                    if (inputLayout.isRequired() && Tools.isBlank(inputLayout.getText())) {
                        ToastUtil.showCenteredToast(this, inputLayout.getTitle() + getString(R.string.is_required));
                        return false;
                    }
                } else if (view instanceof ViewGroup) {
                    // A failure anywhere in a nested group stops the whole walk, so only the first
                    // missing field is reported.
                    boolean isValID = validateViews((ViewGroup) view);
                    if (!isValID) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public boolean checkEmail(String email) {
        // A blank email counts as valid, so this check treats email as optional and leaves a
        // required email to validateAll.
        if(Tools.isBlank(email) || StringUtil.isValidEmails(new String[]{ email })) {
            return true;
        }
        ToastUtil.showCenteredToast(this, getString(R.string.email_format_error));
        return false;
    }
}
