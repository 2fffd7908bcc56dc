/*
 * Shows and edits a circular region, made of a centre point and a radius, for one of four slots
 * picked by the "modeType" intent extra: 11, 21, 22 or 31. Each slot keeps its name, latitude,
 * longitude and radius as strings through SPUtils, under the key constants. Once the window gains
 * focus, the map is set up and continuous location starts. The first fix pins a marker at the map
 * view's centre pixel and draws the saved circle. Each time the camera stops, the marker position
 * is reverse-geocoded. In edit mode, entered through right_tv, the confirm button writes the last
 * result and the radius back to the slot.
 */
package com.cq.gdql.ui.activity.mycar;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.utils.LogUtils;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.TextCheckUtil;
import com.cq.gdql.utils.ToastUtils;

public class CarRegionActivity extends BaseActivity implements AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Key names for the four slots. The numeric suffix matches modeType, and each slot has a name,
     * latitude, longitude and radius key, so an unmatched modeType reads and writes none of them.
     */
    public static final String ADDRESS_NAME11 = "add_name11";
    public static final String ADDRESS_NAME21 = "add_name21";
    public static final String ADDRESS_NAME31 = "add_name31";
    public static final String ADDRESS_NAME22 = "add_name22";
    public static final String ADDRESS_LAT11 = "add_lat11";
    public static final String ADDRESS_LAT21 = "add_lat21";
    public static final String ADDRESS_LAT31 = "add_lat31";
    public static final String ADDRESS_LAT22 = "add_lat22";
    public static final String ADDRESS_LON11 = "add_lon11";
    public static final String ADDRESS_LON21 = "add_lon21";
    public static final String ADDRESS_LON31 = "add_lon31";
    public static final String ADDRESS_LON22 = "add_lon22";
    public static final String SET_DIS11 = "set_dis11";
    public static final String SET_DIS21 = "set_dis21";
    public static final String SET_DIS31 = "set_dis31";
    public static final String SET_DIS22 = "set_dis22";
    /**
     * These fields are filled by CarRegionActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, and they are nulled again by its unbind.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.center_tv)
    TextView centerTv;
    @BindView(R.id.distance_tv)
    TextView distanceTv;
    @BindView(R.id.btn_enter)
    TextView btnEnter;
    /**
     * Chooses which slot's keys onCreate loads and btn_enter saves. It is parsed from a string
     * extra, and values other than 11, 21, 22 and 31 match no case.
     */
    private int modeType = 0;

    private AMap aMap;
    private UiSettings mUiSettings;//定义一个UiSettings对象
    private MyLocationStyle myLocationStyle;
    private AMapLocationClientOption mLocationOption = null;
    private AMapLocationClient mLocationClient = null;//声明AMapLocationClient类对象

    /**
     * The map view's size in pixels, re-read on each focus change. setLocation pins the marker at
     * half of each; a 1080 by 1600 view puts it at (540, 800). The value 100 only holds until the
     * first measurement.
     */
    private int x = 100;
    private int y = 100;
    /**
     * Stays null until the first location fix. The camera listener returns early while it is null.
     */
    private Marker mMarker = null;


    //逆地理编码部分
    private GeocodeSearch geocodeSearch;
    /**
     * Set only by a successful reverse geocode, from the query point, which is the marker
     * position. Both stay 0.0 until then, and btn_enter checks for that.
     */
    private double geocodelatitude;//逆地理编码获取的经纬度
    private double geocodelongitude;

    /**
     * Formatted address from the last successful reverse geocode. It is saved as the slot name.
     */
    private String reslutAdd = "";
    /**
     * The latest device fix, updated on every successful location callback. Both are 0.0 before
     * the first fix.
     */
    private double latitude; // 当前纬度
    private double longitude; // 当前经度

    /**
     * When true, the first fix zooms the camera to level 14 before the marker is placed.
     */
    public boolean zoomTag = true;
    /**
     * Saved centre of the region. These defaults remain when the slot has no usable stored
     * latitude; makeCircle and setLocation in view mode use them.
     */
    private double setedlatitude = 29.55843;
    private double setedlongitude = 106.54761;
    /**
     * Region radius in metres, kept as text so it can be saved and shown unchanged. makeCircle
     * parses it; the default gives a 2000 m circle.
     */
    private String distance = "2000";

    @Override
    protected int setLayout() {
        return R.layout.activity_car_region;
    }

    @Override
    protected void init() {
        // Reverse-geocode answers arrive asynchronously in onRegeocodeSearched.
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);//经纬度转地址
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void dismissProgress() {
        dismissProgressDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The extra holds a number as a string, for example "21", which selects the second slot.
        modeType = Integer.parseInt(getIntent().getStringExtra("modeType"));
        switch (modeType) {
            case 11:
                // The four values and both labels are loaded only when the slot's latitude is
                // usable. Longitude and radius are read without their own check. Otherwise the
                // defaults stay and the labels are left as laid out.
                if (TextCheckUtil.isUsable(SPUtils.getStringData(ADDRESS_LAT11))) {
                    setedlatitude = Double.parseDouble(SPUtils.getStringData(ADDRESS_LAT11));
                    setedlongitude = Double.parseDouble(SPUtils.getStringData(ADDRESS_LON11));
                    distance = SPUtils.getStringData(SET_DIS11);
                    centerTv.setText("中心点：" + SPUtils.getStringData(ADDRESS_NAME11));
                    distanceTv.setText("区域半径：" + distance + "m");
                }
                break;
            case 21:
                if (TextCheckUtil.isUsable(SPUtils.getStringData(ADDRESS_LAT21))) {
                    setedlatitude = Double.parseDouble(SPUtils.getStringData(ADDRESS_LAT21));
                    setedlongitude = Double.parseDouble(SPUtils.getStringData(ADDRESS_LON21));
                    distance = SPUtils.getStringData(SET_DIS21);
                    centerTv.setText("中心点：" + SPUtils.getStringData(ADDRESS_NAME21));
                    distanceTv.setText("区域半径：" + distance + "m");
                }
                break;
            case 22:
                if (TextCheckUtil.isUsable(SPUtils.getStringData(ADDRESS_LAT22))) {
                    setedlatitude = Double.parseDouble(SPUtils.getStringData(ADDRESS_LAT22));
                    setedlongitude = Double.parseDouble(SPUtils.getStringData(ADDRESS_LON22));
                    distance = SPUtils.getStringData(SET_DIS22);
                    centerTv.setText("中心点：" + SPUtils.getStringData(ADDRESS_NAME22));
                    distanceTv.setText("区域半径：" + distance + "m");
                }
                break;
            case 31:
                if (TextCheckUtil.isUsable(SPUtils.getStringData(ADDRESS_LAT31))) {
                    setedlatitude = Double.parseDouble(SPUtils.getStringData(ADDRESS_LAT31));
                    setedlongitude = Double.parseDouble(SPUtils.getStringData(ADDRESS_LON31));
                    distance = SPUtils.getStringData(SET_DIS31);
                    centerTv.setText("中心点：" + SPUtils.getStringData(ADDRESS_NAME31));
                    distanceTv.setText("区域半径：" + distance + "m");
                }
                break;
        }
        // The MapView has to receive onCreate with the saved state before onWindowFocusChanged
        // calls getMap on it.
        mapView.onCreate(savedInstanceState);// *必须*要写
    }

    @OnClick({R.id.back, R.id.right_tv, R.id.btn_to_location, R.id.distance_tv, R.id.btn_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right_tv:
                // Enters edit mode. This shows the confirm button and sets canSet, which enables
                // the radius dialog, saving, and live address updates in centerTv.
                rightTv.setVisibility(View.GONE);
                btnEnter.setVisibility(View.VISIBLE);
                title.setText("修改区域");
                canSet = true;
                break;
            case R.id.btn_enter:
                // Saving happens only in edit mode. The values written come from the last
                // reverse-geocode result, so confirming before any result arrives does nothing.
                if (canSet && (geocodelatitude != 0 || geocodelongitude != 0)) {
                    switch (modeType) {
                        case 11:
                            SPUtils.putString(ADDRESS_NAME11, reslutAdd);
                            SPUtils.putString(ADDRESS_LAT11, geocodelatitude + "");
                            SPUtils.putString(ADDRESS_LON11, geocodelongitude + "");
                            SPUtils.putString(SET_DIS11, distance);
                            break;
                        case 21:
                            SPUtils.putString(ADDRESS_NAME21, reslutAdd);
                            SPUtils.putString(ADDRESS_LAT21, geocodelatitude + "");
                            SPUtils.putString(ADDRESS_LON21, geocodelongitude + "");
                            SPUtils.putString(SET_DIS21, distance);
                            break;
                        case 22:
                            SPUtils.putString(ADDRESS_NAME22, reslutAdd);
                            SPUtils.putString(ADDRESS_LAT22, geocodelatitude + "");
                            SPUtils.putString(ADDRESS_LON22, geocodelongitude + "");
                            SPUtils.putString(SET_DIS22, distance);
                            break;
                        case 31:
                            SPUtils.putString(ADDRESS_NAME31, reslutAdd);
                            SPUtils.putString(ADDRESS_LAT31, geocodelatitude + "");
                            SPUtils.putString(ADDRESS_LON31, geocodelongitude + "");
                            SPUtils.putString(SET_DIS31, distance);
                            break;
                    }
                    finish();
                }
                break;
            case R.id.btn_to_location:
                // Recentres on the last device fix without changing zoom; before any fix both
                // values are 0.0 and nothing moves. The camera move fires onCameraChangeFinish, so
                // the new centre is reverse-geocoded.
                if (aMap != null && latitude > 0 && longitude > 0) {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
                }
                break;
            case R.id.distance_tv:
                if (canSet) {
                    // The radius can only be edited in edit mode.
                    editdialog(distanceTv);
                }
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every focus change, so the size is refreshed each time. Focus comes after
        // layout, so width and height are measured by then. The map and location client are
        // created only once, guarded by aMap being null.
        super.onWindowFocusChanged(hasFocus);
        x = mapView.getWidth();
        y = mapView.getHeight();
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the activity's lifecycle calls forwarded to it.
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        // mLocationClient is still null if the window never gained focus, and it is only destroyed
        // when set.
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }


    /**
     * Configures a high-accuracy location client that reports to onLocationChanged every 3000 ms.
     * It also sets up the blue-dot layer, turns off map rotation and the zoom buttons, and
     * installs the camera listener that drives reverse geocoding.
     */
    private void setUpMap() {
        //初始化定位
        mLocationOption = new AMapLocationClientOption();//初始化AMapLocationClientOption对象
        //初始化定位
        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationListener(this);
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置为连续定位
        mLocationOption.setOnceLocation(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(3000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 初始化定位蓝点样式类
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(5);//连续定位、蓝点不会移动到地图中心点，地图依照设备方向旋转，定位点会跟随设备移动。
        myLocationStyle.interval(3000);
        // Stroke and fill are both transparent, so the accuracy circle around the dot is not
        // visible.
        myLocationStyle.strokeColor(getResources().getColor(R.color.transparent));
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));//设置定位蓝点精度圆圈的填充颜色的方法。
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        // 启动定位
        mLocationClient.startLocation();
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setRotateGesturesEnabled(false);//设置地图是否可以旋转
        mUiSettings.setZoomControlsEnabled(false);
        // The marker is pinned by screen pixels, so after any pan, drag or moveCamera its
        // getPosition gives the new map centre. That position is reverse-geocoded each time
        // movement ends.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                LogUtils.d("CheZaiNaEr", "地图监听=========onCameraChangeFinish");
                // Camera moves before the first fix place the marker are ignored.
                if (mMarker == null) return;
                // Replays a 500 ms scale-in from 0 to full size as feedback that the centre was
                // picked up.
                Animation animation = new ScaleAnimation(0, 1, 0, 1);
                animation.setDuration(500);
                animation.setInterpolator(new LinearInterpolator());
                mMarker.setAnimation(animation);
                mMarker.startAnimation();
                // onRegeocodeSearched dismisses this dialog, whatever the result code.
                showProgressDialog("正在获取位置");
                //以及使用逆地理实现了每次地图中心更改都请求查询地址信息
                //LatLng是高德地图的类，对应的有百度地图的类，在此需要根据具体应用进行更改
                LatLonPoint point = new LatLonPoint(mMarker.getPosition().latitude, mMarker.getPosition().longitude);
                // Searches within 200 m of the point, with coordinates given in AMap's own
                // "autonavi" system.
                RegeocodeQuery query = new RegeocodeQuery(point, 200f, "autonavi");
                //异步查询
                geocodeSearch.getFromLocationAsyn(query);
            }
        });
    }

    /**
     * Makes sure the marker and circle are placed only for the first successful fix.
     */
    private boolean isFirstLoc = true;

    /**
     * Adds the centre marker and animates it. It then moves the camera to the device fix in edit
     * mode, or otherwise to the saved centre. That move triggers the first reverse geocode.
     */
    private void setLocation() {
        // With true, the my-location layer is kept while other overlays are removed.
        aMap.clear(true); //清除所有图层
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.mipmap.location_icon_3)));
        Marker marker = aMap.addMarker(markerOption);
        // Pixel positioning keeps the marker fixed at the view centre while the map moves under
        // it.
        marker.setPositionByPixels(x / 2, y / 2);
        marker.setToTop();
        Animation animation = new ScaleAnimation(0, 1, 0, 1);
        animation.setDuration(1000);
        animation.setInterpolator(new LinearInterpolator());
        marker.setAnimation(animation);
        marker.startAnimation();
        mMarker = marker;
        // This branch is taken only if right_tv was tapped before the first fix arrived.
        if (canSet) {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
        } else {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(setedlatitude, setedlongitude)));
        }

    }

    /**
     * False while only viewing. Tapping right_tv sets it to true, and nothing here sets it back.
     */
    private boolean canSet = false;

    /**
     * Draws the saved region from setedlatitude, setedlongitude and distance. It is called only on
     * the first fix, so the circle shows the region as loaded. It is skipped unless both
     * coordinates are above zero.
     */
    public void makeCircle() {
        if (aMap != null && setedlatitude > 0 && setedlongitude > 0) {
            // For example, "2000" gives a 2000 m radius; the text comes from storage or the
            // default.
            Double radius = Double.parseDouble(distance);
            LatLng latLng = new LatLng(setedlatitude, setedlongitude);
            // An alpha of 30 out of 255 gives a faint translucent fill, drawn under a fully opaque
            // outline.
            Circle circle = aMap.addCircle(
                    new CircleOptions()
                            .center(latLng)
                            .radius(radius)
                            .fillColor(Color.argb(30, 1, 1, 1))
                            .strokeColor(Color.argb(255, 1, 1, 1))
                            .strokeWidth(5)
            );
            circle.setStrokeDottedLineType(0);
        }
    }


    /**
     * 显示输入对话框
     */
    private void editdialog(final TextView textView) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View viewDialog = inflater.inflate(R.layout.editbox_layout, null);
        final EditText edit = (EditText) viewDialog.findViewById(R.id.editText);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("请设置")
                .setView(viewDialog)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String str = edit.getText().toString();
                        // Empty or non-numeric text is rejected here. Any other text becomes
                        // the radius and is saved as-is.
                        if (str.equals("")) {
                            ToastUtils.showToastByThread(getApplicationContext(), "内容不能为空！");
                        } else {
                            try {
                                Double.parseDouble(str);
                            } catch (NumberFormatException e) {
                                ToastUtils.showToastByThread(getApplicationContext(), "请输入数字！");
                                return;
                            }
                            distance = str;
                            textView.setText("区域半径：" + str + "m");
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
    }


    //定位完成方法
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        //获取获取当前定位的经纬度
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            latitude = aMapLocation.getLatitude();
            longitude = aMapLocation.getLongitude();
            if (isFirstLoc) {
                // The zoom is applied before setLocation moves the camera, so the centring happens
                // at level 14.
                if (zoomTag) aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
                isFirstLoc = false;
                setLocation();
                makeCircle();
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        dismissProgressDialog();
        if (i == 1000) {
            String result = "";
            result = regeocodeResult.getRegeocodeAddress().getFormatAddress();
            reslutAdd = result;
            geocodelatitude = regeocodeResult.getRegeocodeQuery().getPoint().getLatitude();
            geocodelongitude = regeocodeResult.getRegeocodeQuery().getPoint().getLongitude();
            LogUtils.d("CheZaiNaEr", "地理反编译============="
                    + result + regeocodeResult.getRegeocodeQuery().getPoint().getLatitude() + "      ,      " + regeocodeResult.getRegeocodeQuery().getPoint().getLongitude());
            if (TextCheckUtil.isUsable(reslutAdd) && reslutAdd.length() > 1) {
                if (canSet) centerTv.setText("中心点：" + reslutAdd);
            } else {
                ToastUtils.showToastByThread(this, "地理反编译失败，请重试");
            }
        }
    }

}
