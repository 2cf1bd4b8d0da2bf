/*
 * Hosts the guide: on creation it places a new CustomPagerFragment in the container of the
 * activity_guide layout, and that fragment calls openMainActivity to leave. Back presses go to the
 * app manager's appExit instead of a previous screen.
 */
package norrotec.com.imachinetool.ui.guide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.ui.base.BaseActivity;
import norrotec.com.imachinetool.ui.main.MainActivity;

public class GuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        showPagerFragment();
    }

    public void showPagerFragment() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        final Fragment fragment = new CustomPagerFragment();
        // replace rather than add removes any fragment already in the container, so a second
        // showPagerFragment call leaves one pager, not two.
        fragmentTransaction.replace(com.app.lib.R.id.container, fragment);
        fragmentTransaction.commit();
    }

    public void openMainActivity() {
        openActivity(MainActivity.class,true);
    }

    @Override
    public void onBackPressed() {
        getAppManager().appExit();
    }
}
