/*
 * Copies only the entries with non-blank values from one string map into another. A key already in
 * the target is overwritten, while a blank source value leaves the target's entry as it was; a
 * null map on either side makes the call do nothing.
 */
package norrotec.com.imachinetool.tools;

import com.app.lib.util.Tools;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MapUtil {
    /**
     * 将非空的字符串参数复制到目标映射中
     *
     * @param source 参数列表
     * @param target 目标映射
     */
    public static void copyNonEmpty(HashMap<String, String> source, HashMap<String, String> target) {
        if (source == null || target == null) return;
        Iterator<Map.Entry<String, String>> iterator = source.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            if (!Tools.isBlank(entry.getValue())) target.put(entry.getKey(), entry.getValue());
        }
    }
}
