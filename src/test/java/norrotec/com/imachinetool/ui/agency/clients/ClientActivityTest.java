/*
 * Registers two companies and an agency, and relates the agency to the first company only through
 * addCompanyRelation, called after the agency's register. It then opens ClientActivity and checks
 * that the list holds exactly that company: its name is shown, the other company's name is not,
 * and the adapter has one item. Tapping the row must start EnterpriseActivity carrying the
 * company's id as enterpriseId.
 */
package norrotec.com.imachinetool.ui.agency.clients;

import android.content.Intent;
import android.view.View;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.ui.enterprise.detail.EnterpriseActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An agency's client enterprises (Me ▸ my enterprises), each opening its profile. */
@RunWith(RobolectricTestRunner.class)
public class ClientActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void agencyListsItsEnterprises() throws Exception {
        AppHost.register("13960060071", "company", "nickName", "南方数控机床厂");
        // The id is read before the next register, so it is the id of 南方数控机床厂.
        final int companyId = AppHost.netReq().getSelfCompany().toBlocking().first().getId();
        AppHost.register("13960060072", "company", "nickName", "北方锻压机床厂");
        AppHost.register("13960060073", "agency", "contact", "李经理");
        AppHost.netReq().addCompanyRelation(companyId).toBlocking().first();

        ClientActivity activity = Robolectric.buildActivity(ClientActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClientActivity.class)).setup().get();
        AppHost.settle();
        View root = activity.getWindow().getDecorView();
        assertTrue(AppHost.texts(root).contains("南方数控机床厂"));
        // 北方锻压机床厂 is registered but never related, so it must not appear among the rows.
        assertFalse(AppHost.texts(root).contains("北方锻压机床厂"));
        assertEquals(1, activity.mRecyclerView.getAdapter().getItemCount());

        activity.mRecyclerView.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EnterpriseActivity.class.getName(), next.getComponent().getClassName());
        // A default of 0 makes a missing enterpriseId fail the comparison.
        assertEquals(companyId, next.getIntExtra("enterpriseId", 0));
    }
}
