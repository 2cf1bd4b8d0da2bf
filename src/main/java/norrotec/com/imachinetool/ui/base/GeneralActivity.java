package norrotec.com.imachinetool.ui.base;

import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.lib.util.ToastUtil;
import com.norsalin.imachine.R;

/**
 * Base of the screens whose toolbar comes from here: setContentView puts the layout under a
 * toolbar (unless the layout has its own view with id toolbar) and hands the toolbar to
 * setupToolbar.
 */
public class GeneralActivity extends BaseActivity {

    /**
     * The view set by setContentView, toolbar included.
     */
    public View rootLayout;
    public Toolbar toolbar;

    @Override
    public void setContentView(int layoutResID) {
        // Inflated without a parent; the content gets its layout params when it is added below.
        LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_general, null);
        View content = getLayoutInflater().inflate(layoutResID, root, false);
        // A layout with its own toolbar replaces the general root, so no second toolbar is stacked
        // above it.
        Toolbar contentToolbar = (Toolbar) content.findViewById(R.id.toolbar);
        if (contentToolbar != null) {
            toolbar = contentToolbar;
            rootLayout = content;
        } else {
            // Height 0 with weight 1: the content takes all the height the toolbar leaves.
            root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            toolbar = (Toolbar) root.findViewById(R.id.toolbar);
            rootLayout = root;
        }
        // The View overload of the superclass, so this override is not re-entered.
        super.setContentView(rootLayout);
        // Runs after the view is set; a false answer hides the toolbar instead of leaving it
        // empty.
        if (!setupToolbar(toolbar)) {
            toolbar.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the fragment in the container with the given id.
     */
    public void addFragment(int containerViewId, BaseFragment fragment) {
        // Adds rather than replaces: a second call into the same container stacks fragments.
        getSupportFragmentManager().beginTransaction().add(containerViewId, fragment).commit();
    }

    public void showMessage(String message) {
        ToastUtil.showCenteredToast(this, message);
    }

    public String getPrefString(String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(this).getString(key, defaultValue);
    }

    public void putPrefString(String key, String value) {
        // apply writes in the background; a read right after still returns the new value.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString(key, value).apply();
    }
}
