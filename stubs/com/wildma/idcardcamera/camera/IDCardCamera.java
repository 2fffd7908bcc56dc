// Stand-in for the IDCardCamera library (com.wildma.idcardcamera), not served here. The camera is the
// device's, so openCamera(type) hands back a picture at once: a copy of the file named by the system property
// "idcardcamera.picture", or, without it, a card-shaped JPEG it draws, as a new file under the app's cache
// dir. It reaches the caller the way the camera screen's result does: onActivityResult(type, 17, data) runs
// on the main thread, and getImagePath(data) gives the file's path.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import standin.device.ActivityResults;

public class IDCardCamera {
    private static final int RESULT_CODE = 17;
    private static final String IMAGE_PATH = "image_path";

    private final Activity activity;

    private IDCardCamera(Activity activity) {
        this.activity = activity;
    }

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera(activity);
    }

    /** type is the card side (1 front, 2 back) and comes back as the request code. */
    public void openCamera(final int type) {
        final File file;
        try {
            File dir = new File(activity.getCacheDir(), "idcardcamera");
            dir.mkdirs();
            file = new File(dir, "IDCARD_" + type + "_" + System.currentTimeMillis() + ".jpg");
            String source = System.getProperty("idcardcamera.picture", "");
            if (source.isEmpty()) {
                draw(file, type);
            } else {
                Files.copy(new File(source).toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            throw new IllegalStateException("could not write the picture", e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing()) {
                    ActivityResults.deliver(activity, type, RESULT_CODE, new Intent().putExtra(IMAGE_PATH, file.getAbsolutePath()));
                }
            }
        });
    }

    public static String getImagePath(Intent data) {
        return data == null ? "" : data.getStringExtra(IMAGE_PATH);
    }

    private static void draw(File file, int type) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(428, 270, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(type == 1 ? Color.rgb(210, 225, 240) : Color.rgb(240, 225, 200));
        OutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
    }
}
