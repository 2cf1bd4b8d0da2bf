/*
 * Wraps a context's Resources to load drawables and to turn a typed-array resource into its list
 * of resource ids.
 */
package norrotec.com.imachinetool.tools;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.ArrayRes;
import android.support.v4.content.res.ResourcesCompat;

public class ResourcesHelper {
    private Resources resources;

    public ResourcesHelper(Context context) {
        resources = context.getResources();
    }

    public Drawable getDrawable(int id) {
        // Ids of zero or below return null without a lookup, so 0 can stand for no drawable.
        if (id > 0) {
            return ResourcesCompat.getDrawable(resources, id, null);
        }
        return null;
    }

    public int[] getResourceIds(@ArrayRes int id) {
        int[] result = null;
        if (id > 0) {
            TypedArray array = resources.obtainTypedArray(id);
            int len = array.length();
            result = new int[len];
            for (int i = 0; i < result.length; i++) {
                // Entries that are not resource references come out as the default 0.
                result[i] = array.getResourceId(i, 0);
            }
            // Recycling releases the TypedArray for reuse, so it must not be read after this.
            array.recycle();
        }
        return result;
    }
}
