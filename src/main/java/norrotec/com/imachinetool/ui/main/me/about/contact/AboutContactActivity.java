/*
 * Shows the contact screen. onCreate inflates its layout, injects an ActTools instance and binds
 * views, and setupToolbar sets the contact title before handing off to the base toolbar setup.
 */
package norrotec.com.imachinetool.ui.main.me.about.contact;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;

import com.norsalin.imachine.R;

import javax.inject.Inject;

import norrotec.com.imachinetool.tools.ActTools;
import norrotec.com.imachinetool.ui.base.GeneralActivity;

public class AboutContactActivity extends GeneralActivity{
    @Inject
    ActTools actTools;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_contact);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
    }

    @Override
    public boolean setupToolbar(Toolbar toolbar) {
        // The title is set before the superclass call, so the base setup receives the toolbar
        // already titled.
        toolbar.setTitle(R.string.about_contact);
        return super.setupToolbar(toolbar);
    }
}
