/*
 * Shows one trip order. init reads the order status and id from the launching intent, and
 * changeFragment puts a matching fragment into the frame container and sets the title, or opens
 * PayActivity for status 8. The MapView receives the activity's lifecycle calls, and the AMap
 * instance is fetched lazily, on the first window focus or by markerCar, whichever comes first.
 * makeCircle, moveCamera and markerCar let other code draw range circles, recenter the camera and
 * place one car marker on that shared map.
 */
package com.cq.gdql.ui.activity;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.ui.activity.travel.CanceledFragment;
import com.cq.gdql.ui.activity.travel.CheckPayFragment;
import com.cq.gdql.ui.activity.travel.EvaluatedFragment;
import com.cq.gdql.ui.activity.travel.EvaluationFragment;
import com.cq.gdql.ui.activity.travel.PickingUpCarFragment;
import com.cq.gdql.ui.activity.travel.UsingCarFragment;
import com.cq.gdql.utils.CoordinateUtil;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.TextCheckUtil;
import com.cq.gdql.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class TravelActivity extends BaseActivity implements AMapLocationListener {

    @BindView(R.id.mv_View)
    MapView mvView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.frame)
    FrameLayout frame;

    /**
     * Set from the orderStatus extra in init; it stays 0, the picking-up case, when the extra is
     * absent.
     */
    public int status = 0;

    private AMap aMap;
    private UiSettings mUiSettings;

    private double latitude;
    private double longitude;
    private FragmentManager fragmentManager = null;
    private FragmentTransaction fragmentTransaction = null;
    private Fragment mFragment = null;
    private int x = 100, y = 100;
    private List<Fragment> fragmentList = new ArrayList<>();

    public MyOrderListResult.OrdersBean orderBean = new MyOrderListResult.OrdersBean();
    private UsingCarFragment usingCarFragment;
    private EvaluationFragment evaluationFragment;
    private EvaluatedFragment evaluatedFragment;
    private CheckPayFragment checkPayFragment;
    private CanceledFragment canceledFragment;
    Marker marker;

    @Override
    protected void init() {
        // A non-numeric orderStatus extra makes Integer.parseInt below throw
        // NumberFormatException.
        String status = getIntent().getStringExtra("orderStatus");
        String orderId = getIntent().getStringExtra("orderId");
        if (status != null) {
            this.status = Integer.parseInt(status);
        }
        changeFragment(this.status, orderId);
    }

    /**
     * Codes 0 to 5 each get a title and a fresh fragment, running from picking up the car through
     * driving, awaiting a parking update, awaiting evaluation and canceled to completed. Codes 6,
     * 7 and any unlisted value change nothing on screen.
     */
    public void changeFragment(int status, String orderId) {
        System.out.println("当前订单信息===================：" + status + "============" + orderId);
        // This is stored before the switch, so the id is saved even for status 8 or an unlisted
        // code, and a null id is stored as is.
        SPUtils.putString("user_orderid", orderId);
        switch (status) {
            case 0:
                title.setText("取车中");
                showFragment(new PickingUpCarFragment());
                break;
            case 1:
                title.setText("行驶中");
                showFragment(new UsingCarFragment());
                break;
            case 2:
                title.setText("待更新停车位置");
                showFragment(new CheckPayFragment());
                break;
            case 3:
                title.setText("待评价");
                showFragment(new EvaluationFragment());
                break;
            case 4:
                title.setText("已取消");
                showFragment(new CanceledFragment());
                break;
            case 5:
                title.setText("已完成");
                showFragment(new EvaluatedFragment());
                break;
            case 8:
                UiUtils.startActivity(TravelActivity.this, PayActivity.class, true);
                break;
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_travel;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        x = mvView.getWidth();
        y = mvView.getHeight();
        if (aMap == null) {
            aMap = mvView.getMap();
            setUpMap();
            makeCircle();
        }
    }

    /**
     * Uses plain map tiles and turns off rotate gestures and the on-screen zoom buttons. It then
     * centers on a fixed default point at zoom 16, as two separate camera moves.
     */
    private void setUpMap() {
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);//普通模式，卫星模式:MAP_TYPE_SATELLITE
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setRotateGesturesEnabled(false);
        mUiSettings.setZoomControlsEnabled(false);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(29.558430, 106.54761)));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
    }

    /**
     * Draws a 1000-metre circle around the latitude and longitude fields. The > 0 checks treat 0
     * as no position and also reject negative coordinates. The fill is near-black at alpha 30 of
     * 255, with an opaque 5 px stroke. Each call adds another circle.
     */
    public void makeCircle() {
        if (aMap != null && latitude > 0 && longitude > 0) {
            LatLng latLng = new LatLng(latitude, longitude);
            Circle circle = aMap.addCircle(new CircleOptions()
                    .center(latLng)
                    .radius(1000)
                    .fillColor(Color.argb(30, 1, 1, 1))
                    .strokeColor(Color.argb(255, 1, 1, 1))
                    .strokeWidth(5));
            circle.setStrokeDottedLineType(0);
        }
    }

    /**
     * 用传入的Fragment替换容器中的内容
     *
     * @param fragment
     */
    public void showFragment(Fragment fragment) {
        // replace removes whatever fragment is in R.id.frame, so only the latest status fragment
        // stays attached.
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();// 开启一个事务
        fragmentTransaction.replace(R.id.frame, fragment);
        // commitAllowingStateLoss does not throw after the activity state has been saved. In that
        // case the change may be lost if the activity is recreated.
        fragmentTransaction.commitAllowingStateLoss();// 事务提交
    }

    //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，
    //实现地图生命周期管理
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because mvView is null until ButterKnife fills it.
        ButterKnife.bind(this);
        mvView.onCreate(savedInstanceState);
    }

    //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
    @Override
    protected void onResume() {
        super.onResume();
        mvView.onResume();

    }

    //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
    @Override
    protected void onPause() {
        super.onPause();
        mvView.onPause();

    }

    //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
    @Override
    protected void onDestroy() {
        if (mvView != null) {
            mvView.onDestroy();
        }
        super.onDestroy();
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }

    public void moveCamera() {
        if (aMap != null && latitude > 0 && longitude > 0) {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        }
    }

    /**
     * Uses the same style as makeCircle(), but the center and the radius in metres come from the
     * arguments, which shadow the fields. For example, (30.0, 100.0, 500) adds a 500 m circle
     * there. Nothing is drawn until the map exists.
     */
    public void makeCircle(double latitude, double longitude, int radius) {
        if (aMap != null && latitude > 0 && longitude > 0) {
            LatLng latLng = new LatLng(latitude, longitude);
            Circle circle = aMap.addCircle(new CircleOptions()
                    .center(latLng)
                    .radius(radius)
                    .fillColor(Color.argb(30, 1, 1, 1))
                    .strokeColor(Color.argb(255, 1, 1, 1))
                    .strokeWidth(5));
            circle.setStrokeDottedLineType(0);
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Places the car icon at the given point and centers the camera there at zoom 16. All three
     * strings must pass TextCheckUtil.isUsable, or the call does nothing. lat and lng must parse
     * as doubles, or Double.valueOf throws NumberFormatException.
     */
    public void markerCar(String lat, String lng, String direction) {
        if (TextCheckUtil.isUsable(lat) && TextCheckUtil.isUsable(lng) && TextCheckUtil.isUsable(direction)) {
            // Fetches the map here if the window has not gained focus yet; setUpMap is not run on
            // this path.
            if (aMap == null) {
                aMap = mvView.getMap();
                mUiSettings = aMap.getUiSettings();
            }
            double latitude = Double.valueOf(lat);
            double longitude = Double.valueOf(lng);
            LatLng latLng = CoordinateUtil.transformFromWGSToGCJ(new LatLng(latitude, longitude));
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.car_icon));
            // Removing the previous marker keeps at most one car marker on the map across repeated
            // calls.
            if (marker != null) {
                marker.remove();
                aMap.reloadMap();
            }
            marker = aMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(bitmapDescriptor));
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

}
