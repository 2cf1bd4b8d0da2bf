/*
 * Runs under Robolectric against the real rows of the shipped city database, with
 * AppHost.startServer() called once for the class first. One test fills the province, city and
 * district lists and checks that they stay index-aligned and carry known names and ids. The other
 * opens new_china_cities.db directly and checks that getCityAndProvinceIds resolves a name given
 * with or without its 市 suffix, and gives zeros when nothing matches.
 */
package norrotec.com.libmap.citypickr.db;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.libboilerplate2.utils.AssetsDatabaseManager;
import norrotec.com.libmap.citypickr.model.Area;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/**
 * DBManager on the shipped city database: the three parallel area lists of the pickers, and the
 * city look-up behind the location cookie.
 */
@RunWith(RobolectricTestRunner.class)
public class DBManagerTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once for the whole class, before either test.
        AppHost.startServer();
    }

    @Test
    public void loadAreasFillsParallelLists() {
        ArrayList<Area> provinces = new ArrayList<>();
        ArrayList<ArrayList<Area>> cities = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<Area>>> districts = new ArrayList<>();
        // The three lists start empty and are filled in place; they are parallel, so index i of
        // cities and of districts belongs to province i.
        DBManager.loadAreas(RuntimeEnvironment.getApplication(), provinces, cities, districts);

        assertEquals(provinces.size(), cities.size());
        assertEquals(provinces.size(), districts.size());
        // Looked up by name rather than by a fixed index, so the test does not depend on the row
        // order of the provinces.
        int jiangsu = indexOf(provinces, "江苏省");
        assertEquals(320000, provinces.get(jiangsu).getId());
        assertEquals("南京市", cities.get(jiangsu).get(0).getName());
        // There is one district list per city, so index 0 of the Jiangsu districts belongs to the
        // first city, 南京市.
        assertEquals(cities.get(jiangsu).size(), districts.get(jiangsu).size());
        ArrayList<Area> nanjing = districts.get(jiangsu).get(0);
        // the whole city heads every district list, with id 0
        assertEquals(0, nanjing.get(0).getId());
        assertEquals("全市", nanjing.get(0).getName());
        // The real districts therefore start at index 1, after the whole-city entry.
        assertEquals("玄武区", nanjing.get(1).getName());
    }

    @Test
    public void cityLookUpWithOrWithoutSuffix() {
        SQLiteDatabase db = AssetsDatabaseManager.openDatabase(RuntimeEnvironment.getApplication(), "new_china_cities.db");
        // The result comes back as {cityId, provinceId}, for example 320500 for the city and
        // 320000 for its province.
        assertArrayEquals(new int[]{320500, 320000}, DBManager.getCityAndProvinceIds(db, "苏州"));
        assertArrayEquals(new int[]{110100, 110000}, DBManager.getCityAndProvinceIds(db, "北京市"));
        // An unknown name gives {0, 0}, not null or an exception.
        assertArrayEquals(new int[]{0, 0}, DBManager.getCityAndProvinceIds(db, "不存在"));
    }

    /**
     * Linear search by exact name; a missing name throws an AssertionError carrying that name, so
     * the test fails with the name rather than with an index error.
     */
    private static int indexOf(ArrayList<Area> areas, String name) {
        for (int i = 0; i < areas.size(); i++) {
            if (areas.get(i).getName().equals(name)) return i;
        }
        throw new AssertionError(name);
    }
}
