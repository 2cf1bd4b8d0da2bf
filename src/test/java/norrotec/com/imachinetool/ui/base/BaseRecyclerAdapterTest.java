package norrotec.com.imachinetool.ui.base;

import android.support.v7.widget.RecyclerView;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.ui.sell.publish.PublicSellActivity;
import norrotec.com.imachinetool.view.InputLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The base adapter's rule (issue 6) through the publish screen's machine list: each search clears
 * the rows and adds the new ones; a tapped row reaches the screen's item-click handler.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseRecyclerAdapterTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void searchReplacesRowsAndATapPicksOne() throws Exception {
        AppHost.login("13950000091");
        PublicSellActivity sell = Robolectric.buildActivity(PublicSellActivity.class).setup().get();
        InputLayout search = (InputLayout) sell.findViewById(R.id.search_layout);
        RecyclerView machines = (RecyclerView) sell.findViewById(R.id.m_machine_menu_recycler_view);
        AppHost.settle(); // the search takes the first change in 300 ms: the empty text on opening

        search.getEditText().setText("0");
        AppHost.waitUntil(() -> machines.getAdapter().getItemCount() >= 2);
        AppHost.settle();
        search.getEditText().setText("X5");
        AppHost.waitUntil(() -> machines.getAdapter().getItemCount() == 1);
        AppHost.settle();
        List<String> row = AppHost.texts(machines.getChildAt(0));
        assertTrue(row.toString(), row.contains("X5032") && row.contains("立式铣床"));

        machines.getChildAt(0).performClick();
        InputLayout name = (InputLayout) sell.findViewById(R.id.machine_name_input_layout);
        AppHost.waitUntil(() -> "立式铣床".equals(name.getText()));
        assertEquals("X5032", search.getText());
        AppHost.settle();
    }
}
