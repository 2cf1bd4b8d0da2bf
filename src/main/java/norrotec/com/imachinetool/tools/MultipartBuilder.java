/*
 * Builds an OkHttp multipart body with chained calls. Text fields are added directly. Each image
 * is decoded with sampling, optionally watermarked, saved as a JPEG into the external-storage
 * "Cached" folder under its original name, and attached as a file part. addParams takes the map
 * that ParamsInjector produces.
 */
package norrotec.com.imachinetool.tools;

import android.graphics.Bitmap;
import android.os.Environment;

import com.app.lib.util.BitmapTools;
import com.app.lib.util.Tools;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import norrotec.com.imachinetool.data.bean.ParamsBean;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MultipartBuilder {

    private MultipartBody.Builder builder;

    public MultipartBuilder(MediaType type) {
        builder = new MultipartBody.Builder().setType(type);
    }

    public MultipartBuilder addField(String key, String value) {
        // A null value becomes an empty field, so the key is still sent.
        value = (value == null) ? "" : value;
        builder.addFormDataPart(key, value);
        return this;
    }

    public MultipartBuilder addIntField(String key, int value) {
        builder.addFormDataPart(key, String.valueOf(value));
        return this;
    }

    public MultipartBuilder addNonEmptyField(String key, String value) {
        if (!Tools.isBlank(value)) {
            builder.addFormDataPart(key, value);
        }
        return this;
    }

    public MultipartBuilder addImages(String key, ArrayList<ImageItem> files, Bitmap wm) {
        if (NullChecker.isNotEmpty(files)) {
            for (ImageItem item : files) {
                addImageFile(key, item.path, wm);
            }
        }
        return this;
    }

    public MultipartBuilder addFile(String key, String filePath) {
        return addImageFile(key, filePath, null);
    }

    /**
     * 添加上传图片文件
     *
     * @param filePath 文件路径
     */
    public MultipartBuilder addImageFile(String key, String filePath, Bitmap watermark) {
        // A blank path or a missing file adds no part and raises no error.
        if (!Tools.isBlank(filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                // ---------压缩大小---------
                Bitmap bitmap = BitmapTools.decodeSampledFile(filePath, 1024 * 1024);
                Bitmap finalShot = watermark != null
                        ? ImageUtil.addWatermark(bitmap, watermark)
                        : bitmap;

                File cacheFile = new File(Environment.getExternalStorageDirectory(), "Cached");
                // saveBitmap recycles finalShot; when a watermark was drawn, the decoded bitmap is
                // left for the garbage collector, and the cached file replaces the original path.
                file = ImageUtil.saveBitmap(cacheFile, finalShot, file.getName());

                RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
                // The part's filename is the original file's name, since saveBitmap keeps that
                // name.
                MultipartBody.Part part = MultipartBody.Part.createFormData(key, file.getName(), body);
                builder.addPart(part);
            }
        }
        return this;
    }

    public MultipartBuilder addParams(Map<String, ParamsBean<String>> params) {
        for (Map.Entry<String, ParamsBean<String>> entry : params.entrySet()) {
            ParamsBean<String> paramsBean = entry.getValue();
            // Null ParamsBean entries are skipped, while a null value inside a bean becomes an
            // empty field through addField.
            if (paramsBean != null) {
                addField(entry.getKey(), paramsBean.getValue());
            }
        }
        return this;
    }

    public MultipartBody build() {
        // OkHttp's build throws IllegalStateException when no part has been added.
        return builder.build();
    }

}
