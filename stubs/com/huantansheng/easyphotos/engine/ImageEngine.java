// Stand-in for the EasyPhotos library (com.huantansheng.easyphotos), not served here: how the album would
// load pictures into its views; the app implements it (with Glide).
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadPhoto(Context context, Uri uri, ImageView imageView);
}
