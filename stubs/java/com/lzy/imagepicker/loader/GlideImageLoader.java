// Stand-in for the image picker's Glide loader (com.lzy.imagepicker.loader): thumbnails through Fresco, scaled down to the cell size.
package com.lzy.imagepicker.loader;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

public class GlideImageLoader {

    /**
     * Shows a local file path or a URL in the view, decoded at about size x size pixels.
     */
    public static void displayImage(SimpleDraweeView view, String path, int size) {
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        view.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(ImageRequestBuilder.newBuilderWithSource(uri).setResizeOptions(new ResizeOptions(size, size)).build())
                .setOldController(view.getController())
                .build());
    }
}
