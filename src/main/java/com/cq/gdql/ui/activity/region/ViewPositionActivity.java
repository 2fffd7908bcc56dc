/*
 * Shows where one car is on a map relative to the user and plans a walking route to it. init reads
 * the car record from the launching intent and fills the title, photo, address and formatted
 * distance. The first window focus obtains the map, configures it and starts location updates. On
 * the first successful fix, onLocationChanged records the start point, showCar sets the car as the
 * end point, and an asynchronous walk-route query starts; onWalkRouteSearched then draws the first
 * returned path. The navigate button hands the stored end point to the AMap walking navigation
 * page.
 */
package com.cq.gdql.ui.activity.region;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.cq.gdql.R;
import com.cq.gdql.application.MyApplication;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.ui.activity.ImageViewActivity;
import com.cq.gdql.utils.AMapUtil;
import com.cq.gdql.utils.CoordinateUtil;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.TextCheckUtil;
import com.cq.gdql.utils.amaproute.WalkRouteOverlay;
import com.facebook.drawee.view.SimpleDraweeView;

public class ViewPositionActivity extends BaseActivity implements AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener, RouteSearch.OnRouteSearchListener {


    //声明AMapLocationClient类对象
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Created in setUpMap, so it stays null until the window first gains focus; onDestroy checks
     * for null for this reason.
     */
    private AMapLocationClient mLocationClient = null;
    TextView txtAddress;
    LinearLayout btnShowPics;
    TextView txtCarDistance;
    LinearLayout btnNav;
    ImageView btnToLocation;
    SimpleDraweeView imgCarSecondphoto;

    MapView mvView;
    TextView title;
    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    private UiSettings mUiSettings;
    /**
     * Read from the "carInfo" extra in init and used for the photo, address, distance text and car
     * coordinates.
     */
    private CarInfoListResult.CarinfosBean carinfosBean;
    /**
     * 当前定位经纬度
     */
    private double latitude, longitude;
    /**
     * 地图控件宽高
     */
    private int x = 100, y = 100;

    private WalkRouteResult mWalkRouteResult;
    private final int ROUTE_TYPE_WALK = 3;
    /**
     * 传出的起始点，目的地，方式
     */
    private LatLonPoint mStartPoint;
    /**
     * Both points stay null until the first location fix: mStartPoint comes from that fix, and
     * mEndPoint is set by showCar in converted coordinates.
     */
    private LatLonPoint mEndPoint;
    private RouteSearch mRouteSearch;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding assigns mvView along with the other views, so it has to run before
        // mvView.onCreate.
        ButterKnife.bind(this);
        mvView.onCreate(savedInstanceState);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_view_position;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }


    @Override
    protected void init() {
        // The "carInfo" extra must be present, because every line below dereferences carinfosBean.
        title.setText(getIntent().getStringExtra("modeTitle"));
        carinfosBean = (CarInfoListResult.CarinfosBean) getIntent().getSerializableExtra("carInfo");
        if (TextCheckUtil.isUsable(carinfosBean.carplacephoto)) {
           // The stored path loses its first character before parsing; the photo click handler
           // trims it the same way.
           Uri uri = Uri.parse(carinfosBean.carplacephoto.substring(1, carinfosBean.carplacephoto.length()));
            imgCarSecondphoto.setImageURI(uri);
        }
        txtAddress.setText(carinfosBean.carplace+"("+carinfosBean.carexplicitplace+")");
        Double carDistanceValue = Double.valueOf(carinfosBean.cardistance);
        // For example, cardistance "12345" gives round(123.45) = 123, then 123 / 10 = 12.3, shown
        // as 里程12.3公里; "850" stays in metres and shows as 里程850.0米. A non-numeric value throws
        // NumberFormatException.
        if (carDistanceValue >= 1000) {
            //展示为多少公里
            double districValueD = Math.round(carDistanceValue / 100);
            //四舍五入后除以10后保留一位小数
            Double districValueD2 = (double) (districValueD / 10);
            txtCarDistance.setText("里程" + districValueD2 + "公里");
        } else {
            //展示为多少米
            txtCarDistance.setText("里程" + carDistanceValue + "米");
        }
        // searchRouteResult calls into this object, so init must have run before the first
        // location fix arrives.
        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setRouteSearchListener(this);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showError(String errorMsg) {

    }

    /**
     * Only back, navigate and the photo have cases. Taps on the address, distance, pictures button
     * or locate button are also routed here, but they match no case and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_nav:
                // mEndPoint is set only by showCar, after the first location fix. Tapping navigate
                // before that fix does nothing.
                if (mEndPoint == null) {
                    break;
                }
                LatLng end = new LatLng(mEndPoint.getLatitude(), mEndPoint.getLongitude());
                AmapNaviParams naviParams = new AmapNaviParams(null, null, new Poi("", end,
                        ""), AmapNaviType.WALK);
                naviParams.setUseInnerVoice(true);
                AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(),naviParams, null);
                break;
            case R.id.img_car_secondphoto:
                if (!TextCheckUtil.isUsable(carinfosBean.carplacephoto)) {
                    break;
                }
                // The viewer gets the same first-character-trimmed URL that init shows in the
                // thumbnail.
                Intent intent = new Intent(ViewPositionActivity.this, ImageViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("img_url", carinfosBean.carplacephoto.substring(1, carinfosBean.carplacephoto.length()));
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A fix with a non-zero error code is ignored completely, so isFirstLoc stays true and
        // setup waits for the next successful fix.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                MyApplication.latitude = aMapLocation.getLatitude();
                MyApplication.longitude = aMapLocation.getLongitude();
                MyApplication.lockAddress = aMapLocation.getPoiName();
                MyApplication.lockAddressInfo = aMapLocation.getAddress();
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
                // isFirstLoc limits the marker, route search and camera moves to one run. Later
                // fixes only refresh the stored coordinates.
                if (isFirstLoc) {
                    if (zoomTag) {
                        aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
                    }
                    // showCar has to run before searchRouteResult, because it is what sets
                    // mEndPoint.
                    mStartPoint = new LatLonPoint(latitude, longitude);
                    //添加点
                    showCar();
                    //规划步行路线
                    searchRouteResult(ROUTE_TYPE_WALK, 0);
                    isFirstLoc = false;
                    // Runs after any zoom, so the camera keeps the zoom level and centres on the
                    // user.
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
                }

            }
        }

    }

    private void showCar(){
        // These are the car's raw coordinates; they are converted before use because the end point
        // and the marker both use the converted value.
        double latitude = Double.valueOf(carinfosBean.carlatitude);
        double longitude = Double.valueOf(carinfosBean.carlongitude);
            /*把wgs84格式纬度转换为高德、腾讯地图纬度*/
        LatLng gcj = CoordinateUtil.transformFromWGSToGCJ(new LatLng(latitude, longitude));
        mEndPoint = new LatLonPoint(gcj.latitude, gcj.longitude);
        aMap.addMarker(new MarkerOptions().position(gcj));

    }


    /**
     * 开始搜索路径规划方案
     */
    private void searchRouteResult(int routeType, int mode) {
        // The start check returns early. The end check only shows a toast and carries on.
        if (mStartPoint == null) {
            Toast.makeText(this, "起点未设置", Toast.LENGTH_LONG).show();
            return;
        }
        if (mEndPoint == null) {
            Toast.makeText(this, "终点未设置", Toast.LENGTH_LONG).show();
        }
        // The dialog is closed in onWalkRouteSearched when the async result arrives.
        showProgressDialog("开始搜索路线规划方案");
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);

        // Only the walk type issues a query; the caller passes mode 0.
        if (routeType == ROUTE_TYPE_WALK) {// 步行路径规划
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, mode);
            mRouteSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        x = mvView.getWidth();
        y = mvView.getHeight();
        // The null check makes sure the map is fetched and setUpMap runs only once, on the first
        // focus, even though focus can change many times.
        if (aMap == null) {
            aMap = mvView.getMap();
            setUpMap();
        }

    }

    /**
     * 首次定位时是否缩放地图，是否为首次定位
     */
    public boolean zoomTag = true, isFirstLoc = true;


    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs each host lifecycle call forwarded to it.
        mvView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mvView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map view is released before the location client. Both are null-checked, since
        // destruction can come before first focus.
        if (mvView != null) {
            mvView.onDestroy();
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();

    }

    private void setUpMap() {
        mLocationOption = new AMapLocationClientOption();
        //实例化AMapLocationClient
        mLocationClient = new AMapLocationClient(this);
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        // 设置定位模式为Hight_Accuracy高精度模式。  Battery_Saving低功耗模式 Device_Sensors 仅设备
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Continuous mode: with the 60000 ms interval set below, a fix is delivered about once a
        // minute instead of just once.
        mLocationOption.setOnceLocation(false);
        //设置定位间隔,单位毫秒,默认为2000ms(60000为一分钟)
        mLocationOption.setInterval(60000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //初始化定位蓝点样式类
        myLocationStyle = new MyLocationStyle();

        //定位模式
        myLocationStyle.myLocationType(5);
        myLocationStyle.interval(60000);
        myLocationStyle.strokeColor(getResources().getColor(R.color.transparent));
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));
        //设置定位蓝点的样式
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        // The traffic layer is shown only when SPUtils.isRoad is set; otherwise the map type is
        // set instead.
        if (SPUtils.isRoad) {
            aMap.setTrafficEnabled(true);//显示实时路况图层，aMap是地图控制器对象。
        } else {
            aMap.setMapType(1);
        }
        // Starting location is what eventually triggers onLocationChanged, and with it the whole
        // route flow.
        mLocationClient.startLocation();
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setRotateGesturesEnabled(false);
        mUiSettings.setZoomControlsEnabled(false);

    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
        // Clearing removes every overlay, including the car marker added by showCar, before the
        // route is drawn.
        dismissProgressDialog();// 隐藏对话框
        aMap.clear();// 清理地图上的所有覆盖物
        // Only code 1000 is treated as success; any other code is shown as a toast.
        if (errorCode == 1000) {
            if (walkRouteResult != null && walkRouteResult.getPaths() != null) {
                if (walkRouteResult.getPaths().size() > 0) {
                    mWalkRouteResult = walkRouteResult;
                    // Only the first of the returned paths is drawn.
                    final WalkPath walkPath = mWalkRouteResult.getPaths()
                            .get(0);
                    WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(
                            this, aMap, walkPath,
                            mWalkRouteResult.getStartPos(),
                            mWalkRouteResult.getTargetPos());
                    walkRouteOverlay.getWalkColor();
                    // Removing before adding keeps a single copy of this overlay; zoomToSpan then
                    // fits the camera to the route.
                    walkRouteOverlay.removeFromMap();
                    walkRouteOverlay.addToMap();
                    walkRouteOverlay.zoomToSpan();
                    walkRouteOverlay.setNodeIconVisibility(false);//隐藏转弯的节点
                    // The casts truncate fractional metres and seconds before they are formatted
                    // into des.
                    int dis = (int) walkPath.getDistance();
                    int dur = (int) walkPath.getDuration();
                    String des = AMapUtil.getFriendlyTime(dur) + "(" + AMapUtil.getFriendlyLength(dis) + ")";
                } else {
                    Toast.makeText(this, "", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, "", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, String.valueOf(errorCode), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }
}
