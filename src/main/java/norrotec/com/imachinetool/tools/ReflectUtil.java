/*
 * Writes a field by reflection, looking it up only among the fields declared directly on the given
 * class and not among inherited ones.
 */
package norrotec.com.imachinetool.tools;

import java.lang.reflect.Field;

public class ReflectUtil {
    private static Field findField(Class clz, Object object, String fieldName) {
        Field result = null;
        if (clz != null && object != null) {
            try {
                result = clz.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Does nothing when clz or object is null or the field is absent; setAccessible lifts the
     * access check so private fields can be written.
     */
    public static void setField(Class clz, Object object, String fieldName, Object fieldValue) {
        Field field = findField(clz, object, fieldName);
        if (field != null) {
            try {
                field.setAccessible(true);
                field.set(object, fieldValue);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
