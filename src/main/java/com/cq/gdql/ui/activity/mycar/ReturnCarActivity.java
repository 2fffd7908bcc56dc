/*
 * Lets the user view and change a circular return-car region on an AMap map, kept in SPUtils as a
 * name, latitude, longitude and radius string. onCreate loads any saved region. The first window
 * focus fetches the map and starts continuous location, and the first successful fix drops a
 * marker pinned to the screen centre, moves the camera and draws the saved circle. Each finished
 * camera move reverse-geocodes the marker's position, and the result is held in fields until the
 * confirm button writes it back. The centre label, radius dialog and saving only act after the
 * right-hand title button sets canSet.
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

/**
 * Receives both location fixes and reverse-geocode results as its own listener; the geocode
 * listener is registered in init and the location listener in setUpMap.
 */
public class ReturnCarActivity extends BaseActivity implements  AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Preference keys for the saved region; all four values are stored as strings, so coordinates
     * are concatenated to text on save and parsed with Double.parseDouble on load.
     */
    public static final String RETURN_NAME = "return_name";
    public static final String RETURN_LAT = "return_lat";
    public static final String RETURN_LON = "return_lon";
    public static final String RETURN_DIS = "return_dis";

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

    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption = null;


    /**
     * Map view size in pixels, used to centre the marker; the 100 defaults apply only until the
     * first window-focus callback reads the real size.
     */
    private int x = 100, y = 100;

    private Marker mMarker = null;

    /**
     * Latest device fix; both stay 0.0 until the first successful location, which the locate
     * button checks for.
     */
    private double latitude, longitude;

    private GeocodeSearch geocodeSearch;

    /**
     * Address and coordinates from the latest reverse geocode with code 1000; these, not the
     * device fix, are what the confirm button saves.
     */
    private String reslutAdd = "";
    private double geocodelatitude, geocodelongitude;

    private  AMap aMap;

    /**
     * When true, the first fix also zooms the camera to level 14.
     */
    public boolean zoomTag = true ;

    private UiSettings mUiSettings;//定义一个UiSettings对象
    private MyLocationStyle myLocationStyle;//定位小蓝点
    /**
     * Centre and radius used when nothing has been saved; onCreate replaces all three from SPUtils
     * when a saved latitude exists. The radius stays text and is parsed in makeCircle, in metres
     * per the on-screen label.
     */
    private double setedlatitude = 29.55843 ;
    private double setedlongitude = 106.54761 ;
    private String distance="2000";

    /**
     * Ensures the marker and circle are created only on the first successful fix.
     */
    private boolean isFirstLoc = true;
    /**
     * Edit-mode flag, set by the right title button and never cleared here; it gates the radius
     * dialog, the centre label update and saving.
     */
    private boolean canSet = false ;

    @Override
    protected int setLayout() {
        return R.layout.activity_car_region;
    }

    @Override
    protected void init() {
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void dismissProgress() {
        dismissProgressDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Only the saved latitude is tested; its presence is taken to mean the longitude, radius
        // and name were saved with it, as the confirm button writes all four together.
        if(TextCheckUtil.isUsable(SPUtils.getStringData(RETURN_LAT))){
            setedlatitude = Double.parseDouble(SPUtils.getStringData(RETURN_LAT)) ;
            setedlongitude = Double.parseDouble(SPUtils.getStringData(RETURN_LON)) ;
            distance = SPUtils.getStringData(RETURN_DIS) ;
            centerTv.setText("中心点：" + SPUtils.getStringData(RETURN_NAME));
            distanceTv.setText("区域半径：" + distance + "m");
        }
        mapView.onCreate(savedInstanceState);// 此方法必须调用
    }

    @OnClick({R.id.back, R.id.right_tv, R.id.btn_to_location, R.id.btn_enter, R.id.distance_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.right_tv:
                // Switches the screen into edit mode: swaps the right button for the confirm
                // button and retitles the page.
                rightTv.setVisibility(View.GONE);
                btnEnter.setVisibility(View.VISIBLE);
                title.setText("修改区域");
                canSet = true ;
                break;

            case R.id.btn_to_location:
                if (aMap != null) {
                    // Before the first fix both values are 0.0, so the tap does nothing.
                    if (latitude > 0 && longitude > 0)
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
                }
                break;
            case R.id.btn_enter:
                // Saves the last reverse-geocoded address and point plus the current radius text,
                // then closes; outside edit mode the tap is ignored.
                if(canSet){
                    SPUtils.putString(RETURN_NAME, reslutAdd);
                    SPUtils.putString(RETURN_LAT, geocodelatitude + "");
                    SPUtils.putString(RETURN_LON, geocodelongitude + "");
                    SPUtils.putString(RETURN_DIS, distance );
                    finish();
                }
                break;

            case R.id.distance_tv:
                if(canSet) {
                    editdialog(distanceTv);
                }
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The size is refreshed on every focus change, but the map is fetched and set up once,
        // guarded by aMap being null; by the time focus arrives the view has been laid out, so the
        // size is real.
        x = mapView.getWidth();
        y = mapView.getHeight();
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();//初始化地图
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
        if (mapView != null) {
            mapView.onDestroy();
        }
        // The location client exists only if setUpMap ran, so it is still null when the window
        // never gained focus.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    private void setUpMap() {
        //初始化定位
        mLocationOption = new AMapLocationClientOption();
        // Fixes arrive through onLocationChanged every 3000 ms; the blue-dot style below uses the
        // same interval with a transparent accuracy circle.
        mLocationClient = new AMapLocationClient(this);
        //设置定位回调监听
        mLocationClient.setLocationListener(this);

        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置为连续定位
        mLocationOption.setOnceLocation(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(3000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);

        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);//连续定位，蓝点随设备方向旋转，视角不移动到中心点。
        myLocationStyle.interval(3000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.strokeColor(getResources().getColor(R.color.transparent));// 设置定位蓝点精度圆圈的边框颜色的方法。
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));//设置定位蓝点精度圆圈的填充颜色的方法。

        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);//定义地图模式，普通模式：MAP_TYPE_NORMAL

        //启动定位
        mLocationClient.startLocation();

        mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        mUiSettings.setRotateGesturesEnabled(false);//设置地图是否可以旋转
        mUiSettings.setZoomControlsEnabled(false);//隐藏 缩放按钮

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                LogUtils.d("CheZaiNaEr","地图监听=========onCameraChangeFinish");
                // Camera moves that finish before the first fix has created the marker are
                // ignored.
                if (mMarker == null) {
                    return;
                }
                // The marker replays a 0-to-1 scale-in over 500 ms while the new centre is looked
                // up; the progress dialog shown here is dismissed in onRegeocodeSearched.
                Animation animation = new ScaleAnimation(0, 1, 0, 1);
                animation.setDuration(500);
                animation.setInterpolator(new LinearInterpolator());
                mMarker.setAnimation(animation);
                mMarker.startAnimation();
                showProgressDialog("正在获取位置");

                // The marker is pinned to screen pixels, so after a pan its geographic position is
                // the new map centre; that point is reverse-geocoded within 200 m, using AMap
                // coordinates.
                RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(mMarker.getPosition().latitude, mMarker.getPosition().longitude), 200, GeocodeSearch.AMAP);
                geocodeSearch.getFromLocationAsyn(query);//根据经纬度得到地址
            }
        });
    }

    private void setLocation() {
        // Clearing drops any earlier marker and circle before the new centre marker is added.
        aMap.clear(true);
        MarkerOptions mOption = new MarkerOptions();
        //设置图片覆盖物
        mOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location_icon_3)));
        Marker marker = aMap.addMarker(mOption);
        // Pinned to the middle of the map view, e.g. a 1080 x 1600 view gives pixel (540, 800);
        // the marker then holds that screen spot while the map moves beneath it.
        marker.setPositionByPixels(x / 2, y / 2);
        marker.setToTop();
        Animation animation = new ScaleAnimation(0, 1, 0, 1);
        animation.setDuration(1000);
        animation.setInterpolator(new LinearInterpolator());
        marker.setAnimation(animation);
        marker.startAnimation();

        mMarker = marker;
        // In edit mode the view starts at the device location; otherwise it starts at the saved or
        // default centre, so the circle is in view.
        if (canSet) {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
        } else {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(setedlatitude, setedlongitude)));
        }
    }

    public void makeCircle() {
        // Skips drawing until the map exists, and while either saved coordinate is zero or
        // negative.
        if (aMap == null || setedlatitude <= 0 || setedlongitude <= 0) {
            return;
        }
        // Throws NumberFormatException if distance is not numeric, for example from a bad saved value.
        Double radius = Double.parseDouble(distance);
        // With the default "2000" the circle has a 2000 m radius around the saved centre; a fill
        // alpha of 30 out of 255 keeps it mostly transparent, while the stroke is opaque.
        LatLng center = new LatLng(setedlatitude, setedlongitude);
        Circle circle = aMap.addCircle(new CircleOptions().center(center).radius(radius).fillColor(Color.argb(30, 1, 1, 1)).strokeColor(Color.argb(255, 1, 1, 1)).strokeWidth(5));
        circle.setStrokeDottedLineType(0);
    }


    private void editdialog(TextView textView) {
        // The new radius replaces the distance field and the given label but is stored only by the
        // confirm button, and the circle already drawn is not redrawn.
        View editdialog = LayoutInflater.from(this).inflate(R.layout.editbox_layout, null);
        final EditText edit = (EditText) editdialog.findViewById(R.id.editText);

        new AlertDialog.Builder(this).setTitle("请设置").setView(editdialog).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                String eString = edit.getText().toString();
                // Empty or non-numeric input is rejected; other text is accepted as the radius.
                if (eString.equals("")) {
                    ToastUtils.showToastByThread(getApplicationContext(), "内容不能为空！");
                } else {
                    try {
                        // Parsed only to validate; the raw text is kept, so input such as "1500.0"
                        // is shown and saved exactly as typed.
                        Double.parseDouble(eString);
                    } catch (NumberFormatException e) {
                        ToastUtils.showToastByThread(getApplicationContext(), "请输入数字！");
                        return;
                    }
                    // 得到文本框的内容
                    distance = eString;
                    textView.setText("区域半径：" + eString + "m");
                }
            }
        }).setNegativeButton("取消", null).create().show();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location or any non-zero error code is ignored, keeping the previous fix.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0){
            latitude = aMapLocation.getLatitude();//获取纬度
            longitude = aMapLocation.getLongitude();//获取经度
            // Later fixes only refresh latitude and longitude for the locate button.
            if (isFirstLoc) {
                if(zoomTag) {
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
                }
                isFirstLoc = false;
                // setLocation clears the map, so the circle must be added after it to stay
                // visible.
                setLocation();//添加中心标记并移动视角
                makeCircle() ;
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // The dialog shown in onCameraChangeFinish is dismissed whatever the result code.
        dismissProgressDialog();
        // Only code 1000 is handled; any other code leaves the previous address and point, which
        // confirming would then save.
        if (i == 1000) {
            reslutAdd = regeocodeResult.getRegeocodeAddress().getFormatAddress();
            // The point is read back from the query, i.e. the marker position that was sent, not
            // from the returned address.
            geocodelatitude = regeocodeResult.getRegeocodeQuery().getPoint().getLatitude() ;
            geocodelongitude = regeocodeResult.getRegeocodeQuery().getPoint().getLongitude() ;
            LogUtils.d("CheZaiNaEr", "地理反编译=============" + reslutAdd +regeocodeResult.getRegeocodeQuery().getPoint().getLatitude()+"      ,      "+regeocodeResult.getRegeocodeQuery().getPoint().getLongitude());
            // A blank or one-character address is reported as a failure, but reslutAdd and the
            // point have already been overwritten by then; the label changes only in edit mode.
            if (TextCheckUtil.isUsable(reslutAdd) && reslutAdd.length() > 1 ) {
                if(canSet) {
                    centerTv.setText("中心点：" + reslutAdd);
                }
            } else {
                ToastUtils.showToastByThread(this, "地理反编译失败，请重试");
            }
        }
    }
}
