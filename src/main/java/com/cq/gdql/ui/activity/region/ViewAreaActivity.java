/*
 * Draws one stored area on an AMap map as a translucent circle around the saved centre, moves the
 * camera there and writes the area's name and radius into two text rows. init finds the views and
 * fills the texts from preferences. onCreate forwards the saved state to the MapView and draws the
 * circle. The remaining lifecycle callbacks pass resume, pause and destroy on to the map view.
 */
package com.cq.gdql.ui.activity.region;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.TextCheckUtil;

/**
 * Shows the return area that the booking screens store before starting it: the place name,
 * centre and radius in metres under the preferences "return_name", "return_lat", "return_lon"
 * and "return_dis"; the title comes from the "modeTitle" extra.
 */
public class ViewAreaActivity extends BaseActivity {

    private MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view gets its own onCreate before showArea reads its map and adds the circle.
        mapView.onCreate(savedInstanceState);
        showArea();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_view_area;
    }

    @Override
    protected void init() {
        mapView = findViewById(R.id.map_view);
        String title = getIntent().getStringExtra("modeTitle");
        if (title != null) {
            ((TextView) findViewById(R.id.title)).setText(title);
        }
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String name = SPUtils.getStringData("return_name");
        String dis = SPUtils.getStringData("return_dis");
        ((TextView) findViewById(R.id.txt_area_name)).setText(name);
        ((TextView) findViewById(R.id.txt_area_range)).setText("范围：" + dis + "米");
    }

    /** The area on the map, once the map view is created: a circle of the stored radius. */
    private void showArea() {
        String dis = SPUtils.getStringData("return_dis");
        String lat = SPUtils.getStringData("return_lat"), lon = SPUtils.getStringData("return_lon");
        // Without both coordinates nothing is drawn and the camera stays where the map starts. A
        // missing radius alone still draws the circle, with radius 0.
        if (TextCheckUtil.isUsable(lat) && TextCheckUtil.isUsable(lon)) {
            LatLng centre = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
            AMap aMap = mapView.getMap();
            aMap.addCircle(new CircleOptions()
                    .center(centre)
                    .radius(TextCheckUtil.isUsable(dis) ? Double.parseDouble(dis) : 0)
                    .fillColor(Color.argb(30, 1, 1, 1))
                    .strokeColor(Color.argb(255, 1, 1, 1))
                    .strokeWidth(5));
            // changeLatLng only recentres the map and leaves the zoom level as it is.
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(centre));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before init has set the field.
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }
}
