package norrotec.com.imachinetool.ui.web;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.ui.base.GeneralActivity;

/**
 * Shows one web page under the title given by the extra toolbarTitle; the extra webUrlParams names
 * the page (see WebFragment).
 */
public class WebActivity extends GeneralActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // An absent webUrlParams extra is passed on as an empty page name.
            addFragment(R.id.fragment_container, WebFragment.newInstance(getExtra("webUrlParams", "")));
        }
    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        // An absent toolbarTitle extra leaves the toolbar with an empty title.
        toolbar.setTitle(getExtra("toolbarTitle", ""));
        return super.setupToolbar(toolbar);
    }
}
