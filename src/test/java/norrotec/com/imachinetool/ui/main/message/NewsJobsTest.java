package norrotec.com.imachinetool.ui.main.message;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.norsalin.imachine.R;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.data.bean.Msg;
import norrotec.com.imachinetool.ui.main.MainActivity;
import norrotec.com.imachinetool.ui.messageDetail.MessageDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The news tab, one page per news category stored by the reference-data sync, each page
 * listing that category's articles; a row opens the article.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void newsByCategory() throws Exception {
        // The tabs are read from greenDAO when the tab is built: the first start stores the
        // categories (sync on first resume), the next start shows them.
        AppHost.launch();
        // This second launch is the one whose tabs are read.
        MainActivity main = AppHost.launch();
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tabs);
        // There are three tabs; only the first two are checked by name.
        assertEquals(3, tabs.getTabCount());
        assertEquals("行业资讯", tabs.getTabAt(0).getText().toString());
        assertEquals("平台公告", tabs.getTabAt(1).getText().toString());

        MessageMainFragment news = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageMainFragment) news = (MessageMainFragment) f;
        }
        boolean opened = false;
        // The child fragments are the pages created so far, and each page's "index" argument is
        // its category.
        for (Fragment page : news.getChildFragmentManager().getFragments()) {
            RecyclerView list = (RecyclerView) page.getView().findViewById(R.id.lib_swipe_refresh);
            String shown = AppHost.texts(list).toString();
            int category = page.getArguments().getInt("index");
            // The boolean on both sides checks presence on its own page and absence on every other
            // page.
            assertEquals(shown, category == 1, shown.contains("数控机床市场回暖"));
            assertEquals(shown, category == 2, shown.contains("平台交易规则更新"));
            if (category == 1) {
                // The first row of category 1 is the article with id 1.
                list.getChildAt(0).performClick();
                Intent next = shadowOf(main).getNextStartedActivity();
                assertEquals(MessageDetailActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(1, ((Msg) next.getParcelableExtra("msg")).getId());
                opened = true;
            }
        }
        // This fails if the category 1 page was never created.
        assertTrue(opened);
    }
}
