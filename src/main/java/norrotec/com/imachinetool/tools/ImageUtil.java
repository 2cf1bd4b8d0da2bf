/*
 * Image helpers for uploads and display. One method scales a watermark to the source width and
 * draws it near the lower-right corner of a copy. Another writes a bitmap as a JPEG into a folder,
 * and a third has Fresco fetch and decode an image from a URL for a subscriber. MultipartBuilder
 * chains the first two: decode, watermark, then saveBitmap into the same external-storage "Cached"
 * folder that getCacheDir names.
 */
package norrotec.com.imachinetool.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.norsalin.imachine.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

import timber.log.Timber;

public class ImageUtil {
    /**
     * 添加水印
     * @param src 原图
     * @param wm 水印
     * @return 处理后的图
     */
    public static Bitmap addWatermark(Bitmap src, Bitmap wm) {
        if (src != null) {
            long start = System.currentTimeMillis();
            //设置水印图片在原图上的坐标
            int srcWidth = src.getWidth();
            int srcHeight = src.getHeight();
            Timber.d("srcWidth = " + srcWidth + ", srcHeight = " + srcHeight);
            // 水印大小，按原图宽度与1080的比例缩放
            float factor = (float) srcWidth / 1080;
            wm = scaleBitmap(wm, factor);
            int wmWidth = wm.getWidth();
            int wmHeight = wm.getHeight();
            //---------间距-----------
            int w = 9 * (srcWidth - wmWidth) / 10;
            int h = 6 * (srcHeight - wmHeight) / 7;

            //创建一个bitmap
            Bitmap newb = Bitmap
                    .createBitmap(srcWidth, srcHeight,
                            Bitmap.Config.RGB_565);// 创建一个新的和SRC长度宽度一样的位图
            //将该图片作为画布
            Canvas canvas = new Canvas(newb);
            //在画布 0，0坐标上开始绘制原始图片
            canvas.drawBitmap(src, 0, 0, null);
            //在画布上绘制水印图片
            canvas.drawBitmap(wm, w, h, null);
            // 保存
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
            Timber.d("水印图片用时：" + (System.currentTimeMillis() - start) + "ms");
            return newb;
        } else {
            return null;
        }
    }

    /**
     * 缩放图像
     * @param src 源图像
     * @param factor 缩放因子
     * @return 缩放后的图像
     */
    public static Bitmap scaleBitmap(Bitmap src, float factor) {
        if (src != null) {
            Matrix matrix = new Matrix();
            matrix.setScale(factor, factor);
            // The result is about width*factor by height*factor, and filter true smooths the
            // scaled pixels.
            return Bitmap.createBitmap(src, 0, 0, src.getWidth(),
                    src.getHeight(), matrix, true);
        }
        else {
            return null;
        }
    }

    /**
     * 读取水印图片
     * @return 水印图片
     */
    public static Bitmap loadWatermark(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.pic_mark);
    }

    /**
     * 存储图片
     * @param file 文件路径
     * @param name 文件名称
     * @return 文件
     */
    public static File saveBitmap(File file, Bitmap bitmap, String name) {
        if (bitmap == null) {
            return null;
        }
        if (!file.exists()) {
            boolean success = file.mkdirs();
            Timber.d("创建文件夹" + (success ? "成功！" : "失败！"));
        }
        // An older file with the same name is deleted first, so the new JPEG replaces it.
        File picFile = new File(file, name);
        if (picFile.exists())
            picFile.delete();
        FileOutputStream out;
        try {
            out = new FileOutputStream(picFile);
            // The data is always JPEG at quality 90, whatever extension name carries.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            Timber.e(e);
            // On a write failure the caller gets null instead of the file.
            picFile = null;
        } finally {
            // The bitmap is recycled on success and failure alike, so callers must not draw or
            // reuse it after this call.
            bitmap.recycle();
            Timber.d("Bitmap recycled");
        }
        return picFile;
    }

    /**
     * 上传图片的缓存目录，与MultipartBuilder存放压缩图片的目录相同
     * @return 缓存目录
     */
    public static File getCacheDir(Context context) {
        // The context argument is not read; the folder sits at the root of external storage.
        return new File(Environment.getExternalStorageDirectory(), "Cached");
    }

    /**
     * 获取高分辨率的图片
     * @param url 图片地址
     * @param subscriber 订阅者
     * @param executor 执行器
     */
    public static void prefetchImage(String url, BaseBitmapDataSubscriber subscriber, Executor executor) {
        // A null or empty URL starts no request, so the subscriber is never called.
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            ImageDecodeOptions options = ImageDecodeOptions.newBuilder().build();
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setImageDecodeOptions(options)
                    .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH) //允许从网络中获取
                    .setAutoRotateEnabled(true)
                    .build();
            // The decoded bitmap, or a failure, is delivered to subscriber on executor.
            Fresco.getImagePipeline().fetchDecodedImage(request, null).subscribe(subscriber, executor);
        }
    }

}
