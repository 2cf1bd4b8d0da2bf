/*
 * Converts between JSON text and maps or key-value lists. Gson serializes any object and parses a
 * JSON object into an insertion-ordered string map, while org.json walks an object's keys to build
 * KeyValueBean pairs.
 */
package norrotec.com.imachinetool.tools;

import com.app.lib.util.Tools;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import norrotec.com.imachinetool.data.bean.KeyValueBean;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    private static Gson createGson() {
        return new Gson();
    }

    public static String toJson(HashMap<String, String> map) {
        return createGson().toJson(map);
    }

    public static String toJson(Object src) {
        return createGson().toJson(src);
    }

    public static LinkedHashMap<String, String> parseMap(String json) {
        // Blank input gives null rather than an empty map.
        if (Tools.isBlank(json)) return null;
        LinkedHashMap<String, String> map = createGson().fromJson(json,
                new TypeToken<LinkedHashMap<String, String>>() {}.getType());
        return map;
    }

    public static ArrayList<KeyValueBean> parseKeyValueList(String json) {
        ArrayList<KeyValueBean> list = null;
        try {
            // Invalid JSON raises JSONException and the method returns null; each value must be a
            // JSON string because of the cast below.
            JSONObject jObj = new JSONObject(json);
            Iterator<String> iterator = jObj.keys();
            list = new ArrayList<>();
            String key = null;
            while (iterator.hasNext()) {
                key = iterator.next();
                list.add(new KeyValueBean(key, (String) jObj.get(key)));
            }
        } catch (JSONException e) {
            list = null;
        }
        return list;
    }
}
