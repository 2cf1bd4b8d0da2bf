// Stand-in for the image picker's picked image (com.lzy.imagepicker.bean): a local file path, or a URL for a picture already on the server.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;

    public ImageItem(String path) {
        this.path = path;
    }
}
