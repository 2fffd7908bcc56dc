package com.cq.gdql.utils;

/**
 * The older version's name for picture upload: the same storage as util.AliYunOssUploadHelper.
 * Blocking: call it off the main thread.
 */
public class AliYunOssUploadHelper {
    /** The picture's public URL, or null when the upload failed. */
    public static String uploadCarImage(String filePath) {
        return com.cq.gdql.util.AliYunOssUploadHelper.INSTANCE.uploadImage(filePath);
    }
}
