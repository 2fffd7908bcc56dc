/*
 * Shows the order that is in progress while the car is in use, and lets the user open or close the
 * doors and return the car. init requests the order and starts a five-second poll. Each reply
 * updates cost, time, mileage and car details, and marks the car on the TravelActivity map. The
 * first reply that carries car info triggers a zone request, whose reply draws the zones and arms
 * isReturnCar. After that, the return button's zone request checks the car's distance before
 * sending the return. Every request is a JSON body with a header built from the stored "uutoken",
 * sent through mPresenter, which answers through the show methods.
 */
package com.cq.gdql.ui.activity.travel;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.cq.gdql.R;
import com.cq.gdql.base.BaseFragment;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerUsingCarFragmentComponent;
import com.cq.gdql.di.module.UsingCarFragmentModule;
import com.cq.gdql.entity.post.CarOperate;
import com.cq.gdql.entity.post.Getonlinebussiness;
import com.cq.gdql.entity.post.GetprogressingOrder;
import com.cq.gdql.entity.post.StartUseCar;
import com.cq.gdql.entity.result.GetonlinebussinessResult;
import com.cq.gdql.entity.result.GetprogressingOrderResult;
import com.cq.gdql.entity.result.LoginResult;
import com.cq.gdql.entity.result.StartUseCarResult;
import com.cq.gdql.mvp.contract.UsingCarFragmentContract;
import com.cq.gdql.mvp.presenter.UsingCarFragmentPresenter;
import com.cq.gdql.ui.activity.TravelActivity;
import com.cq.gdql.utils.CoordinateUtil;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.LogUtils;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.StringUtil;
import com.cq.gdql.utils.ToastUtils;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UsingCarFragment extends BaseFragment<UsingCarFragmentPresenter> implements UsingCarFragmentContract.IUsingCarFragmentView {
    Unbinder unbinder;
    @BindView(R.id.txt_cost)
    TextView txtCost;
    @BindView(R.id.txt_distance)
    TextView txtDistance;
    @BindView(R.id.img_car)
    ImageView imgCar;
    @BindView(R.id.txt_details)
    TextView txtDetails;
    @BindView(R.id.txt_number_plate)
    TextView txtNumberPlate;
    @BindView(R.id.txt_info)
    TextView txtInfo;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.txt_mileage)
    TextView txtMileage;
    @BindView(R.id.btn_return_car)
    TextView btnReturnCar;
    private String orderId;
    /**
     * Holds the last door command code, 20 or 21, which carOperate maps to an operate type.
     */
    private int operate;
    /**
     * Null until the first order reply arrives, then replaced on every poll; carOperate and
     * returncar read its car id and order id.
     */
    private GetprogressingOrderResult.OrderBean runOrderBean;
    /**
     * Set only from replies that include car info; the zone request and the distance checks read
     * it, so the return button does nothing while it is null.
     */
    private GetprogressingOrderResult.CarinfoBean carinfoBean;
    /**
     * This selects the progress dialog text in showProgress(). Set it to 1 before any request that
     * should show the trip-ending text; it is set back to 0 when the car is outside the zone.
     */
    private int dialogStatus = 0;  //0为加载图层，1为还车图层
    /**
     * False until the first zone reply has drawn the circles. After that, every zone reply runs
     * the distance check and may return the car instead of drawing.
     */
    private boolean isReturnCar = false;  //是否为可还车状态
    /**
     * Makes sure the zone request is sent automatically only once, on the first order reply that
     * carries car info.
     */
    private boolean isFirst = true;   //初次进入进行场景选择

    /**
     * 创建Fragment
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //super调用父类方法初始化Fragment
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //绑定到butterknife
        unbinder = ButterKnife.bind(this, view);
        // The root that is returned is the one bound above, so the @BindView fields are valid from
        // here until onDestroyView.
        return view;
    }

    /**
     * 销毁Fragment
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解除绑定
        unbinder.unbind();
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // The module receives this fragment as the view, and inject fills mPresenter through
        // UsingCarFragment_MembersInjector.
        DaggerUsingCarFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .usingCarFragmentModule(new UsingCarFragmentModule(this))
                .build()
                .inject(this);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void init() {
        orderId = SPUtils.getStringData("user_orderid");
        // This first request fills the screen right away, because the polling runnable only fires
        // five seconds later.
        getInOperationOrder();
        //将地图放缩至初始级别
        ((TravelActivity) getActivity()).moveCamera();
        //5秒轮询订单信息
        handler.postDelayed(runnable, 5000);
    }

    /**
     * 按钮点击事件
     */
    @OnClick({R.id.btn_openDoor, R.id.btn_closeDoor, R.id.btn_return_car, R.id.btn_to_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_openDoor:
                // carOperate turns 20 into operate type "0" and 21 into "1".
                operate = 20;
                carOperate(operate);
                break;
            case R.id.btn_closeDoor:
                operate = 21;
                carOperate(operate);
                break;
            case R.id.btn_return_car:
                // getOnlinebussiness reads carinfoBean, so a tap before any reply with car info is
                // ignored.
                if (carinfoBean == null) {
                    break;
                }
                // Set before the request so its progress dialog shows the trip-ending text.
                dialogStatus = 1;
                // The return itself is sent only from showOnlinebussiness, after the distance
                // check passes; if the first zone reply has not come yet, this reply just draws
                // the circles.
                getOnlinebussiness();
                break;
            case R.id.btn_to_location:
                ((TravelActivity) getActivity()).moveCamera();
                break;
        }
    }

    /**
     * 车辆控制
     *
     * @param operate 操作符20:开门 21:关门
     */
    private void carOperate(int operate) {
        CarOperate carOperate = new CarOperate();
        // Every request method builds the same header fields; only the body differs.
        CarOperate.HeaderBean headerBean = new CarOperate.HeaderBean();
        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        headerBean.setTransid(HeaderBeanUtils.TRANSID);
        headerBean.setUserToken(SPUtils.getStringData("uutoken"));
        CarOperate.BodyBean bodyBean = new CarOperate.BodyBean();
        bodyBean.setActiontype("2");
        // This needs runOrderBean, so a tap before the first order reply arrives does nothing.
        if (runOrderBean == null) {
            return;
        }
        bodyBean.setCarid(runOrderBean.getOrdercarid());
        // Any code other than 20 or 21 leaves operatetype unset, and Gson leaves null fields out
        // of the JSON by default.
        if (operate == 20) {
            bodyBean.setOperatetype("0");//0开门
        } else if (operate == 21) {
            bodyBean.setOperatetype("1");//1关门
        }
        carOperate.setBody(bodyBean);
        carOperate.setHeader(headerBean);
        Gson gson = new Gson();
        String json = gson.toJson(carOperate);
        // OkHttp encodes the string as UTF-8 because the media type names no charset.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        // The reply arrives in showCarOperate.
        mPresenter.caroperate(requestBody);
    }

    @Override
    public void showCarOperate() {

    }

    /**
     * 还车
     */
    private void returncar() {
        StartUseCar startUseCar = new StartUseCar();
        StartUseCar.HeaderBean headerBean = new StartUseCar.HeaderBean();
        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        headerBean.setTransid(HeaderBeanUtils.TRANSID);
        headerBean.setUserToken(SPUtils.getStringData("uutoken"));
        StartUseCar.BodyBean bodyBean = new StartUseCar.BodyBean();
        // runOrderBean is set here, because carinfoBean, which is needed to get this far, is only
        // stored by a reply that also stored runOrderBean.
        bodyBean.setOrderno(runOrderBean.getOrderid());
        startUseCar.setBody(bodyBean);
        startUseCar.setHeader(headerBean);
        Gson gson = new Gson();
        String json = gson.toJson(startUseCar);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        // The reply arrives in showReturncar.
        mPresenter.returncar(requestBody);
    }

    @Override
    public void showReturncar(StartUseCarResult startUseCarResult) {
        // A result without an order leaves this fragment on screen; with an order, TravelActivity
        // switches to fragment index 2 for this order id.
        if (startUseCarResult != null && startUseCarResult.getOrder() != null) {
            ((TravelActivity) getActivity()).changeFragment(2, runOrderBean.getOrderid());
        }
    }

    /**
     * 获取进行中的订单
     */
    private void getInOperationOrder() {
        GetprogressingOrder getprogressingOrder = new GetprogressingOrder();
        GetprogressingOrder.HeaderBean headerBean = new GetprogressingOrder.HeaderBean();
        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        headerBean.setTransid(HeaderBeanUtils.TRANSID);
        headerBean.setUserToken(SPUtils.getStringData("uutoken"));
        GetprogressingOrder.BodyBean bodyBean = new GetprogressingOrder.BodyBean();
        String user_info = SPUtils.getStringData("user_info");
        // Needs a login result saved under "user_info"; its userid selects whose in-progress order
        // is fetched.
        LoginResult loginResult = new Gson().fromJson(user_info, LoginResult.class);
        bodyBean.setUserid(loginResult.getUserid());
        getprogressingOrder.setBody(bodyBean);
        getprogressingOrder.setHeader(headerBean);
        Gson gson = new Gson();
        String json = gson.toJson(getprogressingOrder);
        LogUtils.d("CheZaiNaEr", "获取进行中订单数据===========" + json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        // Called once from init and again on every poll, and each reply arrives in
        // showInOperationOrder.
        mPresenter.getprogressingOrder(requestBody);
    }

    @Override
    public void showInOperationOrder(GetprogressingOrderResult getprogressingOrderResult) {
        // A reply without an order is ignored, so the previous values stay on screen.
        if (getprogressingOrderResult != null && getprogressingOrderResult.getOrder() != null) {
            LogUtils.d("CheZaiNaEr",
                    "当前订单状态===========" + getprogressingOrderResult.getOrder().getOrderstatus());
            runOrderBean = getprogressingOrderResult.getOrder();
            if (runOrderBean != null) {
                Log.i("刷新订单", "刷新当前订单信息" + new Gson().toJson(runOrderBean));
                txtCost.setText(StringUtil.decimalFormat(runOrderBean.getOrderfee()));
                // The duration is rounded up to whole minutes, so 12.2 is shown as 13.
                txtTime.setText("时间：" + (int) Math.ceil(runOrderBean.getOrderusecarduration()) + "分钟");
                txtMileage.setText("里程：" + runOrderBean.getOrderusecardistance() + "公里");
            }
            if (getprogressingOrderResult.getCarinfo() != null) {
                // Replaced on every reply that carries car info, so the map marker and details
                // follow the car's latest reported state.
                carinfoBean = getprogressingOrderResult.getCarinfo();
                //加载车图片
                Uri uri = Uri.parse(carinfoBean.getCarphoto());
                imgCar.setImageURI(uri);
                String operateType = "";
                // Codes 0 to 2 pick a transmission label; any other code leaves it empty, so
                // txtInfo shows only the charge percentage followed by a space.
                switch (carinfoBean.getCaroperatetype()) {
                    case 0:
                        operateType = "自动挡";
                        break;
                    case 1:
                        operateType = "手动挡";
                        break;
                    case 2:
                        operateType = "手自一体";
                        break;
                }
                txtDistance.setText(carinfoBean.getCarendurancedistance());
                txtInfo.setText(carinfoBean.getCarpowersurplus() + "% " + operateType);
                txtNumberPlate.setText("车牌：" + carinfoBean.getCarplateno());
                String type = "";
                // Unknown power type or seat codes give empty strings, which leaves extra spaces
                // in the details line.
                if (carinfoBean.getCarpowertype() == 0) {
                    type = "汽油";
                } else if (carinfoBean.getCarpowertype() == 1) {
                    type = "纯电动";
                } else if (carinfoBean.getCarpowertype() == 2) {
                    type = "柴油";
                }
                String seat = "";
                if (carinfoBean.getCarseat() == 0) {
                    seat = "5座";
                } else if (carinfoBean.getCarseat() == 1) {
                    seat = "2座";
                } else if (carinfoBean.getCarseat() == 2) {
                    seat = "7座";
                }
                txtDetails.setText(
                        carinfoBean.getCarbrand() + " " + carinfoBean.getCarcolor() + " " + seat +
                                " " + type);
                //在地图上标记车辆位置
                Log.i("刷新订单",
                        "当前车辆位置" + carinfoBean.getCarlatitude() + "======" + carinfoBean.getCarlongitude());
                ((TravelActivity) getActivity()).markerCar(carinfoBean.getCarlatitude(),
                        carinfoBean.getCarlongitude(), carinfoBean.getCarplateno());
                // Only this first zone request is sent without the user; its reply draws the zone
                // circles.
                if (isFirst) {
                    getOnlinebussiness();
                    isFirst = false;
                }
            }
        }
    }

    /**
     * 获取订单场景数据
     */
    private void getOnlinebussiness() {
        Getonlinebussiness getonlinebussiness = new Getonlinebussiness();
        Getonlinebussiness.HeaderBean headerBean = new Getonlinebussiness.HeaderBean();
        Getonlinebussiness.BodyBean bodyBean = new Getonlinebussiness.BodyBean();
        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        headerBean.setTransid(HeaderBeanUtils.TRANSID);
        headerBean.setUserToken(SPUtils.getStringData("uutoken"));
        // Business type and car id come from the latest car info reply.
        bodyBean.setBussinesstype(carinfoBean.getUsecarbusiness());
        bodyBean.setCarid(carinfoBean.getCarid());
        getonlinebussiness.setBody(bodyBean);
        getonlinebussiness.setHeader(headerBean);
        Gson gson = new Gson();
        String json = gson.toJson(getonlinebussiness);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        mPresenter.getonlinebussiness(requestBody);
    }

    @Override
    public void showOnlinebussiness(GetonlinebussinessResult getonlinebussinessResult) {
        if (getonlinebussinessResult != null &&
                getonlinebussinessResult.getOnlinebusinesses().size() > 0) {
            // Only the first business entry in the list is used.
            GetonlinebussinessResult.OnlinebusinessesBean onlinebusinessesBean =
                    getonlinebussinessResult.getOnlinebusinesses().get(0);
            // The first zone reply draws the zones; every later one is treated as a return
            // attempt.
            if (isReturnCar) {
                //已经处于能够操作的订单状态下
                Log.e("场景数据：", new Gson().toJson(onlinebusinessesBean));
                //获取当前车辆位置
                double car_flag_lat = Double.valueOf(carinfoBean.getCarlatitude());
                double car_flag_lng = Double.valueOf(carinfoBean.getCarlongitude());
                LatLng latLngCar = new LatLng(car_flag_lat, car_flag_lng);
                //gps转纠偏
                latLngCar = CoordinateUtil.transformFromWGSToGCJ(latLngCar);
                //获取还车点范围
                double return_flag_lat = Double.valueOf(onlinebusinessesBean.getReturnlatitude());
                double return_flag_lng = Double.valueOf(onlinebusinessesBean.getReturnlongitude());
                LatLng latLngReturn = new LatLng(return_flag_lat, return_flag_lng);
                float range_return = onlinebusinessesBean.getReturnplacerange();
                // AMap measures the straight-line distance in metres. With a return range of 500
                // and the car 620 m away, this branch is taken; at exactly 500 m the car counts as
                // inside the zone.
                if (AMapUtils.calculateLineDistance(latLngCar, latLngReturn) > range_return) {
                    // Only business type 2 gets a second chance through the start zone; every
                    // other type stops here.
                    if (Integer.parseInt(carinfoBean.getUsecarbusiness()) != 2) {
                        // With this back at 0, the next poll's dialog shows the loading text
                        // again.
                        dialogStatus = 0;
                        ToastUtils.showToastByThread(getActivity(), "当前车辆位置不在还车/用车区域！");
                        return;
                    }
                    double start_flag_lat =
                            Double.valueOf(onlinebusinessesBean.getStartplacelatitude());
                    double start_flag_lng =
                            Double.valueOf(onlinebusinessesBean.getStartplacelongitude());
                    LatLng latLngStart = new LatLng(start_flag_lat, start_flag_lng);
                    // The start range arrives as a numeric string and is parsed, while the return
                    // range is read as a number.
                    float range_start =
                            Integer.parseInt(onlinebusinessesBean.getStartplacerange());
                    // For type 2 the car may be returned if it lies inside either circle. For
                    // example, at 620 m from the return point and 150 m from a start point with
                    // range 300, it passes.
                    if (AMapUtils.calculateLineDistance(latLngCar, latLngStart) > range_start) {
                        dialogStatus = 0;
                        ToastUtils.showToastByThread(getActivity(), "当前车辆位置不在还车/用车区域！");
                        return;
                    }
                    //还车
                    returncar();
                } else {
                    //还车
                    returncar();
                }
            } else {
                //还车点构建圈
                ((TravelActivity) getActivity()).makeCircle(
                        Double.valueOf(onlinebusinessesBean.getReturnlatitude()),
                        Double.valueOf(onlinebusinessesBean.getReturnlongitude()),
                        onlinebusinessesBean.getReturnplacerange());
                // For business type 2 the start zone circle is drawn with the start range.
                if (Integer.parseInt(carinfoBean.getUsecarbusiness()) == 2) {
                    //构建用车点圈
                    ((TravelActivity) getActivity()).makeCircle(
                            Double.valueOf(onlinebusinessesBean.getStartplacelatitude()),
                            Double.valueOf(onlinebusinessesBean.getStartplacelongitude()),
                            Integer.parseInt(onlinebusinessesBean.getStartplacerange()));
                }
                // From now on, zone replies come only from the return button, and they run the
                // distance check.
                isReturnCar = true;
            }
        }
    }

    @Override
    public void showProgress() {
        // Only 0 and 1 are ever assigned, so every request shows one of these two texts.
        if (dialogStatus == 0) {
            showProgressDialog("加载中");
        } else if (dialogStatus == 1) {
            showProgressDialog("正在结束行程");
        }
    }

    @Override
    public void dismissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_travel_using_car;
    }


    /**
     * A no-argument Handler posts to the looper of the thread that creates the fragment.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //5秒刷新一次订单信息
            getInOperationOrder();
            // Posting itself again keeps the poll running every five seconds until onDestroy. Each
            // run sends a new request whether or not the previous reply has arrived.
            handler.postDelayed(this, 5000);
        }
    };

    @Override
    public void onDestroy() {
        //停止计时
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
