/*
 * Shows one rental car picked on an earlier screen, with its photo, details, rating, distance and
 * an AMap map, and lets the user book it. init fills the car views from the "carInfo" intent extra
 * and the user record in shared preferences, then asks the presenter for the car's business
 * settings. The answer arrives in showByTimeA, which fills in the price and draws the return-area
 * circle on the map. Tapping book checks identity status and deposit before generateOrder sends
 * the request. showOrder then opens TravelActivity with the new order and closes this screen. The
 * map's lifecycle calls are passed on to mapView from the matching activity callbacks.
 */
package com.cq.gdql.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.cq.gdql.R;
import com.cq.gdql.application.MyApplication;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerByTimeAComponent;
import com.cq.gdql.di.module.ByTimeAModule;
import com.cq.gdql.entity.post.GenerateOrder;
import com.cq.gdql.entity.post.Getonlinebussiness;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.entity.result.GenerateOrderResult;
import com.cq.gdql.entity.result.GetonlinebussinessResult;
import com.cq.gdql.entity.result.LoginResult;
import com.cq.gdql.mvp.contract.ByTimeAContract;
import com.cq.gdql.mvp.presenter.ByTimeAPresenter;
import com.cq.gdql.ui.activity.region.ViewAreaActivity;
import com.cq.gdql.ui.activity.region.ViewPositionActivity;
import com.cq.gdql.ui.activity.wallet.DepositActivity;
import com.cq.gdql.ui.view.StarBar;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.LogUtils;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.TextCheckUtil;
import com.cq.gdql.utils.UiUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.math.RoundingMode;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @describe: 时租订单
 */
public class ByTimeActivity extends BaseActivity<ByTimeAPresenter> implements ByTimeAContract.IByTimeAView,
        AMapLocationListener {

    @BindView(R.id.img_car)
    SimpleDraweeView imgCar;
    @BindView(R.id.txt_distance)
    TextView txtDistance;
    @BindView(R.id.txt_info)
    TextView txtInfo;
    @BindView(R.id.txt_number_plate)
    TextView txtNumberPlate;
    @BindView(R.id.txt_details)
    TextView txtDetails;
    @BindView(R.id.btn_nav)
    LinearLayout btnNav;
    @BindView(R.id.sb_comment)
    StarBar sbComment;
    @BindView(R.id.txt_scoring_amount)
    TextView txtScoringAmount;
    @BindView(R.id.btn_all_score_details)
    LinearLayout btnAllScoreDetails;
    @BindView(R.id.txt_path_distance)
    TextView txtPathDistance;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_price_unit)
    TextView txtPriceUnit;
    @BindView(R.id.txt_time_price)
    TextView txtTimePrice;
    @BindView(R.id.txt_time_price_unit)
    TextView txtTimePriceUnit;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.txt_remark)
    TextView txtRemark;

    /**
     * The car passed in under the "carInfo" extra. init, getOnlinebussiness and generateOrder
     * dereference it with no null check, so the extra must be present.
     */
    private CarInfoListResult.CarinfosBean carinfosBean;
    /**
     * The user record parsed from the stored "user_info" JSON. Its userstatus decides whether the
     * book button may place an order.
     */
    private LoginResult loginResult;

    /**
     * Filled lazily from mapView.getMap() by setUpMap or onWindowFocusChanged, whichever runs
     * first. makeCircle checks it for null before drawing.
     */
    private AMap aMap;
    private UiSettings mUiSettings;//定义一个UiSettings对象
    private AMapLocationClientOption mLocationOption = null;
    //声明mLocationClient对象
    private AMapLocationClient mLocationClient = null;
    /**
     * Both the return point set in showByTimeA and each location fix write these fields, so they
     * hold whichever wrote last.
     */
    private double latitude;
    private double longitude;
    private MyLocationStyle myLocationStyle;
    /**
     * The first business entry returned for this car. It stays null until showByTimeA gets a
     * non-empty list, yet the view-area click reads it.
     */
    private GetonlinebussinessResult.OnlinebusinessesBean onlinebusinessesBean;
    /**
     * The return-area radius taken from getReturnplacerange and handed to makeCircle.
     */
    private int radius;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view for ByTimeAModule and injects
        // mPresenter, which getOnlinebussiness and generateOrder call.
        DaggerByTimeAComponent.builder()
                .appComponent(appComponent)
                .byTimeAModule(new ByTimeAModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_by_time;
    }

    @Override
    protected void init() {
        //取出用户信息
        String user_info = SPUtils.getStringData("user_info");
        // Parses the stored user JSON once, for the identity check when booking.
        loginResult = new Gson().fromJson(user_info, LoginResult.class);

        // If the extra is missing, this is null and the field reads just below throw.
        carinfosBean = (CarInfoListResult.CarinfosBean) getIntent().getSerializableExtra("carInfo");
        setUpMap();

        LogUtils.d("CheZaiNaEr", "分时租赁-确定预约===========" + new Gson().toJson(carinfosBean));
        Uri uri = Uri.parse(carinfosBean.carphoto);
        imgCar.setImageURI(uri);
        txtDistance.setText(carinfosBean.carendurancedistance);
        txtInfo.setText(carinfosBean.carpowersurplus + "% ");
        String powertype = "";
        // Power-type codes: 0 is petrol, 1 is pure electric, 2 is diesel. Any other code leaves
        // the string empty, so txtInfo shows only the charge percentage.
        if (carinfosBean.carpowertype == 0) {
            powertype = "汽油";
        } else if (carinfosBean.carpowertype == 1) {
            powertype = "纯电动";
        } else if (carinfosBean.carpowertype == 2) {
            powertype = "柴油";
        }
        txtInfo.append(powertype);
        txtNumberPlate.setText("车牌：" + carinfosBean.carplateno);
        txtDetails.setText(carinfosBean.carbrand + " " + carinfosBean.carcolor + " ");
        // Seat codes: 0 appends 5 seats, 1 appends 2 seats, 2 appends 7 seats. Other codes append
        // nothing.
        if (carinfosBean.carseat == 0) {
            txtDetails.append("5座");
        } else if (carinfosBean.carseat == 1) {
            txtDetails.append("2座");
        } else if (carinfosBean.carseat == 2) {
            txtDetails.append("7座");
        }
        txtDetails.append(powertype);

        // Makes the star bar display-only so it cannot be changed by tapping.
        sbComment.setClickAble(false);
        sbComment.setStarMark(carinfosBean.carscore);
        txtScoringAmount.setText(carinfosBean.indentsum + "条");
        txtAddress.setText(carinfosBean.carplace + "(" + carinfosBean.carexplicitplace + ")");
        //单位换算 米转公里
        Double aDouble = Double.valueOf(carinfosBean.cardistance);
        if (aDouble >= 1000) {
            Double round = (double) (Math.round(aDouble / 100)) / 10;
            txtPathDistance.setText(round + "km");
        } else {
            txtPathDistance.setText(aDouble + "m");
        }

        // Starts the business-settings request. Its result comes back through showByTimeA.
        getOnlinebussiness();

    }

    /**
     * Wraps a header (channel, transaction id, user token) and a body (business type "1" and this
     * car's id) in one envelope. It serialises the envelope to JSON with Gson and posts it as
     * application/json through the presenter.
     */
    private void getOnlinebussiness() {
        Getonlinebussiness gson = new Getonlinebussiness();
        Getonlinebussiness.HeaderBean headerBean = new Getonlinebussiness.HeaderBean();
        Getonlinebussiness.BodyBean bodyBean = new Getonlinebussiness.BodyBean();

        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        headerBean.setTransid(HeaderBeanUtils.TRANSID);

        bodyBean.setBussinesstype("1");
        bodyBean.setCarid(carinfosBean.carid);

        // The token comes from the "uutoken" preference. If it was never stored, the header
        // carries whatever SPUtils returns for a missing key.
        headerBean.setUserToken(SPUtils.getStringData("uutoken"));

        gson.setBody(bodyBean);
        gson.setHeader(headerBean);

        String string = new Gson().toJson(gson);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), string);
        mPresenter.getonlinebussiness(body);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showByTimeA(GetonlinebussinessResult getonlinebussinessResult) {
        // Does nothing when the result or its list is null or empty. Otherwise only the first
        // entry is used.
        if (getonlinebussinessResult != null && getonlinebussinessResult.getOnlinebusinesses() != null && getonlinebussinessResult.getOnlinebusinesses().size() > 0) {
            onlinebusinessesBean = getonlinebussinessResult.getOnlinebusinesses().get(0);
            LogUtils.d("CheZaiNaEr", "场景数据===========" + new Gson().toJson(getonlinebussinessResult));
            // feetype is a string parsed to int, so a non-numeric value throws
            // NumberFormatException. Codes other than 1 to 3 leave the price views as they were.
            switch (Integer.parseInt(onlinebusinessesBean.getFeetype())) {
                case 1:
                    // Rounds the per-minute fee to two places, half up. For example 0.555 is shown
                    // as "0.56".
                    txtPrice.setText(onlinebusinessesBean.getTimefee().setScale(2, RoundingMode.HALF_UP) + "");
                    txtPriceUnit.setText("元/分钟");
                    txtRemark.setText("本车辆仅按照时长计费");
                    break;
                case 2:
                    txtPrice.setText(onlinebusinessesBean.getDistancefee().setScale(2, RoundingMode.HALF_UP) + "");
                    txtPriceUnit.setText("元/公里");
                    txtRemark.setText("本车辆仅按照里程计费");
                    break;
                case 3:
                    // Only the combined time-and-distance case makes the second price pair
                    // visible. It shows the time price first, followed by the distance price.
                    txtTimePrice.setVisibility(View.VISIBLE);
                    txtTimePriceUnit.setVisibility(View.VISIBLE);
                    txtTimePrice.setText(onlinebusinessesBean.getTimefee().setScale(2, RoundingMode.HALF_UP) + "");
                    txtTimePriceUnit.setText("元/分钟 + ");
                    txtPrice.setText(onlinebusinessesBean.getDistancefee().setScale(2, RoundingMode.HALF_UP) + "");
                    txtPriceUnit.setText("元/公里");
                    txtRemark.setText("本车辆按照时长和里程双项计费");
                    break;
            }

            // Only the return latitude is checked. The return longitude is then parsed without a
            // check, so it must be usable whenever the latitude is.
            if (TextCheckUtil.isUsable(onlinebusinessesBean.getReturnlatitude())) {
                latitude = Double.parseDouble(onlinebusinessesBean.getReturnlatitude());
                longitude = Double.parseDouble(onlinebusinessesBean.getReturnlongitude());
                radius = onlinebusinessesBean.getReturnplacerange();
                // Draws the return-area fence first, then centres the camera on the same point.
                makeCircle(latitude, longitude, radius);

                moveCamera(latitude, longitude);
            }
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog("数据加载中");
    }

    @Override
    public void dismissProgress() {
        dismissProgressDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bind must run before mapView is used, because mapView is a bound field and would
        // otherwise still be null.
        ButterKnife.bind(this);

        // MapView needs the saved state passed into its own onCreate to restore itself.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Covers the case where setUpMap has not yet filled aMap. If it already has, the map is
        // not set up a second time here.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理

        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理

        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map and the location client are released before super.onDestroy(). Null checks guard
        // against either never having been created.
        if (mapView != null) {
            mapView.onDestroy();//在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map save its own state into the same bundle.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // Reuses an existing aMap. Only the first call fetches it and its UI settings.
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }

        // Location request settings: high-accuracy mode, a single fix, and a 3000 ms interval. The
        // listener is this activity's onLocationChanged.
        mLocationOption = new AMapLocationClientOption();
        //初始化定位
        mLocationClient = new AMapLocationClient(this);
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置只定位一次
        mLocationOption.setOnceLocation(true);
        //设置定位间隔
        mLocationOption.setInterval(3000);

        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
        // Sets both the accuracy-circle stroke and its fill to the transparent colour resource, so
        // only the location marker itself is drawn.
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(5);
        myLocationStyle.interval(3000);
        myLocationStyle.strokeColor(getResources().getColor(R.color.transparent));
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));

        //设置定位蓝点的Style
        aMap.setMyLocationStyle(myLocationStyle);

        //显示定位蓝点
        aMap.setMyLocationEnabled(true);

        //路况是否开启
        if (SPUtils.isRoad) {
            // When the SPUtils.isRoad flag is set, the traffic layer is shown. Otherwise the map
            // is set to the normal type.
            aMap.setTrafficEnabled(true);//显示路况
        } else {
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        }

        mUiSettings = aMap.getUiSettings();
        // Turns off rotation gestures and hides the zoom buttons, so the map always stays
        // north-up.
        mUiSettings.setRotateGesturesEnabled(false);//设置地图是否可以旋转
        mUiSettings.setZoomControlsEnabled(false);//不显示地图右下角缩放控件

    }

    /**
     * One handler for back, car navigation, booking and the view-area row, dispatched by view id.
     */
    @OnClick({R.id.btn_back, R.id.btn_nav, R.id.btn_order_now, R.id.ll_view_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_nav:
                // Passes the same car object on to ViewPositionActivity under the same "carInfo"
                // key.
                Intent intent = new Intent(this, ViewPositionActivity.class);
                intent.putExtra("modeTitle", "车辆位置");
                intent.putExtra("carInfo", carinfosBean);
                startActivity(intent);
                break;
            // Booking needs two things: userstatus equal to 1 and a stored "user_deposit" above
            // zero. Only then does generateOrder run. A failed status check offers
            // IdentityActivity, and a missing deposit offers DepositActivity, each through a
            // dialog whose cancel button just closes it.
            case R.id.btn_order_now:
                //用户已通过实名认证
                if (loginResult.getUserstatus() == 1) {
                    //如果程序判断，缴纳押金大于0.0元
                    if (SPUtils.getFload("user_deposit") > 0.0f) {
                        //发起预约
                        showProgressDialog("正在预约，请稍后");
                        // The progress dialog opened just before this call is closed in showOrder.
                        generateOrder();
                    } else {
                        // 设置AlertDialog
                        AlertDialog.Builder b = new AlertDialog.Builder(this).setTitle("您还未缴押金！")
                                .setPositiveButton("去缴押金", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Sends the user to the deposit screen. This activity
                                        // stays open underneath.
                                        UiUtils.startActivity(ByTimeActivity.this, DepositActivity.class, false);
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });

                        // 生成AlertDialog
                        AlertDialog alert = b.create();
                        alert.show();
                    }
                } else {
                    // 设置AlertDialog
                    AlertDialog.Builder b = new AlertDialog.Builder(this).setTitle("您还未通过实名认证！")
                            .setPositiveButton("去认证", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Sends the user to identity verification. This activity stays
                                    // open underneath.
                                    UiUtils.startActivity(ByTimeActivity.this, IdentityActivity.class, false);
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });

                    // 生成AlertDialog
                    AlertDialog alert = b.create();
                    alert.show();
                }
                break;
            // Saves the return point in shared preferences under return_name, return_lat,
            // return_lon and return_dis, then opens ViewAreaActivity. If no return place is set,
            // it stores the name "not set", the app-wide last known coordinates and a range of
            // "0".
            case R.id.ll_view_area:
                //查看区域
                //初始化还车点设置
                if (onlinebusinessesBean != null && TextCheckUtil.isUsable(onlinebusinessesBean.getReturnplace())) {
                    SPUtils.putString("return_name", onlinebusinessesBean.getReturnplace());
                    SPUtils.putString("return_lat", onlinebusinessesBean.getReturnlatitude() + "");
                    SPUtils.putString("return_lon", onlinebusinessesBean.getReturnlongitude() + "");
                    SPUtils.putString("return_dis", onlinebusinessesBean.getReturnplacerange() + "");
                } else {
                    SPUtils.putString("return_name", "未设置");
                    SPUtils.putString("return_lat", MyApplication.latitude + "");
                    SPUtils.putString("return_lon", MyApplication.longitude + "");
                    SPUtils.putString("return_dis", "0");
                }

                Intent intent1 = new Intent(ByTimeActivity.this, ViewAreaActivity.class);
                intent1.putExtra("modeTitle", "用车区域");
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    /**
     * Only the first successful fix updates MyApplication's coordinates and moves the camera.
     * Later fixes update only this activity's latitude and longitude.
     */
    private boolean isFirstLoc = true; // 是否首次定位

    /**
     * 定位成功回调信息，设置相关消息
     *
     * @param location
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        // Null locations and fixes with a non-zero error code are ignored.
        if (location != null) {
            if (location.getErrorCode() == 0) {
                if (isFirstLoc) {
                    //获取纬度
                    MyApplication.latitude = location.getLatitude();
                    //获取经度
                    MyApplication.longitude = location.getLongitude();
                }
                latitude = location.getLatitude();
                //获取经度
                longitude = location.getLongitude();

                if (isFirstLoc) {
                    //缩放比例
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
                    isFirstLoc = false;
                    //将地图的中心移动到定位点
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
                }
            }
        }
    }

    /**
     * 绘制电子围栏
     */

    public void makeCircle(double lat, double lon, int radius) {
        // Draws nothing unless the map exists and both coordinates are positive. The fill uses
        // alpha 30 out of 255, so it is faint, while the 5-pixel outline is fully opaque.
        if (aMap != null && lat > 0d && lon > 0d) {
            LatLng latLng = new LatLng(lat, lon);
            Circle circle = aMap.addCircle(new CircleOptions()
                    .center(latLng)
                    .radius(radius)
                    .fillColor(Color.argb(30, 1, 1, 1))
                    .strokeColor(Color.argb(255, 1, 1, 1))
                    .strokeWidth(5));
            // 设置边框虚线类型
            circle.setStrokeDottedLineType(0);
        }
    }

    /**
     * 移动地图的中心到指定的经纬度
     *
     * @param lat 纬度
     * @param lon 经度
     */
    public void moveCamera(double lat, double lon) {
        // Centres only on positive coordinates. The following zoom to 16 runs whatever the
        // coordinates are.
        if (aMap != null && lat > 0d && lon > 0d) {
            LatLng latLng = new LatLng(lat, lon);
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        }
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
    }

    /**
     * 生成订单/预约
     */
    private void generateOrder() {
        // Builds the same envelope as getOnlinebussiness, with order type 1 and this car's id. It
        // re-reads "user_info" and uses the user id as both userid and createby.
        GenerateOrder gson = new GenerateOrder();
        GenerateOrder.HeaderBean headerBean = new GenerateOrder.HeaderBean();

        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        headerBean.setTransid(HeaderBeanUtils.TRANSID);

        GenerateOrder.BodyBean bodyBean = new GenerateOrder.BodyBean();

        bodyBean.setCarid(carinfosBean.carid);
        bodyBean.setOrdertype(1);
        String user_info = SPUtils.getStringData("user_info");
        LoginResult loginResult = new Gson().fromJson(user_info, LoginResult.class);
        bodyBean.setUserid(loginResult.getUserid());

        bodyBean.setCreateby(loginResult.getUserid());

        headerBean.setUserToken(SPUtils.getStringData("uutoken"));

        gson.setBody(bodyBean);
        gson.setHeader(headerBean);

        String string = new Gson().toJson(gson);
        // 只记录请求体，不记录含令牌的请求头
        LogUtils.d("CheZaiNaEr", "生成订单数据===========" + new Gson().toJson(bodyBean));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), string);
        // The presenter's answer arrives in showOrder.
        mPresenter.generateOrder(body);
    }

    @Override
    public void showOrder(GenerateOrderResult generateOrderResult) {
        LogUtils.d("CheZaiNaEr", "生成订单数据返回===========" + new Gson().toJson(generateOrderResult));
        // Closes the "booking" progress dialog before the result is checked, so a null result
        // still removes it.
        dismissProgressDialog();
        if (generateOrderResult != null) {
            Intent intent = new Intent(this, TravelActivity.class);
            // Order status and id are passed on as strings. Calling finish() afterwards means
            // pressing back from TravelActivity does not return here.
            intent.putExtra("orderStatus", String.valueOf(generateOrderResult.getOrder().getOrderstatus()));
            intent.putExtra("orderId", String.valueOf(generateOrderResult.getOrder().getOrderid()));
            startActivity(intent);
            finish();
        }
    }

}
