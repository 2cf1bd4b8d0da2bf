package norrotec.com.libmap.citypickr.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import norrotec.com.libboilerplate2.utils.AssetsDatabaseManager;
import norrotec.com.libmap.citypickr.model.Area;

/**
 * Reads the city database (assets/new_china_cities.db): tables province(id, name),
 * city(id, province_id, name) and district(id, city_id, name); ids are the national area codes.
 */
public class DBManager {

    private static final String DB_NAME = "new_china_cities.db";
    /**
     * Heads every city's district list: choosing it means the whole city. Its id 0 is the
     * "no district" the callers test for.
     */
    private static final String WHOLE_CITY = "全市";

    /**
     * Fills three parallel lists: cities.get(i) holds the cities of provinces.get(i), and
     * districts.get(i).get(j) the districts of cities.get(i).get(j), each list in id order.
     */
    public static void loadAreas(Context context, ArrayList<Area> provinces, ArrayList<ArrayList<Area>> cities,
                                 ArrayList<ArrayList<ArrayList<Area>>> districts) {
        // The database is shared and kept open, so it is not closed here.
        SQLiteDatabase db = AssetsDatabaseManager.openDatabase(context, DB_NAME);
        for (Area province : query(db, "SELECT id, name FROM province ORDER BY id", null)) {
            // One query per province and one per city: every call reads the whole database.
            ArrayList<Area> provinceCities = query(db, "SELECT id, name FROM city WHERE province_id = ? ORDER BY id",
                    new String[]{String.valueOf(province.getId())});
            ArrayList<ArrayList<Area>> provinceDistricts = new ArrayList<>();
            for (Area city : provinceCities) {
                ArrayList<Area> cityDistricts = new ArrayList<>();
                // Every district list starts with WHOLE_CITY, so district index j is query row j -
                // 1.
                cityDistricts.add(new Area(0, WHOLE_CITY));
                cityDistricts.addAll(query(db, "SELECT id, name FROM district WHERE city_id = ? ORDER BY id",
                        new String[]{String.valueOf(city.getId())}));
                provinceDistricts.add(cityDistricts);
            }
            // Added last to first level, so that a reader going by provinces.size() finds the
            // sublists already in place.
            districts.add(provinceDistricts);
            cities.add(provinceCities);
            // The lists are appended to, not cleared; a second call adds every province again.
            provinces.add(province);
        }
    }

    /**
     * Looks a city up by its name with or without the trailing "市".
     *
     * @return {cityId, provinceId}, or {0, 0} when the city is not in the database
     */
    public static int[] getCityAndProvinceIds(SQLiteDatabase db, String cityName) {
        // Callers have to treat 0 as "not found".
        int[] ids = new int[]{0, 0};
        Cursor cursor = db.rawQuery("SELECT id, province_id FROM city WHERE name = ? OR name = ?",
                new String[]{cityName, cityName + "市"});
        try {
            // With several matching rows, only the first one is used, and no ORDER BY decides
            // which one that is.
            if (cursor.moveToFirst()) {
                ids[0] = cursor.getInt(0);
                ids[1] = cursor.getInt(1);
            }
        } finally {
            cursor.close();
        }
        return ids;
    }

    private static ArrayList<Area> query(SQLiteDatabase db, String sql, String[] args) {
        ArrayList<Area> areas = new ArrayList<>();
        Cursor cursor = db.rawQuery(sql, args);
        try {
            while (cursor.moveToNext()) {
                // Column 0 is read as the id and column 1 as the name, so every query here must
                // select them in that order.
                areas.add(new Area(cursor.getInt(0), cursor.getString(1)));
            }
        } finally {
            cursor.close();
        }
        return areas;
    }
}
