/*
 * Shows the signed-in user's profile material and lets the user open an editor for it. onCreate
 * injects the Usr, then places either an agency fragment or an enterprise fragment into the
 * container. The modify menu item checks the user's status on each click: status 2 shows an
 * in-review toast, and any other status opens the editor of whichever fragment was created.
 */
package norrotec.com.imachinetool.ui.material.show;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.app.lib.util.ToastUtil;
import com.norsalin.imachine.R;

import javax.inject.Inject;

import norrotec.com.imachinetool.data.bean.Usr;
import norrotec.com.imachinetool.tools.AppTools;
import norrotec.com.imachinetool.tools.FragmentShower;
import norrotec.com.imachinetool.ui.base.GeneralActivity;
import norrotec.com.imachinetool.ui.material.show.agency.AgencyMaterialFragment;
import norrotec.com.imachinetool.ui.material.show.enterprise.EnterpriseMaterialFragment;

public class MaterialActivity extends GeneralActivity {

    private AgencyMaterialFragment agencyFragment;
    private EnterpriseMaterialFragment enterpriseFragment;

    protected MenuItem modifyItem;
    protected int currentStatus;

    @Inject protected Usr user;
    @Inject protected AppTools appTools;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_container);

        // Injection must run before the user check below; without it, user is still null there.
        getActivityComponent().inject(this);

        // Exactly one of the two fragment fields is set here, and refreshFragment depends on that
        // to decide which editor to open.
        if (user.isAgency()) {
            agencyFragment = AgencyMaterialFragment.newInstance();
            FragmentShower.replaceFragment(this, R.id.fragment_container, agencyFragment);
        } else {
            enterpriseFragment = EnterpriseMaterialFragment.newInstance();
            FragmentShower.replaceFragment(this, R.id.fragment_container, enterpriseFragment);
        }

    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.my_profile);
        return super.setupToolbar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_modify, menu);
        modifyItem = menu.findItem(R.id.action_modify);
        modifyItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (user != null) {
                    // The status is read on each click rather than cached at creation, so the
                    // switch below sees the value held by user at that moment.
                    currentStatus = user.getStatus();
                    switch (currentStatus) {
                        // in review: editing is not allowed
                        case 2:
                            ToastUtil.showCenteredToast(MaterialActivity.this, getString(R.string.remind_in_review));
                            break;
                        default:
                            refreshFragment();
                            break;
                    }
                }
                // Returning false does not consume the click, so the normal menu handling still
                // runs after this listener.
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Checks the agency fragment first; if onCreate created neither fragment, a click does
     * nothing.
     */
    private void refreshFragment() {
        if (agencyFragment != null) {
            agencyFragment.openEditor();
        } else if (enterpriseFragment != null) {
            enterpriseFragment.openEditPage();
        }
    }

}
