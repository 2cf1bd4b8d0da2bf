package norrotec.com.imachinetool.data.remote;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.dao.Category;
import norrotec.com.imachinetool.data.dao.CategoryMin;
import norrotec.com.imachinetool.data.dao.CategoryMsg;
import norrotec.com.imachinetool.data.dao.CategorySecond;
import norrotec.com.imachinetool.data.dao.CategoryThird;
import norrotec.com.imachinetool.data.dao.CircleLabel;
import norrotec.com.imachinetool.data.dao.CompanyLbs;
import norrotec.com.imachinetool.data.dao.DaoManager;
import norrotec.com.imachinetool.data.dao.PicBean;
import norrotec.com.imachinetool.data.dao.Version;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * Each Dao through the DaoManager the application component opens (the one DBService gets): a row
 * inserted, read back, updated, and the table replaced by updateList as the reference-data sync
 * does. The session cache is cleared before each read so every row comes from the database.
 */
@RunWith(RobolectricTestRunner.class)
public class DaoManagerTest {

    private DaoManager daoManager;

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void everyDaoStoresAndReadsBackItsEntity() {
        DBService service = new DBService();
        ((CustomApplication) RuntimeEnvironment.getApplication()).getComponent().inject(service);
        daoManager = service.daoManager;

        roundTrip(Category.class, new Category(null, 1, "金属切削机床"), c -> c.setName("金属成形机床"),
                new Category(null, 2, "a"), new Category(null, 3, "b"));
        roundTrip(CategorySecond.class, new CategorySecond(null, 11, "车床", 1), c -> c.setParentId(2),
                new CategorySecond(null, 12, "a", 1), new CategorySecond(null, 21, "b", 2));
        roundTrip(CategoryThird.class, new CategoryThird(null, 111, "数控车床", 11), c -> c.setIndex(112),
                new CategoryThird(null, 121, "a", 12), new CategoryThird(null, 211, "b", 21));
        roundTrip(CategoryMin.class, new CategoryMin(null, 1111, "卧式数控车床", 111), c -> c.setName("立式"),
                new CategoryMin(null, 1211, "a", 121), new CategoryMin(null, 2111, "b", 211));
        roundTrip(CategoryMsg.class, new CategoryMsg(null, 1, "行业资讯"), c -> c.setLabel("平台公告"),
                new CategoryMsg(null, 2, "a"), new CategoryMsg(null, 3, "b"));
        roundTrip(Version.class, new Version(null, "category", 1), v -> v.setVersion(2),
                new Version(null, "category_min", 3), new Version(null, "CircleTag", 4));
        roundTrip(PicBean.class, new PicBean(null, "http://h/pic/a.png", "/cache/a.png"), p -> p.setPath("/cache/b.png"),
                new PicBean(null, "http://h/pic/c.png", "/cache/c.png"), new PicBean(null, "u", "p"));
        roundTrip(CompanyLbs.class, new CompanyLbs(null, 7, 1.5), c -> c.setD(2.5),
                new CompanyLbs(null, 8, 3.25), new CompanyLbs(null, 9, 0.5));
        // no key column: the app only inserts and replaces labels, so there is nothing to update
        roundTrip(CircleLabel.class, new CircleLabel(1, "设备交流", 1), null,
                new CircleLabel(2, "求助问答", 2), new CircleLabel(3, "行业动态", 3));
    }

    private <T> void roundTrip(Class<T> type, T bean, Consumer<T> change, T next1, T next2) {
        daoManager.insertBean(bean);
        assertEquals(json(bean), last(type));
        if (change != null) {
            change.accept(bean);
            daoManager.update(bean);
            assertEquals(json(bean), last(type));
        }
        daoManager.updateList(type, new ArrayList<>(Arrays.asList(next1, next2)));
        daoManager.getDaoSession().clear();
        assertEquals(json(Arrays.asList(next1, next2)), json(daoManager.getList(type)));
    }

    private <T> String last(Class<T> type) {
        daoManager.getDaoSession().clear();
        List<T> rows = daoManager.getList(type);
        return json(rows.get(rows.size() - 1));
    }

    private static String json(Object o) {
        return new Gson().toJson(o);
    }
}
