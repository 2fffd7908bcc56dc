// Stand-in for the EasyPhotos library (com.huantansheng.easyphotos), not served here. The camera and the
// album are the device's, so start() hands back pictures at once: setCount copies (default 1) of the file
// named by the system property "easyphotos.picture", or, without it, of a small JPEG it draws, each copy a
// new file under the app's cache dir. They reach the caller the way a picked result does: its
// onActivityResult(requestCode, RESULT_OK, data) runs on the main thread, with the photos under RESULT_PHOTOS
// (a fragment's own, when a fragment started it).
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import standin.device.ActivityResults;

public class EasyPhotos {
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    public static Builder createCamera(Activity activity, boolean useSystemCamera) {
        return new Builder(activity);
    }

    public static Builder createCamera(Fragment fragment, boolean useSystemCamera) {
        Builder builder = new Builder(fragment.requireActivity());
        builder.fragment = fragment;
        return builder;
    }

    public static Builder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth,
                                      ImageEngine imageEngine) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private Fragment fragment;
        private int count = 1;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /** The real camera writes through this FileProvider; the pictures here are written directly. */
        public Builder setFileProviderAuthority(String authority) {
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public void start(final int requestCode) {
            final ArrayList<Photo> photos = new ArrayList<>();
            try {
                File dir = new File(activity.getCacheDir(), "easyphotos");
                dir.mkdirs();
                String source = System.getProperty("easyphotos.picture", "");
                for (int i = 0; i < Math.max(1, count); i++) {
                    File file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + i + ".jpg");
                    if (source.isEmpty()) {
                        draw(file, i);
                    } else {
                        Files.copy(new File(source).toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                    photos.add(new Photo(file.getAbsolutePath()));
                }
            } catch (IOException e) {
                throw new IllegalStateException("could not write the picture", e);
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (!activity.isFinishing()) {
                        Intent data = new Intent();
                        data.putParcelableArrayListExtra(RESULT_PHOTOS, photos);
                        if (fragment != null) {
                            fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
                        } else {
                            ActivityResults.deliver(activity, requestCode, Activity.RESULT_OK, data);
                        }
                    }
                }
            });
        }
    }

    private static void draw(File file, int index) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(40 + 50 * (index % 4), 120, 200));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(28);
        canvas.drawText(file.getName(), 12, 130, paint);
        OutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
    }
}
