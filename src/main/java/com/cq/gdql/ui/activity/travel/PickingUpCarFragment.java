/*
 * Drives the screen shown while a passenger goes to a reserved car, with each step chained to the
 * previous callback. init starts AMap location, and the first good fix stores the device position,
 * shuts location down and asks the presenter for the current order. showOrderList keeps the first
 * order, then requests that car's details and the auto-cancel timeout. showCar fills the views and
 * stores the car position for navigation. showConfig works out the seconds left from the order's
 * creation time and starts a Handler countdown that cancels the order at zero. The buttons read
 * the shared ordersBean and carinfoBean, so they do nothing until those replies have arrived.
 */
package com.cq.gdql.ui.activity.travel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.cq.gdql.R;
import com.cq.gdql.base.BaseFragment;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerPickingUpCarFragmentComponent;
import com.cq.gdql.di.module.PickingUpCarFragmentModule;
import com.cq.gdql.entity.post.CancelOrder;
import com.cq.gdql.entity.post.CarOperate;
import com.cq.gdql.entity.post.Carinfos;
import com.cq.gdql.entity.post.Config;
import com.cq.gdql.entity.post.MyOrderList;
import com.cq.gdql.entity.post.StartUseCar;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.entity.result.ConfigResult;
import com.cq.gdql.entity.result.LoginResult;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.entity.result.StartUseCarResult;
import com.cq.gdql.mvp.contract.PickingUpCarFragmentContract;
import com.cq.gdql.mvp.presenter.PickingUpCarFragmentPresenter;
import com.cq.gdql.ui.activity.ImageViewActivity;
import com.cq.gdql.ui.activity.TravelActivity;
import com.cq.gdql.utils.CarUtil;
import com.cq.gdql.utils.CoordinateUtil;
import com.cq.gdql.utils.GCJ2WGS;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.LogUtils;
import com.cq.gdql.utils.SPUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter results arrive through the contract's show* callbacks and location fixes through
 * onLocationChanged; mPresenter is filled by setupAcitivtyComponent.
 */
public class PickingUpCarFragment extends BaseFragment<PickingUpCarFragmentPresenter>
        implements PickingUpCarFragmentContract.IPickingUpCarFragmentView, AMapLocationListener {
    @BindView(R.id.img_car)
    SimpleDraweeView imgCar;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.txt_cardistance)
    TextView txtCardistance;
    @BindView(R.id.sd_car_address)
    SimpleDraweeView sdCarAddress;
    @BindView(R.id.txt_distance)
    TextView txtDistance;
    @BindView(R.id.txt_info)
    TextView txtInfo;
    @BindView(R.id.tv_cancel_time)
    TextView tvCancelTime;
    @BindView(R.id.txt_number_plate)
    TextView txtNumberPlate;
    @BindView(R.id.txt_details)
    TextView txtDetails;
    Unbinder unbinder;
    /**
     * First order of the last non-empty order reply; null until showOrderList succeeds, and
     * cancelOrder, carOperate and startUseCar return early while it is null.
     */
    private MyOrderListResult.OrdersBean ordersBean;

    /**
     * Only 22 is assigned in this class; carOperate also maps 20.
     */
    private int operate;//车辆操作类型  20：解锁  22：鸣笛寻车

    private AMapLocationClient mlocationClient;

    private AMapLocationClientOption mLocationOption;

    private double latitude, longitude;//我的当前坐标  也就是我上车坐标
    /**
     * Set by showCar after CoordinateUtil.transformFromWGSToGCJ, and used as the walking
     * navigation target.
     */
    private double carlatitude, carlongitude;// 车辆座标

    /**
     * First car of the last non-empty car reply; null until showCar succeeds.
     */
    private CarInfoListResult.CarinfosBean carinfoBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class has inflated the layout; the unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bound view fields are cleared here, which is why the countdown runnable null-checks
        // tvCancelTime on later ticks.
        unbinder.unbind();
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Passes this fragment as the module's view, then injects mPresenter.
        DaggerPickingUpCarFragmentComponent.builder().appComponent(appComponent)
                .pickingUpCarFragmentModule(new PickingUpCarFragmentModule(this))
                .build().inject(this);
    }

    @Override
    protected void init() {
        // All later requests chain off the first successful location fix, so nothing is sent to
        // the server until onLocationChanged succeeds.
        showLocation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_travel_picking_up_car;
    }

    @OnClick({R.id.btn_open_car, R.id.btn_whistle, R.id.sd_car_address, R.id.btn_nav, R.id.btn_cancel_order, R.id.btn_to_location})
    public void onViewClicked(View view) {
        TravelActivity activity = (TravelActivity) getActivity();
        switch (view.getId()) {
            case R.id.btn_open_car://开始用车
                startUseCar();
                break;
            case R.id.btn_whistle://寻车
                // carOperate turns 22 into operate type "2" and shows the finding-car dialog.
                operate = 22;
                carOperate(operate);
                break;
            case R.id.sd_car_address://车辆停车位置照片
                // carinfoBean is only set by showCar, so a tap before the car reply arrives
                // does nothing.
                if (carinfoBean != null && carinfoBean.carplacephoto != null && !carinfoBean.carplacephoto.equals("")) {
                    Intent intent = new Intent(getActivity(), ImageViewActivity.class);
                    Bundle bundle = new Bundle();
                    // Only the first of the comma-separated URLs is passed, so for "a,b" the
                    // viewer gets "a".
                    bundle.putString("img_url", carinfoBean.carplacephoto.split(",")[0]);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.btn_nav://导航
                // The navigation target is carlatitude/carlongitude, which showCar sets in the
                // same call that sets carinfoBean.
                if (carinfoBean == null) {
                    break;
                }
                LogUtils.d("CheZaiNaEr", "导航到上车点-AMapNavi 对象初始化成功======" + carinfoBean.carlatitude + "," + carinfoBean.carlongitude + "     " + latitude + "," + longitude);
                LatLng latLng = new LatLng(carlatitude, carlongitude);
                Poi end = new Poi("", latLng, "");

                // Only an end point is given, and the route is planned for walking with built-in
                // voice.
                AmapNaviParams p = new AmapNaviParams(null, null, end, AmapNaviType.WALK);
                p.setUseInnerVoice(true);
                AmapNaviPage.getInstance().showRouteActivity(context, p, null);

                break;
            case R.id.btn_cancel_order://取消订单
                // The button sends reason 1; the timeout paths in showConfig and the runnable send
                // 2.
                cancelOrder(1);
                break;
            case R.id.btn_to_location://定位点
                ((TravelActivity) getActivity()).moveCamera();
                break;
        }
    }


    /**
     * Builds the order query from the stored token, the saved order id and the user id parsed from
     * the saved login JSON, and sends it via getOrderinfos. If no login JSON is stored, fromJson
     * gives null, the userid read throws, and onLocationChanged's catch logs it.
     */
    private void getCurrentOrder(final String orderid) {
        MyOrderList list = new MyOrderList();
        MyOrderList.HeaderBean headerBean = new MyOrderList.HeaderBean();
        headerBean.channelcode = "ANDROIDPASSENGER";
        headerBean.channelname = "乘客安卓端";
        headerBean.transid = HeaderBeanUtils.TRANSID;
        headerBean.userToken = SPUtils.getStringData("uutoken");
        MyOrderList.BodyBean bodyBean = new MyOrderList.BodyBean();
        String json = SPUtils.getStringData("user_info");
        LoginResult model = new Gson().fromJson(json, LoginResult.class);
        bodyBean.userid = model.getUserid();
        bodyBean.orderid = orderid;
        list.body = bodyBean;
        list.header = headerBean;

        String json2 = new Gson().toJson(list);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json2);

        mPresenter.getOrderinfos(body);
    }

    private void cancelOrder(int cancelreason) {
        // The countdown is stopped before the null check, so no later tick can send a second
        // cancel even when the request below is skipped.
        handler.removeCallbacks(runnable);
        CancelOrder cancelOrder = new CancelOrder();
        CancelOrder.HeaderBean headerBean = new CancelOrder.HeaderBean();
        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        headerBean.setTransid(HeaderBeanUtils.TRANSID);
        headerBean.setUserToken(SPUtils.getStringData("uutoken"));
        CancelOrder.BodyBean bodyBean = new CancelOrder.BodyBean();
        bodyBean.setCancelreason(cancelreason);
        // ordersBean is null until showOrderList succeeds, so nothing is sent if cancel is tapped
        // before the order loads.
        if (ordersBean == null) {
            return;
        }
        bodyBean.setOrderid(ordersBean.getOrderid());
        cancelOrder.setBody(bodyBean);
        cancelOrder.setHeader(headerBean);
        String toJson = new Gson().toJson(cancelOrder);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        mPresenter.cancelorder(body);
    }

    @Override
    public void showCancelOrder() {
        // The activity gets the current order before switching to page 4 with its id.
        TravelActivity activity = (TravelActivity) getActivity();
        activity.orderBean = ordersBean;
        //切换到订单取消页面
        activity.changeFragment(4, ordersBean.getOrderid());
    }

    private void carOperate(int co) {
        CarOperate carOperate = new CarOperate();
        CarOperate.HeaderBean headerBean = new CarOperate.HeaderBean();
        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        headerBean.setTransid(HeaderBeanUtils.TRANSID);
        headerBean.setUserToken(SPUtils.getStringData("uutoken"));
        CarOperate.BodyBean bodyBean = new CarOperate.BodyBean();
        bodyBean.setActiontype("2");//操作来源
        if (ordersBean == null) {
            return;
        }
        bodyBean.setCarid(ordersBean.getOrdercarid());
        // Any other code sends the request with no operate type set and no dialog shown.
        if (co == 22) {//鸣笛寻车
            showProgressDialog("正在寻找车辆");
            bodyBean.setOperatetype("2");
        } else if (co == 20) {//解锁
            showProgressDialog("正在解锁车辆");
            bodyBean.setOperatetype("0");
        }
        carOperate.setBody(bodyBean);
        carOperate.setHeader(headerBean);
        String toJson = new Gson().toJson(carOperate);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        mPresenter.caroperate(body);
    }

    @Override
    public void showCarOperate() {
        // Closes the dialog opened in carOperate.
        dismissProgressDialog();
    }

    /**
     * 开始用车
     */
    private void startUseCar() {
        if (ordersBean == null) {
            return;
        }
        showProgressDialog("正在更新订单状态");
        StartUseCar startUseCar = new StartUseCar();
        StartUseCar.HeaderBean headerBean = new StartUseCar.HeaderBean();
        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        headerBean.setTransid(HeaderBeanUtils.TRANSID);
        headerBean.setUserToken(SPUtils.getStringData("uutoken"));
        StartUseCar.BodyBean bodyBean = new StartUseCar.BodyBean();
        // The order id goes in the orderno field.
        bodyBean.setOrderno(ordersBean.getOrderid());
        startUseCar.setBody(bodyBean);
        startUseCar.setHeader(headerBean);
        String toJson = new Gson().toJson(startUseCar);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        mPresenter.startusecar(body);
    }

    @Override
    public void showStartUseCar(StartUseCarResult result) {
        dismissProgressDialog();
        System.out.println("开始用车返回数据=================" + new Gson().toJson(result));
        //按返回的订单状态切换页面
        if (result != null && result.getOrder() != null) {
            TravelActivity activity = (TravelActivity) getActivity();
            // The returned order status is used directly as the page index for changeFragment.
            activity.changeFragment(result.getOrder().getOrderstatus(), ordersBean.getOrderid());
        }
    }

    @Override
    public void showOrderList(MyOrderListResult result) {
        //我的订单列表
        if (result != null && result.getOrders() != null && result.getOrders().size() > 0) {
            LogUtils.d("CheZaiNaEr", "获取订单信息成功===========" + new Gson().toJson(result));
            // Only the first order is kept; a null or empty reply leaves ordersBean as it was and
            // sends nothing further.
            ordersBean = result.getOrders().get(0);
            // showConfig later reads ordersBean's creation time, so the order is stored before the
            // config request goes out.
            getCarsInfo(ordersBean);//去获取车辆位置
            //获取订单取消配置
            getConfig();
        }
    }

    public void getConfig() {
        Config request = new Config();
        Config.HeaderBean headerBean = new Config.HeaderBean();
        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        headerBean.setTransid(HeaderBeanUtils.TRANSID);
        headerBean.setUserToken(SPUtils.getStringData("uutoken"));
        Config.BodyBean bodyBean = new Config.BodyBean();

        // Asks for the auto-cancel timeout, whose codevalue showConfig reads as whole minutes.
        bodyBean.setCodecode("AUTOCANCELTIME");
        bodyBean.setCodetype("ORDERSETTING");


        request.setBody(bodyBean);
        request.setHeader(headerBean);
        String json = new Gson().toJson(request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        mPresenter.getconfig(body);
    }

    @Override
    public void showConfig(ConfigResult configResult) {
        // Only the first config entry is used.
        if (configResult != null && configResult.getConfigs().size() > 0) {
            ConfigResult.ConfigsBean configsBean = configResult.getConfigs().get(0);
            //根据订单创建时间判断再过多久超时
            SimpleDateFormat dd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            System.out.println("订单创建时间：" + ordersBean.getCreatedtime());
            Date m = null;
            try {
                m = dd.parse(ordersBean.getCreatedtime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Elapsed whole seconds since creation: a gap of 125,400 ms gives 125.
            long diff = System.currentTimeMillis() - m.getTime();
            long seconds = diff / 1000;
            // Timeout already reached: cancel at once with reason 2 and start no countdown.
            if (seconds >= Integer.parseInt(configsBean.getCodevalue()) * 60) {
                //直接取消订单
                cancelOrder(2);
            } else {
                StringBuilder sb = new StringBuilder();
                // Seconds left = minutes × 60 − elapsed; with codevalue "15" and 125 s elapsed,
                // 900 − 125 = 775.
                outTime = Integer.parseInt(configsBean.getCodevalue()) * 60 - Integer.parseInt(String.valueOf(seconds));
                // 775 gives "(12分55秒自动取消)", 120 gives "(2分自动取消)", and exactly 60 is not over 60,
                // so it gives "(60秒自动取消)".
                if (outTime > 60) {//大于60秒
                    if (outTime % 60 == 0) {
                        sb.append("(" + outTime / 60 + "分自动取消)");
                    } else {
                        sb.append("(" + (outTime / 60) + "分" + (outTime % 60) + "秒自动取消)");
                    }

                } else {
                    sb.append("(" + outTime + "秒自动取消)");
                }
                tvCancelTime.setText(sb.toString());
                //开始倒计时
                handler.postDelayed(runnable, 1000);
            }
        }
    }

    /**
     * Seconds left before auto-cancel, set by showConfig and counted down by the runnable.
     */
    private int outTime = 0;
    /**
     * Posts the countdown; its callbacks are cleared in cancelOrder and onDestroy.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {


            // Decrements before the check, so a value of 1 cancels on the next tick.
            outTime--;
            if (outTime <= 0) {
                //直接取消订单
                cancelOrder(2);
                // This branch does not repost, so removing callbacks only clears any other queued
                // copy.
                if (handler != null) {
                    handler.removeCallbacks(runnable);
                }
            } else {
                StringBuilder sb = new StringBuilder();
                // Same text rules as showConfig, e.g. 61 gives "(1分1秒自动取消)".
                if (outTime > 60) {//大于60秒
                    if (outTime % 60 == 0) {
                        sb.append("(" + outTime / 60 + "分自动取消)");
                    } else {
                        sb.append("(" + (outTime / 60) + "分" + (outTime % 60) + "秒自动取消)");
                    }
                } else {
                    sb.append("(" + outTime + "秒自动取消)");
                }
                // A tick can run after onDestroyView has cleared the bound view.
                if (tvCancelTime != null) {
                    tvCancelTime.setText(sb.toString());
                }
                // One tick per second until outTime reaches 0 or the callbacks are removed.
                handler.postDelayed(this, 1000);
            }
        }
    };

    private void getCarsInfo(MyOrderListResult.OrdersBean orderBean) {
        LogUtils.d("CheZaiNaEr", "开始获取车辆信息===========" + new Gson().toJson(orderBean));
        Carinfos carinfos = new Carinfos();
        carinfos.header = new Carinfos.HeaderBean();
        carinfos.header.channelcode = "ANDROIDPASSENGER";
        carinfos.header.channelname = "乘客安卓端";
        carinfos.header.transid = HeaderBeanUtils.TRANSID;
        carinfos.header.userToken = SPUtils.getStringData("uutoken");
        carinfos.body = new Carinfos.BodyBean();
        //业务类型，订单类型为9时按2查询
        if (orderBean.getOrdertype() == 9) {
            carinfos.body.businesstype = "2";
        } else {
            carinfos.body.businesstype = String.valueOf(orderBean.getOrdertype());
        }
        // The device fix is passed through GCJ2WGS.delta before sending; showCar converts the
        // returned car coordinates the other way.
        HashMap<String, Double> died = new GCJ2WGS().delta(latitude, longitude);
        carinfos.body.latitude = died.get("lat").toString();
        carinfos.body.longitude = died.get("lon").toString();

        carinfos.body.carid = orderBean.getOrdercarid();
        // Both paging fields are 0; the car is picked by carid.
        carinfos.body.pageno = 0;
        carinfos.body.pagesize = 0;
        String toJson = new Gson().toJson(carinfos);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        mPresenter.getCarinfosResult(body);
    }

    @Override
    public void showCar(CarInfoListResult cars) {
        // Only the first car is used; a null or empty reply leaves carinfoBean and the views as
        // they were.
        if (cars != null && cars.carinfos != null && cars.carinfos.size() > 0) {
            carinfoBean = cars.carinfos.get(0);
            LogUtils.d("CheZaiNaEr", "获取车辆数据成功===========" + new Gson().toJson(carinfoBean));
            // Skipped when carphoto is null, since Uri.parse throws on null.
            if (carinfoBean.carphoto != null) {
                imgCar.setImageURI(Uri.parse(carinfoBean.carphoto));//车头照片
            }
            txtAddress.setText(carinfoBean.carplace);//车辆位置地址信息
            //距离车的距离
            Double cardistance = Double.valueOf(carinfoBean.cardistance);
            // 1234 m becomes round(12.34) / 10 = 1.2, shown as "距离里程1.2km"; 999 stays metres and
            // shows as "距离里程999.0m" because the value is a Double.
            if (cardistance >= 1000.0) {
                cardistance = (double) Math.round(cardistance / 100.0) / 10.0;// 除以1000保留1位小数
                txtCardistance.setText("距离里程" + cardistance + "km");
            } else {
                txtCardistance.setText("距离里程" + cardistance + "m");
            }
            //车辆的操作类型   0：自动挡  1：手动挡  2:手自一体
            String cot = "";
            switch (carinfoBean.caroperatetype) {
                case 0:
                    cot = "自动挡";
                    break;
                case 1:
                    cot = "手动挡";
                    break;
                case 2:
                    cot = "手自一体";
                    break;
                default:
                    cot = "";
                    break;
            }
            //车辆的续航里程
            if (CarUtil.carNotNull(carinfoBean.carendurancedistance)) {
                txtDistance.setText(carinfoBean.carendurancedistance);//续航里程
                txtInfo.setText(carinfoBean.carpowersurplus + "% " + cot);//电量续航
            }
            //车辆的车牌号
            txtNumberPlate.setText("车牌：" + carinfoBean.carplateno);
            //车辆的动力类型
            String ptt = "";
            if (carinfoBean.carpowertype == 0) {
                ptt = "汽油";
            } else if (carinfoBean.carpowertype == 1) {
                ptt = "纯电动";
            } else if (carinfoBean.carpowertype == 2) {
                ptt = "柴油";
            } else {
                ptt = ""; //未知类型
            }
            String zws = "";
            // carseat is a code, not a count: 0 shows 5 seats, 1 shows 2, 2 shows 7, anything else
            // nothing.
            if (carinfoBean.carseat == 0) {
                zws = "5座";
            } else if (carinfoBean.carseat == 1) {
                zws = "2座";
            } else if (carinfoBean.carseat == 2) {
                zws = "7座";
            } else {
                zws = "";
            }
            txtDetails.setText(carinfoBean.carbrand + " " + carinfoBean.carcolor + " " + zws + " " + ptt);
            //车辆的停车位照片     多张照片以英文逗号(,)分割，显示第一张
            if (carinfoBean.carplacephoto != null && !carinfoBean.carplacephoto.equals("")) {

                sdCarAddress.setImageURI(carinfoBean.carplacephoto.split(",")[0]);
            }
            // The car coordinates are parsed from strings, so a missing or non-numeric value
            // throws here, after the other views are already filled.
            LatLng latLng = CoordinateUtil.transformFromWGSToGCJ(new LatLng(Double.parseDouble(carinfoBean.carlatitude), Double.parseDouble(carinfoBean.carlongitude)));
            carlatitude = latLng.latitude;
            carlongitude = latLng.longitude;
        }
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void dismissProgress() {
        dismissProgressDialog();
    }

    /*
    定位
     */
    private void showLocation() {
        // Any exception while creating or starting the client is swallowed, which leaves the page
        // with no order request.
        try {
            //初始化定位
            mlocationClient = new AMapLocationClient(getActivity());
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置定位模式为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // A fix every 5000 ms until the first success stops the client.
            mLocationOption.setInterval(5000);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            //启动定位
            mlocationClient.startLocation();
        } catch (Exception e) {

        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            try {
                // Error code 0 marks a usable fix; failures are only logged, and the client keeps
                // retrying.
                if (amapLocation.getErrorCode() == 0) {
                    latitude = amapLocation.getLatitude();
                    longitude = amapLocation.getLongitude();
                    // The client is stopped and destroyed before the order request, so only this
                    // first good fix is used and later fixes cannot start the chain again.
                    mlocationClient.stopLocation();
                    destroyLocation();
                    getCurrentOrder(SPUtils.getStringData("user_orderid"));
                } else {
                    //定位失败,记录错误信息,便于排错
                    Log.e("AmapError", "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
                }
            } catch (Exception e) {
                // Exceptions from building or sending the order request are logged here instead of
                // reaching the location client.
                Log.e("AmapError", "load order error", e);
            }
        }
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it cannot cancel the order after the fragment is gone;
        // destroyLocation then frees the client if no good fix ever arrived.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        destroyLocation();
    }
}
