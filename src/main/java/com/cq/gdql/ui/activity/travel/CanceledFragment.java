/*
 * Shows a canceled trip in two chained requests. init sends the order id stored under
 * "user_orderid" to the presenter. showOrder fills the times and places from the first returned
 * order, stores that order in ordersBean and then requests its car by car id. showCar fills the
 * car photo, plate and details and the cancel reason, and it reads ordersBean, so it relies on
 * showOrder having run first. Views are bound by ButterKnife in onCreateView and released in
 * onDestroyView, and the location button and init both recenter the map in the host
 * TravelActivity.
 */
package com.cq.gdql.ui.activity.travel;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cq.gdql.R;
import com.cq.gdql.application.MyApplication;
import com.cq.gdql.base.BaseFragment;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerCanceledFragmentComponent;
import com.cq.gdql.di.module.CanceledFragmentModule;
import com.cq.gdql.entity.post.Carinfos;
import com.cq.gdql.entity.post.MyOrderList;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.entity.result.LoginResult;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.mvp.contract.CanceledFragmentContract;
import com.cq.gdql.mvp.presenter.CanceledFragmentPresenter;
import com.cq.gdql.ui.activity.TravelActivity;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.LogUtils;
import com.cq.gdql.utils.SPUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CanceledFragment extends BaseFragment<CanceledFragmentPresenter> implements CanceledFragmentContract.ICanceledFragmentView {

    @BindView(R.id.btn_to_location)
    ImageView btnToLocation;
    @BindView(R.id.img_car)
    SimpleDraweeView imgCar;
    @BindView(R.id.txt_number_plate)
    TextView txtNumberPlate;
    @BindView(R.id.txt_details)
    TextView txtDetails;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_start_place)
    TextView tvStartPlace;
    @BindView(R.id.tv_end_place)
    TextView tvEndPlace;
    @BindView(R.id.box_details)
    LinearLayout boxDetails;
    @BindView(R.id.txt_remarks)
    TextView txtRemarks;
    /**
     * Set in onCreateView and used once in onDestroyView to null the bound views.
     */
    Unbinder unbinder;
    /**
     * First car of the latest non-empty showCar result.
     */
    private CarInfoListResult.CarinfosBean carinfoBean;
    /**
     * First order of the latest non-empty showOrder result; showCar reads its creation time, end
     * place and cancel reason.
     */
    private MyOrderListResult.OrdersBean ordersBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come after the base class returns the view, because the lookups search that
        // view by id.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound field and removes the click listener, so no callback should
        // touch the views after this.
        unbinder.unbind();
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Building the component and calling inject fills mPresenter through
        // CanceledFragment_MembersInjector, with this fragment passed to the module as the view.
        DaggerCanceledFragmentComponent.builder().appComponent(appComponent)
                .canceledFragmentModule(new CanceledFragmentModule(this))
                .build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_travel_canceled;
    }

    @Override
    protected void init() {
        // The cast assumes the host activity is a TravelActivity, or a ClassCastException is
        // thrown.
        getOrder(SPUtils.getStringData("user_orderid"));
        ((TravelActivity)getActivity()).moveCamera();
    }

    /**获取当前订单数据*/
    private void getOrder(String orderid) {
        MyOrderList orderList = new MyOrderList();

        MyOrderList.HeaderBean headerBean =new MyOrderList.HeaderBean();
        headerBean.channelcode = "ANDROIDPASSENGER";
        headerBean.channelname = "乘客安卓端";
        headerBean.transid = HeaderBeanUtils.TRANSID;
        // Header fields are the same as those getCarsInfo sends; the token comes from shared
        // preferences on each call.
        headerBean.userToken = SPUtils.getStringData("uutoken");

        MyOrderList.BodyBean bodyBean =new MyOrderList.BodyBean();
        String user_info = SPUtils.getStringData("user_info");
        // user_info holds a LoginResult saved as JSON; only its userid is sent in the body.
        LoginResult loginResult = new Gson().fromJson(user_info, LoginResult.class);
        bodyBean.userid = loginResult.getUserid();
        bodyBean.orderid = orderid;

        orderList.body = bodyBean;
        orderList.header = headerBean;

        // Header and body are serialized together as one JSON object and sent with an
        // application/json media type.
        String myOrderJson = new Gson().toJson(orderList);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), myOrderJson);
        mPresenter.getMyOrderList(body);
    }

    /**
     * The error and progress callbacks are left empty, so failures and loading change nothing on
     * screen.
     */
    @Override
    public void showError(String message) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showOrder(MyOrderListResult myOrderListResult) {
        // A null result, a null order list or an empty list leaves the screen unchanged, and no
        // car request is sent.
        if (myOrderListResult != null && myOrderListResult.getOrders() != null && myOrderListResult.getOrders().size() > 0) {
            LogUtils.d("CheZaiNaEr", "获取进行中订单数据===========" + new Gson().toJson(myOrderListResult));
            // Only the first order is shown, even if several come back.
            ordersBean = myOrderListResult.getOrders().get(0);

            tvStartTime.setText(ordersBean.getOrderusecartime());
            tvEndTime.setText(ordersBean.getOrderendtime());
            tvStartPlace.setText(ordersBean.getOrderbeginplace());
            tvEndPlace.setText(ordersBean.getOrderendplace());

            // Starts the second request; its answer arrives in showCar.
            getCarsInfo(ordersBean);
        }
    }
    /**显示订单车辆详情*/
    @Override
    public void showCar(CarInfoListResult result) {
        // A null or empty car list leaves the car views, the start time and the remarks as they
        // were.
        if (result != null && result.carinfos != null && result.carinfos.size() > 0) {
            carinfoBean = result.carinfos.get(0);

            // carphoto is a URL string turned into a Uri for the SimpleDraweeView to load.
            Uri u = Uri.parse(carinfoBean.carphoto);
            imgCar.setImageURI(u);
            txtNumberPlate.setText(carinfoBean.carplateno);

            //车辆动力类型
            String power = "";
            // Codes outside 0 to 2 leave these strings empty, so the details line keeps its
            // spaces; for example brand, color, carseat 2 and carpowertype 1 give "brand color 7座
            // 纯电动".
            String carseat = "";
            if (carinfoBean.carpowertype == 0) {
                power = "汽油";
            } else if (carinfoBean.carpowertype == 1) {
                power = "纯电动";
            } else if (carinfoBean.carpowertype == 2) {
                power = "柴油";
            }

            if (carinfoBean.carseat == 0) {
                carseat = "5座";
            } else if (carinfoBean.carseat == 1) {
                carseat = "2座";
            } else if (carinfoBean.carseat == 2) {
                carseat = "7座";
            }
            txtDetails.setText(carinfoBean.carbrand + " " + carinfoBean.carcolor + " " + carseat + " " + power);

            // Replaces the use-car time that showOrder put in this field with the order's creation
            // time.
            tvStartTime.setText(ordersBean.getCreatedtime());
            // Keeps the end place that showOrder filled in.
            tvEndPlace.setText(ordersBean.getOrderendplace());
            //订单取消原因 1-用户取消，2-超时自动取消
            switch (ordersBean.getOrdercancelreason()) {
                case 1:
                    txtRemarks.setText("用户主动取消");
                    break;
                case 2:
                    txtRemarks.setText("超时自动取消");
                    break;
                // Any other reason code leaves the remarks text unchanged.
                default:
                    break;
            }
        }
    }

    /**根据车辆id获取车辆信息*/
    private void getCarsInfo(MyOrderListResult.OrdersBean ordersBean) {
        Carinfos carinfos = new Carinfos();
        carinfos.header=new Carinfos.HeaderBean();
        carinfos.header.channelcode= "ANDROIDPASSENGER";
        carinfos.header.channelname="乘客安卓端";
        carinfos.header.transid=HeaderBeanUtils.TRANSID;
        carinfos.header.userToken=SPUtils.getStringData("uutoken");
        carinfos.body=new Carinfos.BodyBean();
        // Location comes from static fields on MyApplication and is sent as strings.
        carinfos.body.latitude= String.valueOf(MyApplication.latitude);
        carinfos.body.longitude= String.valueOf(MyApplication.longitude);
        carinfos.body.carid = ordersBean.getOrdercarid();//订单车辆id
        carinfos.body.pageno=0;
        carinfos.body.pagesize=0;
        String json = new Gson().toJson(carinfos);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        // The presenter's answer is expected back through showCar.
        mPresenter.getCarinfosResult(body);
    }

    /**
     * Bound in CanceledFragment_ViewBinding through a debounced listener, so rapid repeat taps are
     * dropped.
     */
    @OnClick(R.id.btn_to_location)
    public void onViewClicked() {
        ((TravelActivity)getActivity()).moveCamera();
    }
}
