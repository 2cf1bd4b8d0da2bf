// Stand-in for the image picker's settings (com.lzy.imagepicker): single or multiple choice, and the selection kept between visits to ImageGridActivity.
package com.lzy.imagepicker;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.GlideImageLoader;

import java.util.ArrayList;

public class ImagePicker {
    private static final ImagePicker INSTANCE = new ImagePicker();

    private boolean multiMode = true;
    private final ArrayList<ImageItem> selectedImages = new ArrayList<>();

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    /**
     * Thumbnails are always shown through GlideImageLoader here.
     */
    public void setImageLoader(GlideImageLoader imageLoader) {
    }

    /**
     * Multiple choice (true) or a single image returned at the first tap (false).
     */
    public void a(boolean multiMode) {
        this.multiMode = multiMode;
    }

    /**
     * Cropping: there is no crop step here, the picked image is returned as it is.
     */
    public void b(boolean crop) {
    }

    /**
     * Camera entry: there is no camera here, only the images already in the folder.
     */
    public void c(boolean showCamera) {
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public ArrayList<ImageItem> getSelectedImages() {
        return selectedImages;
    }
}
