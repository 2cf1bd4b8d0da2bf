package com.app.lib.util;

import android.net.Uri;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Loads images into Fresco views, decoded at a given size rather than at full size.
 */
public class FrescoUtil {

    /** A null url (e.g. a user without an avatar) leaves the view empty. */
    public static void loadResizedImageUrl(SimpleDraweeView view, String url, int width, int height) {
        if (url == null) {
            // The cast selects the Uri overload. Null clears whatever image the view showed
            // before.
            view.setImageURI((Uri) null);
        } else {
            loadResizedUri(view, Uri.parse(url), width, height);
        }
    }

    public static void loadResizedUri(SimpleDraweeView view, Uri uri, int width, int height) {
        ImageRequestBuilder request = ImageRequestBuilder.newBuilderWithSource(uri);
        // Unless both sizes are positive, no resize is requested and the image decodes at full
        // size.
        if (width > 0 && height > 0) {
            request.setResizeOptions(new ResizeOptions(width, height));
        }
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request.build())
                .setOldController(view.getController())
                .build();
        view.setController(controller);
    }

    /**
     * Resizes to the view's layout size, or to its laid-out size when the layout size is not fixed;
     * loads at full size while neither is known.
     */
    public static void loadUriToViewSize(SimpleDraweeView view, Uri uri) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The layout size comes first because getWidth is 0 before layout. MATCH_PARENT and
        // WRAP_CONTENT are negative, so they fall through to the measured size.
        int width = params != null && params.width > 0 ? params.width : view.getWidth();
        int height = params != null && params.height > 0 ? params.height : view.getHeight();
        loadResizedUri(view, uri, width, height);
    }

    public static void evictFromCache(Uri uri) {
        Fresco.getImagePipeline().evictFromCache(uri);
    }
}
