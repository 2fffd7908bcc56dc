/*
 * Shows the details of a trip that has already been rated. init reads the saved order id and sends
 * a JSON order request through the presenter. The replies come back through showOrderList, which
 * fills the trip views from the first order, stores it in ordersBean, and then requests that
 * order's car. showCar fills the car photo, plate and description from the first car returned. So
 * the car lookup always follows a successful order reply, and the reimbursement button has no
 * effect until an order has arrived. The click handler sends the other buttons to location,
 * calling, service and invoicing screens.
 */
package com.cq.gdql.ui.activity.travel;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.cq.gdql.di.component.DaggerEvaluationFragmentComponent;
import com.cq.gdql.di.module.EvaluationFragmentModule;
import com.cq.gdql.entity.post.Carinfos;
import com.cq.gdql.entity.post.MyOrderList;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.entity.result.CommentOrderResult;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.mvp.contract.EvaluationFragmentContract;
import com.cq.gdql.mvp.presenter.EvaluationFragmentPresenter;
import com.cq.gdql.ui.activity.TravelActivity;
import com.cq.gdql.ui.activity.invoice.InvoiceOrderActivity;
import com.cq.gdql.ui.activity.invoice.ReimbursementMakeActivity;
import com.cq.gdql.ui.view.StarBar;
import com.cq.gdql.utils.CallPhoneUtils;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.LogUtils;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.UiUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EvaluatedFragment extends BaseFragment<EvaluationFragmentPresenter> implements EvaluationFragmentContract.IEvaluationFragmentView {
    
    /**
     * Request code sent with the CALL_PHONE permission request, so the permission result for this
     * request is tagged with 100.
     */
    int REQUEST_CODE_ASK_CALL_PHONE = 100;
    
    @BindView(R.id.txt_number_plate)
    TextView txtNumberPlate;
    @BindView(R.id.txt_details)
    TextView txtDetails;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.txt_duration_time)
    TextView txtDurationTime;
    @BindView(R.id.txt_mileage)
    TextView txtMileage;
    @BindView(R.id.sb_comment)
    StarBar sbComment;
    @BindView(R.id.edit_stop_address_details)
    TextView editStopAddressDetails;
    @BindView(R.id.img_car)
    SimpleDraweeView imgCar;
    @BindView(R.id.box_details)
    LinearLayout boxDetails;
    @BindView(R.id.btn_reimbursement)
    LinearLayout btnReimbursement;
    @BindView(R.id.btn_whistle)
    TextView btnWhistle;
    @BindView(R.id.btn_service)
    LinearLayout btnService;
    @BindView(R.id.btn_invoicing)
    LinearLayout btnInvoicing;
    /**
     * Kept so onDestroyView can release the ButterKnife bindings made in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_order_fee)
    TextView tvOrderFee;
    /**
     * First car from the last non-empty showCar reply; it stays null until then.
     */
    private CarInfoListResult.CarinfosBean carinfoBean;
    /**
     * First order from the last non-empty showOrderList reply; null until then, which the
     * reimbursement click checks.
     */
    private MyOrderListResult.OrdersBean ordersBean;
    
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view returned by super, so it must come after that call; the returned
        // Unbinder is the only handle for undoing it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, every bound view field is null, so no reply may touch views once the view is
        // destroyed; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_travel_evaluated;
    }
    
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the component around a module that wraps this fragment as the view; inject fills
        // mPresenter, which getOrder and getCarsInfo rely on.
        DaggerEvaluationFragmentComponent.builder().appComponent(appComponent).evaluationFragmentModule(new EvaluationFragmentModule(this)).build().inject(this);
    }
    
    @Override
    protected void init() {
        // The order to show is taken from shared preferences under "user_orderid" rather than from
        // fragment arguments.
        String orderId = SPUtils.getStringData("user_orderid");
        getOrder(orderId);
    }
    
    private void getOrder(String orderId) {
        MyOrderList myOrderList = new MyOrderList();
        MyOrderList.HeaderBean headerBean = new MyOrderList.HeaderBean();
        // The channel code, channel name and transid are set the same way in getCarsInfo; the user
        // token comes from the "uutoken" preference each time.
        headerBean.channelcode = "ANDROIDPASSENGER";
        headerBean.channelname = "乘客安卓端";
        headerBean.transid = HeaderBeanUtils.TRANSID;
        headerBean.userToken = SPUtils.getStringData("uutoken");
        MyOrderList.BodyBean bodyBean = new MyOrderList.BodyBean();
        SPUtils.getStringData("user_info");
        bodyBean.orderid = orderId;
        myOrderList.body = bodyBean;
        myOrderList.header = headerBean;
        // Gson serialises the header/body pair into one JSON object, which is wrapped as an
        // application/json request body.
        String s = new Gson().toJson(myOrderList);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
        // The reply is handled in showOrderList, which in turn starts the car request.
        mPresenter.getOrderinfos(body);
    }
    
    private void getCarsInfo(MyOrderListResult.OrdersBean ordersBean) {
        Carinfos carinfos = new Carinfos();
        carinfos.header = new Carinfos.HeaderBean();
        carinfos.header.channelcode = "ANDROIDPASSENGER";
        carinfos.header.channelname = "乘客安卓端";
        carinfos.header.transid = HeaderBeanUtils.TRANSID;
        carinfos.header.userToken = SPUtils.getStringData("uutoken");
        carinfos.body = new Carinfos.BodyBean();
        // The current position is sent as text, e.g. a latitude of 29.56 becomes "29.56".
        carinfos.body.latitude = String.valueOf(MyApplication.latitude);
        carinfos.body.longitude = String.valueOf(MyApplication.longitude);
        // The car id comes from the order, which is why this call can only run after the order
        // reply.
        carinfos.body.carid = ordersBean.getOrdercarid();
        carinfos.body.pageno = 0;
        carinfos.body.pagesize = 0;
        String s = new Gson().toJson(carinfos);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
        mPresenter.getCarinfosResult(body);
    }
    
    @OnClick({R.id.btn_to_location, R.id.btn_reimbursement, R.id.btn_whistle, R.id.btn_service, R.id.btn_invoicing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_to_location:
                ((TravelActivity) getActivity()).moveCamera();
                break;
            case R.id.btn_reimbursement:
                // ordersBean is set only once showOrderList has received a non-empty list; tapping
                // before that, or after an empty reply, does nothing.
                if (ordersBean == null) {
                    break;
                }
                Intent intent = new Intent(getActivity(), ReimbursementMakeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("order_id", ordersBean.getOrderid());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.btn_whistle:
                // Runtime permission checks only apply from API 23; older devices go straight to
                // CallPhoneUtils. When the permission is missing, this tap only requests it and
                // does not call ShowTelPhone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {//判断是否有拨打电话权限
                        //如果没有，调用requestPermissions方法申请权限
                        ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.CALL_PHONE},
                                REQUEST_CODE_ASK_CALL_PHONE);
                    } else {
                        CallPhoneUtils.ShowTelPhone(context, "10000000000");
                    }
                } else {
                    CallPhoneUtils.ShowTelPhone(context, "10000000000");
                }
                
                
                break;
            case R.id.btn_service:
                // Goes through the same permission check as the whistle button, kept in
                // requestPermission.
                requestPermission();
                break;
            case R.id.btn_invoicing:
                UiUtils.startActivity(context, InvoiceOrderActivity.class, false);
                break;
        }
    }
    
    /**
     * Asks for CALL_PHONE when it is not yet granted on API 23 and above; otherwise it passes the
     * number to CallPhoneUtils.
     */
    private void requestPermission() {//调用高版本的API
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {//判断是否有拨打电话权限
                //如果没有，调用requestPermissions方法申请权限
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.CALL_PHONE},
                        REQUEST_CODE_ASK_CALL_PHONE);
            } else {
                CallPhoneUtils.ShowTelPhone(context, "10000000000");
            }
        } else {
            CallPhoneUtils.ShowTelPhone(context, "10000000000");
        }
    }
    
    @Override
    public void showProgress() {
        // Progress calls from the presenter are mapped onto the base fragment's dialog helpers.
        showProgressDialog("加载中");
    }
    
    @Override
    public void dismissProgress() {
        dismissProgressDialog();
    }
    
    @Override
    public void showError(String msg) {
        
    }
    
    @Override
    public void showCar(CarInfoListResult carinfoBean) {
        // A null result, a null list or an empty list leaves the views unchanged; only the first
        // car is used.
        if (carinfoBean != null && carinfoBean.carinfos != null && carinfoBean.carinfos.size() > 0) {
            this.carinfoBean = carinfoBean.carinfos.get(0);
            LogUtils.d("CheZaiNaEr", "获取车辆数据成功===========" + new Gson().toJson(this.carinfoBean));
            Uri uri = Uri.parse(this.carinfoBean.carphoto);
            imgCar.setImageURI(uri);
            //设置显示车辆信息
            int caroperatetype = this.carinfoBean.caroperatetype;
            txtNumberPlate.setText("车牌：" + this.carinfoBean.carplateno);
            // Power type codes 0, 1 and 2 map to a label; any other code leaves an empty string.
            String carmodel1 = "";
            if (this.carinfoBean.carpowertype == 0) {//汽油
                carmodel1 = "汽油";
            } else if (this.carinfoBean.carpowertype == 1) {//纯电动
                carmodel1 = "纯电动";
            } else if (this.carinfoBean.carpowertype == 2) {//柴油
                carmodel1 = "柴油";
            }
            // Seat codes follow the same pattern, and the code values do not match the seat counts
            // in order (0 means 5 seats, 1 means 2, 2 means 7).
            String carmodel2 = "";
            if (this.carinfoBean.carseat == 0) {//5座
                carmodel2 = "5座";
            } else if (this.carinfoBean.carseat == 1) {//2座
                carmodel2 = "2座";
            } else if (this.carinfoBean.carseat == 2) {//7座
                carmodel2 = "7座";
            }
            // Seats come before power type: brand "X", colour "白", carseat 2 and carpowertype 1
            // give "X 白 7座 纯电动"; unknown codes leave doubled or trailing spaces.
            txtDetails.setText(this.carinfoBean.carbrand + " " + this.carinfoBean.carcolor + " " + carmodel2 + " " + carmodel1);
        }
    }
    
    @Override
    public void showCommentOrder(CommentOrderResult ctrOrderCommentResult) {
        
    }
    
    @Override
    public void showOrderList(MyOrderListResult ctrUserOrdersResult) {
        // Same guard as showCar; an empty reply leaves ordersBean null and does not start the car
        // request.
        if (ctrUserOrdersResult != null && ctrUserOrdersResult.getOrders() != null && ctrUserOrdersResult.getOrders().size() > 0) {
            LogUtils.d("CheZaiNaEr", "获取进行中订单数据===========" + new Gson().toJson(ctrUserOrdersResult));
            // Stored before the views are filled, so the reimbursement button works as soon as any
            // order is shown.
            ordersBean = ctrUserOrdersResult.getOrders().get(0);
            tvStartTime.setText(ordersBean.getOrderusecartime());
            tvEndTime.setText(ordersBean.getOrderendtime());
            tvStartAddress.setText(ordersBean.getOrderbeginplace());
            tvEndAddress.setText(ordersBean.getOrderendplace());
            // Duration is rounded up to whole minutes: 12.3 shows as "时长：13分钟".
            txtDurationTime.setText("时长：" + (int) Math.ceil(ordersBean.getOrderusecarduration()) + "分钟");
            txtMileage.setText("里程：" + ordersBean.getOrderusecardistance() + "公里");
            tvOrderFee.setText(ordersBean.getOrderfee() + "元");
            sbComment.setStarMark(ordersBean.getOrdersocre());
            // Clicks are turned off so the stars only display the stored score and cannot change
            // it.
            sbComment.setClickAble(false);
            sbComment.setRating(ordersBean.getOrdersocre());
            editStopAddressDetails.setText(ordersBean.getOrderappraisecontent());
            // The car request is chained here because it needs this order's car id.
            getCarsInfo(ordersBean);
        }
    }
}
