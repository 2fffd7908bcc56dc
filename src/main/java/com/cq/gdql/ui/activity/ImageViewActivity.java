package com.cq.gdql.ui.activity;

import android.net.Uri;
import android.view.View;

import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Shows one picture full screen: the car's parking photo that ViewPositionActivity and
 * PickingUpCarFragment pass under the Bundle key "img_url". A tap anywhere closes it.
 */
public class ImageViewActivity extends BaseActivity {

    @Override
    protected int setLayout() {
        return R.layout.activity_image_view;
    }

    @Override
    protected void init() {
        SimpleDraweeView image = findViewById(R.id.img_view);
        String url = getIntent().getExtras() == null ? null : getIntent().getExtras().getString("img_url");
        if (url != null) {
            image.setImageURI(Uri.parse(url));
        }
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
