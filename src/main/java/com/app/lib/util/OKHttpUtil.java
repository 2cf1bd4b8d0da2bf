/*
 * Appends one file or one text field to a multipart form and returns the builder, so calls chain.
 * Pass null on the first call, pass the returned builder on each later call, then build the body.
 */
package com.app.lib.util;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds multipart form bodies part by part; a null builder starts a new form.
 */
public class OKHttpUtil {

    public static MultipartBody.Builder addFilePart(MultipartBody.Builder builder, String mediaType, String name, String filePath) {
        if (builder == null) {
            builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        }
        File file = new File(filePath);
        // The sent file name is the last path segment, for example /x/y/b.jpg gives b.jpg. OkHttp
        // reads the file when the body is written, not here.
        builder.addFormDataPart(name, file.getName(), RequestBody.create(MediaType.parse(mediaType), file));
        return builder;
    }

    public static MultipartBody.Builder addFormPart(MultipartBody.Builder builder, String name, String value) {
        if (builder == null) {
            builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        }
        builder.addFormDataPart(name, value);
        return builder;
    }
}
