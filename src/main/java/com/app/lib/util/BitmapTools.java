package com.app.lib.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapTools {

    public static Bitmap decodeResource(Resources res, int resId) {
        return BitmapFactory.decodeResource(res, resId);
    }

    /**
     * With scale true the image's own pixels count as pixels of the design screen and are scaled
     * to this screen through RelayoutUtil, like the layouts; otherwise it decodes as usual.
     */
    public static Bitmap decodeResource(Resources res, int resId, boolean scale) {
        if (!scale) {
            return decodeResource(res, resId);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Turns off density scaling, so the sizes are the file's own pixels; with it on, the image
        // would be scaled twice.
        options.inScaled = false;
        Bitmap bitmap = BitmapFactory.decodeResource(res, resId, options);
        // E.g. a 720-wide design on a 1080 screen turns 100 px into 150. The max keeps a tiny
        // image from reaching 0, which createScaledBitmap rejects.
        int width = Math.max(1, Math.round(RelayoutUtil.toScaledWidth(bitmap.getWidth())));
        int height = Math.max(1, Math.round(RelayoutUtil.toScaledHeight(bitmap.getHeight())));
        return scaleBitmap(bitmap, width, height);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Decodes the file at a power-of-two sample size, so that the result has at most maxPixels
     * pixels.
     */
    public static Bitmap decodeSampledFile(String path, int maxPixels) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only pass reads the size without allocating any pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // The cast to long keeps large sizes from overflowing int. E.g. 4000x3000 with maxPixels
        // 1000000 gives 12M, then 3M, then 750k at sample 4.
        while ((long) (options.outWidth / sampleSize) * (options.outHeight / sampleSize) > maxPixels) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
