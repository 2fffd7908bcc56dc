// Stand-in for the built-in navigation page of AMap's navi SDK (the served SDK bundles its own native map).
package com.amap.api.navi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviLatLng;

/**
 * Walking navigation to the point in EXTRA_END, from EXTRA_START or, without it, from the
 * device's position: once AMapNavi is ready it calculates the route, then starts navigating.
 * Opened by AmapNaviPage.showRouteActivity.
 */
public class AmapRouteActivity extends Activity implements AMapNaviListener, AMapNaviViewListener, AMapLocationListener {
    static final String EXTRA_START = "com.amap.api.navi.start";
    static final String EXTRA_END = "com.amap.api.navi.end";

    private AMapNaviView naviView;
    private AMapNavi navi;
    private AMapLocationClient locationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        naviView = new AMapNaviView(this);
        setContentView(naviView);
        naviView.onCreate(savedInstanceState);
        naviView.setAMapNaviViewListener(this);
        navi = AMapNavi.getInstance(getApplicationContext());
        navi.addAMapNaviListener(this);
    }

    @Override
    public void onInitNaviSuccess() {
        double[] start = getIntent().getDoubleArrayExtra(EXTRA_START);
        if (start != null) {
            route(new NaviLatLng(start[0], start[1]));
        } else {
            locationClient = new AMapLocationClient(this);
            locationClient.setLocationListener(this);
            locationClient.startLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location.getErrorCode() == 0) {
            route(new NaviLatLng(location.getLatitude(), location.getLongitude()));
        } else {
            Toast.makeText(this, location.getErrorInfo(), Toast.LENGTH_SHORT).show();
        }
    }

    private void route(NaviLatLng start) {
        double[] end = getIntent().getDoubleArrayExtra(EXTRA_END);
        // Only a walking route is calculated here, whatever AmapNaviType the caller gave, unlike
        // AMap's page, which also plans driving and riding routes by that type.
        navi.calculateWalkRoute(start, new NaviLatLng(end[0], end[1]));
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult result) {
        navi.startNavi(NaviType.GPS);
    }

    @Override
    public void onNaviCancel() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        naviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        naviView.onPause();
    }

    @Override
    protected void onDestroy() {
        if (locationClient != null) locationClient.onDestroy();
        navi.removeAMapNaviListener(this);
        navi.stopNavi();
        naviView.onDestroy();
        super.onDestroy();
    }
}
