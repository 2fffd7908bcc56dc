/*
 * Shows the details of the rental order whose id is stored under "user_orderid", shows the car
 * used for it, and lets the passenger rate the trip. init sends an order request through
 * mPresenter. Order data arriving in showOrderList fills the trip fields and starts a second
 * request for the order's car, whose reply showCar renders. The commit button posts a star rating
 * and text through commentOrder, and showCommentOrder then stores the returned order id and opens
 * CommitEvaluationActivity. Every request is a Gson-serialised header/body object with the same
 * channel fields and the stored "uutoken", sent as an OkHttp JSON RequestBody.
 */
package com.cq.gdql.ui.activity.travel;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cq.gdql.R;
import com.cq.gdql.application.MyApplication;
import com.cq.gdql.base.BaseFragment;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerEvaluationFragmentComponent;
import com.cq.gdql.di.module.EvaluationFragmentModule;
import com.cq.gdql.entity.post.Carinfos;
import com.cq.gdql.entity.post.Evaluation;
import com.cq.gdql.entity.post.MyOrderList;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.entity.result.CommentOrderResult;
import com.cq.gdql.entity.result.LoginResult;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.mvp.contract.EvaluationFragmentContract;
import com.cq.gdql.mvp.presenter.EvaluationFragmentPresenter;
import com.cq.gdql.ui.activity.CommitEvaluationActivity;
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
import com.kongzue.dialog.v3.TipDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//评价
public class EvaluationFragment extends BaseFragment<EvaluationFragmentPresenter> implements EvaluationFragmentContract.IEvaluationFragmentView {


    /**
     * View fields are assigned by EvaluationFragment_ViewBinding when onCreateView binds, and are
     * set to null again by unbind in onDestroyView.
     */
    ImageView btnToLocation;
    SimpleDraweeView imgCar;
    TextView txtDistance;
    TextView txtInfo;
    TextView txtNumberPlate;
    TextView txtDetails;
    LinearLayout boxDetails;
    TextView txtDurationTime;
    TextView txtMileage;
    LinearLayout btnReimbursement;
    TextView btnWhistle;
    LinearLayout btnService;
    LinearLayout btnInvoicing;
    StarBar sbComment;
    TextView btnCommit;
    EditText editStopAddressDetails;
    TextView tvStartTime;
    TextView tvEndTime;
    TextView tvStartAddress;
    TextView tvEndAddress;

    /**
     * Request code passed to requestPermissions when asking for CALL_PHONE.
     */
    int REQUEST_CODE_ASK_CALL_PHONE = 100;
    /**
     * First car from the latest car reply; stays null until showCar has received a non-empty list.
     */
    private CarInfoListResult.CarinfosBean carinfoBean;
    /**
     * First order from the latest order reply; onViewClicked checks it for null before reading the
     * order id for reimbursement.
     */
    private MyOrderListResult.OrdersBean ordersBean;
    private String orderId;
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_travel_evaluation;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view that the base class inflated from getLayoutId, so it must come
        // after super.onCreateView; the Unbinder it returns is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and click listeners so the fragment holds no views after its view
        // is destroyed.
        unbinder.unbind();
    }

    /**
     * Builds the Dagger component from the app component and a module that holds this fragment as
     * the view, then injects it, which sets the mPresenter used by every request method here.
     */
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerEvaluationFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .evaluationFragmentModule(new EvaluationFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        // Loads the order whose id was saved under "user_orderid"; the same key is read again by
        // submitEvaluation and overwritten by showCommentOrder.
        getOrder(SPUtils.getStringData("user_orderid"));
    }

    private void getOrder(String orderid) {
        MyOrderList postObg = new MyOrderList();
        MyOrderList.HeaderBean headerBean = new MyOrderList.HeaderBean();
        headerBean.channelcode = "ANDROIDPASSENGER";
        headerBean.channelname = "乘客安卓端";
        headerBean.transid = HeaderBeanUtils.TRANSID;
        headerBean.userToken = SPUtils.getStringData("uutoken");

        MyOrderList.BodyBean bodyBean = new MyOrderList.BodyBean();
        String strin = SPUtils.getStringData("user_info");

        // The user id comes from the login result saved as JSON under "user_info", parsed back
        // into LoginResult.
        bodyBean.userid = new Gson().fromJson(strin, LoginResult.class).getUserid();
        bodyBean.orderid = orderid;

        postObg.body = bodyBean;
        postObg.header = headerBean;

        String json = new Gson().toJson(postObg);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        mPresenter.getOrderinfos(requestBody);
    }

    /**
     * Builds the evaluation request from the current text field and star bar, with an empty tag
     * string.
     */
    private void submitEvaluation() {
        Evaluation postObg = new Evaluation();
        Evaluation.HeaderBean headerBean = new Evaluation.HeaderBean();
        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        headerBean.setTransid(HeaderBeanUtils.TRANSID);
        headerBean.setUserToken(SPUtils.getStringData("uutoken"));
        Evaluation.BodyBean bodyBean = new Evaluation.BodyBean();
        bodyBean.setContent(editStopAddressDetails.getText().toString());
        // The order id is read from storage rather than from ordersBean, so a rating can be sent
        // before the order details arrive.
        bodyBean.setOrderid(SPUtils.getStringData("user_orderid"));
        // The cast truncates the star mark toward zero, e.g. 3.5 stars is sent as 3.
        bodyBean.setOrdersocer((int) sbComment.getStarMark());
        bodyBean.setOrdertags("");
        postObg.setBody(bodyBean);
        postObg.setHeader(headerBean);

        String json = new Gson().toJson(postObg);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        mPresenter.commentOrder(requestBody);
    }

    @Override
    public void showError(String message) {
        // The cast assumes the host activity is an AppCompatActivity, as TipDialog.show takes one.
        TipDialog.show((AppCompatActivity) getActivity(), message, TipDialog.TYPE.ERROR);
    }

    @Override
    public void showProgress() {
        showProgressDialog("请稍后");
    }

    @Override
    public void dismissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showCar(CarInfoListResult getCarinfosResult) {
        // A null reply, null list or empty list leaves every car view unchanged; otherwise only
        // the first car is used.
        if (getCarinfosResult != null && getCarinfosResult.carinfos != null && getCarinfosResult.carinfos.size() > 0) {
            carinfoBean = getCarinfosResult.carinfos.get(0);

            LogUtils.d("CheZaiNaEr", "获取车辆数据成功===========" + new Gson().toJson(carinfoBean));
            Uri imgUri = Uri.parse(carinfoBean.carphoto);
            imgCar.setImageURI(imgUri);

            // Maps the transmission code 0, 1 or 2 to a label; any other code gives an empty
            // label, so e.g. a charge of 80 with code 1 shows "80% 手动挡", and code 5 shows "80% ".
            String powerStatus = "";
            if (carinfoBean.caroperatetype == 0) {
                powerStatus = "自动挡";
            } else if (carinfoBean.caroperatetype == 1) {
                powerStatus = "手动挡";
            } else if (carinfoBean.caroperatetype == 2) {
                powerStatus = "手自一体";
            }
            txtDistance.setText(carinfoBean.carendurancedistance);
            txtInfo.setText(carinfoBean.carpowersurplus + "% " + powerStatus);
            txtNumberPlate.setText("车牌：" + carinfoBean.carplateno + "");

            // Fuel type and seat count use the same pattern: codes 0 to 2 map to labels and
            // anything else becomes an empty string.
            String powerType = "";
            if (carinfoBean.carpowertype == 0) {
                powerType = "汽油";
            } else if (carinfoBean.carpowertype == 1) {
                powerType = "纯电动";
            } else if (carinfoBean.carpowertype == 2) {
                powerType = "柴油";
            }
            String carSeat = "";
            if (carinfoBean.carseat == 0) {
                carSeat = "5座";
            } else if (carinfoBean.carseat == 1) {
                carSeat = "2座";
            } else if (carinfoBean.carseat == 2) {
                carSeat = "7座";
            }

            txtDetails.setText(carinfoBean.carbrand + " " + carinfoBean.carcolor + " " + carSeat + " " + powerType);
        }
    }

    @Override
    public void showOrderList(MyOrderListResult myOrderListResult) {
        // Same guard as showCar: nothing changes unless at least one order is present, and only
        // the first is shown.
        if (myOrderListResult != null && myOrderListResult.getOrders() != null && myOrderListResult.getOrders().size() > 0) {
            LogUtils.d("CheZaiNaEr", "获取进行中订单数据===========" + new Gson().toJson(myOrderListResult));

            ordersBean = myOrderListResult.getOrders().get(0);
            tvStartTime.setText(ordersBean.getOrderusecartime());
            tvEndTime.setText(ordersBean.getOrderendtime());
            tvStartAddress.setText(ordersBean.getOrderbeginplace());
            tvEndAddress.setText(ordersBean.getOrderendplace());
            // Duration is rounded up to whole minutes, e.g. 12.2 becomes "时长：13分钟".
            txtDurationTime.setText("时长：" + (int) Math.ceil(ordersBean.getOrderusecarduration()) + "分钟");
            txtMileage.setText("里程：" + ordersBean.getOrderusecardistance() + "公里");
            // The car request is chained here because it needs the car id of the order just
            // received.
            getCarsInfo(ordersBean);
        }
    }

    @Override
    public void showCommentOrder(CommentOrderResult getPaymentOrderInfoResult) {
        // Replaces the stored order id with the one in the reply before opening
        // CommitEvaluationActivity.
        SPUtils.putString("user_orderid", getPaymentOrderInfoResult.getOrderid());
        UiUtils.startActivity(getActivity(), CommitEvaluationActivity.class, true);
    }

    //获取车辆信息
    private void getCarsInfo(MyOrderListResult.OrdersBean ordersBean) {
        // Asks for the order's car by id, sending the position last stored in MyApplication's
        // latitude and longitude as strings; page number and page size are both sent as 0.
        Carinfos postObg = new Carinfos();
        postObg.header = new Carinfos.HeaderBean();
        postObg.header.channelcode = "ANDROIDPASSENGER";
        postObg.header.channelname = "乘客安卓端";
        postObg.header.transid = HeaderBeanUtils.TRANSID;
        postObg.header.userToken = SPUtils.getStringData("uutoken");

        postObg.body = new Carinfos.BodyBean();
        postObg.body.latitude = String.valueOf(MyApplication.latitude);
        postObg.body.longitude = String.valueOf(MyApplication.longitude);
        postObg.body.carid = ordersBean.getOrdercarid();
        postObg.body.pageno = 0;
        postObg.body.pagesize = 0;
        String strin2 = new Gson().toJson(postObg);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), strin2);
        mPresenter.getCarinfosResult(requestBody);
    }

    /**
     * Called by the click listeners that EvaluationFragment_ViewBinding attaches to five views,
     * and dispatches on the clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_to_location:
                // The cast requires the fragment to be hosted by TravelActivity; moveCamera is
                // that activity's method.
                TravelActivity activity = (TravelActivity) getActivity();
                activity.moveCamera();
                break;
            case R.id.btn_reimbursement:
                Intent intent = new Intent(getActivity(), ReimbursementMakeActivity.class);
                Bundle bundle = new Bundle();
                // Reads ordersBean, which is null until showOrderList has received an order, so a
                // tap before then does nothing.
                if (ordersBean == null) {
                    break;
                }
                bundle.putString("order_id", ordersBean.getOrderid());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.btn_service:
                requestPermission();
                break;
            case R.id.btn_invoicing:
                // Invoicing opens InvoiceOrderActivity without passing any order data.
                UiUtils.startActivity(context, InvoiceOrderActivity.class, false);
                break;
            case R.id.btn_commit:
                submitEvaluation();
                break;
        }
    }

    /**
     * On Android 6.0 and above, dialing happens only if CALL_PHONE is already granted; otherwise
     * the method requests it and returns without dialing. Below 6.0 permissions are granted at
     * install, so it dials directly.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0才用动态权限
            int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE);
            if (permission != PackageManager.PERMISSION_GRANTED) {//没有权限就去申请
                String[] permissions = new String[1];
                permissions[0] = Manifest.permission.CALL_PHONE;
                ActivityCompat.requestPermissions(context, permissions, REQUEST_CODE_ASK_CALL_PHONE);
                return;
            }
            CallPhoneUtils.ShowTelPhone(context, "13000000000");
        } else {
            CallPhoneUtils.ShowTelPhone(context, "13000000000");
        }
    }
}
