/*
 * Shows the details and price of the current order and lets the user pay it through one of three
 * channels. Loading starts in getOrder, which runs from init and again on every onResume and posts
 * the saved user and order ids. showOrder keeps the first order it gets in orderBean and then asks
 * for the car record and the pricing rules; showCar and showBussiness turn those replies into
 * display text. onViewClicked records the chosen channel in payway, and on pay now, pay posts the
 * order id to the presenter method that matches payway. The Alipay result returns from a worker
 * thread through mHandler, and both showPayYue and an Alipay status of 9000 open PaymentActivity.
 */
package com.cq.gdql.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerPayComponent;
import com.cq.gdql.di.module.PayModule;
import com.cq.gdql.entity.post.Carinfos;
import com.cq.gdql.entity.post.Getonlinebussiness;
import com.cq.gdql.entity.post.MyOrderList;
import com.cq.gdql.entity.post.Pay;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.entity.result.GetonlinebussinessResult;
import com.cq.gdql.entity.result.LoginResult;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.entity.result.PayAlipayResult;
import com.cq.gdql.entity.result.PayWechatpayResult;
import com.cq.gdql.mvp.contract.PayContract;
import com.cq.gdql.mvp.model.PayResult;
import com.cq.gdql.mvp.presenter.PayPresenter;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.LogUtils;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.StringUtil;
import com.cq.gdql.utils.ToastUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PayActivity extends BaseActivity<PayPresenter> implements PayContract.IPayView {
    @BindView(R.id.txt_order_type)
    TextView txtOrderType;
    @BindView(R.id.txt_car_info)
    TextView txtCarInfo;
    @BindView(R.id.txt_using_time)
    TextView txtUsingTime;
    @BindView(R.id.txt_mileage)
    TextView txtMileage;
    @BindView(R.id.txt_rental_amount_info)
    TextView txtRentalAmountInfo;
    @BindView(R.id.txt_rental_amount)
    TextView txtRentalAmount;
    @BindView(R.id.txt_balance)
    TextView txtBalance;
    @BindView(R.id.btn_union_pay)
    LinearLayout btnUnionPay;
    @BindView(R.id.selector_wechat_pay)
    ImageView wechatselect;
    @BindView(R.id.selector_alipay)
    ImageView alipayselect;
    @BindView(R.id.selector_union_pay)
    ImageView unionpayselect;
    @BindView(R.id.txt_total_amount)
    TextView txtTotalAmount;
    @BindView(R.id.txt_pay_amount)
    TextView txtPayAmount;
    @BindView(R.id.btn_swip_use_balance)
    ImageView btnSwipUseBalance;
    @BindView(R.id.box_swip_use_balance)
    RelativeLayout boxSwipUseBalance;
    @BindView(R.id.btn_pay_now)
    TextView btnPayNow;

    /**
     * The order being shown and paid. It is null until showOrder runs and is replaced by each
     * later showOrder, since every onResume fetches again. pay, showPayYue, showBussiness and
     * mHandler read it directly, so they need showOrder to have run first.
     */
    private MyOrderListResult.OrdersBean orderBean;

    // 支付方式：微信 1， 支付宝：2 ，银联：3
    private int payway = 1;

    @Override
    protected int setLayout() {
        return R.layout.activity_pay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
    }

    /**
     * Starts the order fetch. onResume repeats it, so the shown data is refreshed whenever the
     * screen comes back to the front.
     */
    @Override
    protected void init() {
        getOrder();
    }

    /**
     * Builds the order-detail request. The header carries the fixed Android passenger channel code
     * and name, the shared transid and the saved uutoken. The body carries the user id parsed from
     * the saved user_info JSON and the order id saved under user_orderid. A saved user_info is
     * required, because its parsed LoginResult is used directly. Gson serializes the request into
     * compact JSON, which goes to the presenter as an application/json body.
     */
    private void getOrder(){
        MyOrderList myOrderList = new MyOrderList();
        MyOrderList.HeaderBean headerBean = new MyOrderList.HeaderBean();
        headerBean.channelcode = "ANDROIDPASSENGER";
        headerBean.channelname = "乘客安卓端";
        headerBean.transid = HeaderBeanUtils.TRANSID;
        headerBean.userToken = SPUtils.getStringData("uutoken");

        MyOrderList.BodyBean bodyBean = new MyOrderList.BodyBean();

        String user_info = SPUtils.getStringData("user_info");
        LoginResult loginResult = new Gson().fromJson(user_info, LoginResult.class);
        bodyBean.userid = loginResult.getUserid();
        bodyBean.orderid = SPUtils.getStringData("user_orderid");
        myOrderList.body = bodyBean;
        myOrderList.header = headerBean;
        /**
         * json转换
         */
        Gson gson = new Gson();
        /*非格式化json*/
        String strEntity = gson.toJson(myOrderList);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),strEntity);
        mPresenter.getorderinfos(body);

    }


    /**
     * Builds the Dagger component with a PayModule that wraps this view; inject then fills
     * mPresenter through PayActivity_MembersInjector. This must happen before any mPresenter call,
     * such as the one in getOrder.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPayComponent
                .builder()
                .appComponent(appComponent)
                .payModule(new PayModule(this))
                .build()
                .inject(this);
    }

    /**
     * Error messages are dropped, and the screen keeps whatever it last showed.
     */
    @Override
    public void showError(String errorInfo) {

    }

    @Override
    public void showProgress() {
        showProgressDialog("加载中");
    }

    @Override
    public void dismissProgress() {
        dismissProgressDialog();
    }


    /**
     * All five buttons reach this handler through the view binding. Each of the three channel
     * buttons marks its own selector with btn_yuan, resets the other two to yuan_icon and sets
     * payway, so exactly one channel is marked and payway matches it.
     */
    @OnClick({R.id.btn_alipay, R.id.btn_back, R.id.btn_pay_now, R.id.btn_union_pay, R.id.btn_wechat_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_alipay:
                alipayselect.setImageResource(R.mipmap.btn_yuan);
                wechatselect.setImageResource(R.mipmap.yuan_icon);
                unionpayselect.setImageResource(R.mipmap.yuan_icon);
                payway = 2;

                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_pay_now:
                // Payment is only started while the order status is 8; any other status shows the
                // repeat-payment toast. orderBean is null until showOrder has run, so a tap before
                // the order loads is ignored.
                if (orderBean == null) break;
                if (orderBean.getOrderstatus() == 8){
                    pay();
                }else{
                    ToastUtils.showToastByThread(this,"请勿重复支付！");
                }
                break;
            case R.id.btn_union_pay:
                unionpayselect.setImageResource(R.mipmap.btn_yuan);
                wechatselect.setImageResource(R.mipmap.yuan_icon);
                alipayselect.setImageResource(R.mipmap.yuan_icon);
                payway = 3;
                break;
            case R.id.btn_wechat_pay:
                wechatselect.setImageResource(R.mipmap.btn_yuan);
                alipayselect.setImageResource(R.mipmap.yuan_icon);
                unionpayselect.setImageResource(R.mipmap.yuan_icon);
                payway = 1;
                break;
            default:
                break;
        }
    }

    /**
     * Sends the same request for every channel: the standard header plus the order id and a fixed
     * loopback device IP. Only the endpoint differs, and payway chooses it. Each of the three
     * values set in onViewClicked maps to one presenter call, so with the default of 1 the WeChat
     * request is sent.
     */
    private void pay(){
        Pay pay = new Pay();
        Pay.HeaderBean headerBean = new Pay.HeaderBean();
        Pay.BodyBean bodyBean = new Pay.BodyBean();
        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        headerBean.setTransid(HeaderBeanUtils.TRANSID);
        headerBean.setUserToken(SPUtils.getStringData("uutoken"));

        bodyBean.setOrderid(orderBean.getOrderid());
        bodyBean.setDeviceip("127.0.0.1");

        pay.setBody(bodyBean);
        pay.setHeader(headerBean);
        /**
         * json转换
         */
        Gson gson = new Gson();
        String strEntity = gson.toJson(pay);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),strEntity);


        if (payway == 1) {
            // 微信
            mPresenter.wechatpay(body);
        } else if (payway == 2) {
            // 支付宝
            mPresenter.alipay(body);
        }else if (payway == 3){
            // 余额
            mPresenter.yue(body);
        }
    }

    /**
     * payV2 is a blocking call, so it runs on a new worker thread instead of the main thread. Its
     * result map is posted to mHandler as a message with what=1, which moves the UI work back to
     * the main thread.
     */
    @Override
    public void showAlipay(PayAlipayResult payAlipayResult) {
        String orderInfo = payAlipayResult.getApppaystr();
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Registers the app with the WeChat API, then copies the server's prepay fields into a PayReq.
     * packageValue is the fixed "Sign=WXPay", and sign is the paysign made by the server, so no
     * signed value is altered here. sendReq hands the request to the WeChat client, and this
     * method neither waits for nor reads the outcome; onResume fetches the order again afterwards.
     */
    @Override
    public void showWechatpay(PayWechatpayResult payWechatpayResult) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxapi.registerApp("YOUR_WECHAT_APP_ID");

        PayReq payReq = new PayReq();
        payReq.appId = payWechatpayResult.getAppid();
        payReq.partnerId = payWechatpayResult.getPartnerid();
        payReq.prepayId = payWechatpayResult.getPrepayid();
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = payWechatpayResult.getNoncestr();
        payReq.timeStamp = payWechatpayResult.getTimestamp();
        payReq.sign = payWechatpayResult.getPaysign();
        wxapi.sendReq(payReq);
    }

    @Override
    public void showOrder(MyOrderListResult myOrderListResult) {
        // Only the first order in the list is used; an empty or null order list is ignored
        // here. The car and pricing lookups both depend on orderBean being set first.
        if (myOrderListResult == null || myOrderListResult.getOrders() == null || myOrderListResult.getOrders().isEmpty()) return;
        // Only the first order in the list is kept.
        orderBean = myOrderListResult.getOrders().get(0);
        getCar(orderBean);
        getOnlinebussiness(orderBean);
    }

    /**
     * Requests the car record by the order's car id, using the same channel header as the other
     * requests.
     */
    private void getCar(MyOrderListResult.OrdersBean ordersBean){
        Carinfos carinfos = new Carinfos();
        Carinfos.HeaderBean headerBean = new Carinfos.HeaderBean();
        headerBean.channelcode = "ANDROIDPASSENGER";
        headerBean.channelname = "乘客安卓端";
        headerBean.transid = HeaderBeanUtils.TRANSID;
        headerBean.userToken = SPUtils.getStringData("uutoken");

        Carinfos.BodyBean bodyBean = new Carinfos.BodyBean();
        bodyBean.carid = ordersBean.getOrdercarid();

        carinfos.header = headerBean;
        carinfos.body = bodyBean;

        /**
         * json转换
         */
        Gson gson = new Gson();
        String strEntity = gson.toJson(carinfos);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),strEntity);
        mPresenter.getCarinfosResult(body);
    }

    /**
     * Uses only the first car; a null or empty list leaves the car text unchanged. The text is
     * model, colour plus 色, seat label, power type and plate. Seat counts other than 2, 5 or 7 add
     * no label, and power types other than 0 (petrol), 1 (electric) or 2 (diesel) leave an empty
     * word. Two spaces come before the power type, one appended after the seat and one before the
     * type; for example, seat 5 and type 1 give "... 5座  纯电动 ...".
     */
    @Override
    public void showCar(CarInfoListResult carInfoListResult) {
        if (carInfoListResult!=null&&carInfoListResult.carinfos!=null&&carInfoListResult.carinfos.size()>0){
            CarInfoListResult.CarinfosBean carinfosBean =  carInfoListResult.carinfos.get(0);

            StringBuilder carinfo = new StringBuilder();

            carinfo.append(carinfosBean.carmodel).append(" ").append(carinfosBean.carcolor+"色").append(" ");

            if (carinfosBean.carseat == 5){
                carinfo.append("5座");
            }else if (carinfosBean.carseat == 2){
                carinfo.append("2座");
            }else if (carinfosBean.carseat == 7){
                carinfo.append("7座");
            }

            carinfo.append(" ");

            String carpowertype = "";
            if (carinfosBean.carpowertype == 0){
                carpowertype = "汽油";
            }else if (carinfosBean.carpowertype == 1){
                carpowertype = "纯电动";
            }else if (carinfosBean.carpowertype == 2){
                carpowertype = "柴油";
            }

            carinfo.append(" ").append(carpowertype).append(" ").append(carinfosBean.carplateno);

            txtCarInfo.setText(carinfo.toString());
        }
    }

    /**
     * Opens PaymentActivity for the current order with payType 31, whereas the Alipay success path
     * in mHandler passes 0. orderBean must be set.
     */
    @Override
    public void showPayYue() {
        Intent intent = new Intent(PayActivity.this, PaymentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderBean.getOrderid());
        bundle.putInt("payType", 31);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Requests the pricing rules for the order's car and business type. Order type 9 is sent as
     * business type "2", and every other type as its decimal text; for example, 1 becomes "1" and
     * 9 becomes "2".
     */
    private void getOnlinebussiness(MyOrderListResult.OrdersBean ordersBean){
        Getonlinebussiness getonlinebussiness = new Getonlinebussiness();
        Getonlinebussiness.HeaderBean headerBean = new Getonlinebussiness.HeaderBean();
        Getonlinebussiness.BodyBean bodyBean = new Getonlinebussiness.BodyBean();

        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        headerBean.setTransid(HeaderBeanUtils.TRANSID);
        headerBean.setUserToken(SPUtils.getStringData("uutoken"));

        if (ordersBean.getOrdertype() == 9){
            bodyBean.setBussinesstype("2");
        }else{
            bodyBean.setBussinesstype(""+ordersBean.getOrdertype());
        }


        bodyBean.setCarid(ordersBean.getOrdercarid());

        getonlinebussiness.setHeader(headerBean);
        getonlinebussiness.setBody(bodyBean);
        /**
         * json转换
         */
        Gson gson = new Gson();
        String strEntity = gson.toJson(getonlinebussiness);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),strEntity);
        mPresenter.getonlinebussiness(body);
    }

    /**
     * Fills the price description and the order figures from the first pricing entry. A null or
     * empty list leaves every field unchanged and skips saving order_id. It reads orderBean, which
     * showOrder sets before it requests the pricing.
     */
    @Override
    public void showBussiness(GetonlinebussinessResult getonlinebussinessResult) {
        if (getonlinebussinessResult!=null && getonlinebussinessResult.getOnlinebusinesses()!=null &&getonlinebussinessResult.getOnlinebusinesses().size()>0){
            GetonlinebussinessResult.OnlinebusinessesBean onlinebusinessesBean = getonlinebussinessResult.getOnlinebusinesses().get(0);

            StringBuilder builder = new StringBuilder();

            if (orderBean.getOrdertype() == 1){
                // 1 分时租
                int feetype = Integer.parseInt(onlinebusinessesBean.getFeetype());

                // feetype arrives as a string and must be numeric, because parseInt throws
                // NumberFormatException otherwise. A value of 1 shows the per-minute rate, 2 the
                // per-kilometre rate and 3 both; any other value leaves the description empty.
                switch (feetype) {
                    case 1:
                        builder.append("("+onlinebusinessesBean.getTimefee()+"元/分钟)");
                        break;
                    case 2:
                        builder.append("("+onlinebusinessesBean.getDistancefee()+"元/公里)");

                        break;
                    case 3:
                        builder.append("("+onlinebusinessesBean.getTimefee()+"元/分钟+"+onlinebusinessesBean.getDistancefee()+"元/公里)");
                        break;
                    default:
                        break;
                }
            }else if (orderBean.getOrdertype() == 2){
                // 2 区间租
                builder.append(BigDecimal.valueOf(Double.valueOf(onlinebusinessesBean.getDrivefee()).doubleValue()).setScale(2, RoundingMode.HALF_UP)+"元+超时间金额+超里程金额");
            }else if (orderBean.getOrdertype() == 3){
                // 3 免费车
                builder.append("("+onlinebusinessesBean.getTimefee()+"元/分钟+"+onlinebusinessesBean.getDistancefee()+"元/公里)");
            }else if (orderBean.getOrdertype() == 9){
                // Fees are parsed as doubles and rounded half-up to two places. BigDecimal.valueOf
                // works from the double's shortest decimal text, so "12.345" becomes 12.35 and "8"
                // becomes 8.00. Order types that match no branch, such as 4 to 8, leave the
                // description empty.
                builder.append(BigDecimal.valueOf(Double.valueOf(onlinebusinessesBean.getReplacedrivefee()).doubleValue()).setScale(2, RoundingMode.HALF_UP)+"元");
            }

            txtRentalAmountInfo.setText(builder.toString());

            // 订单类型
            txtOrderType.setText(getOrderType(orderBean.getOrdertype()));

            //订单持续时长
            int time = orderBean.getOrderusecarduration();
            LogUtils.d("CheZaiNaEr", "订单用时===========" + time);
            // The duration is taken as minutes. Above 60 it is split into hours and minutes, so
            // 125 shows 2小时5分钟, while exactly 60 stays 60分钟.
            if (time > 60) {
                txtUsingTime.setText((time / 60) + "小时" + (time % 60) + "分钟");
            } else {
                txtUsingTime.setText(time + "分钟");
            }

            //  订单行驶公里数
            LogUtils.d("CheZaiNaEr", "订单里程===========" + orderBean.getOrderusecardistance());
            txtMileage.setText(orderBean.getOrderusecardistance() + "公里");

            LogUtils.d("CheZaiNaEr", "订单金额===========" + orderBean.getOrderfee());

            txtRentalAmount.setText(StringUtil.decimalFormat(orderBean.getOrderfee()) + "元");

            txtTotalAmount.setText(StringUtil.decimalFormat(orderBean.getOrderfee()));

            // The balance used is always shown as 0, so the total and the amount to pay show the
            // same formatted order fee.
            txtBalance.setText("0");

            txtPayAmount.setText(StringUtil.decimalFormat(orderBean.getOrderfee()));


            // Saves the order id under order_id, a different key from the user_orderid that
            // getOrder reads.
            SPUtils.putString("order_id", orderBean.getOrderid());
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates it, which is the main
     * thread where the activity is constructed, so results from the Alipay worker are handled
     * there. Every message is treated as an Alipay result map, whatever its what value.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The progress dialog shown here is dismissed in both branches. Only status 9000 opens
            // PaymentActivity with payType 0 and closes this screen; any other status leaves this
            // screen open.
            showProgressDialog("刷新订单中");
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                dismissProgress();
                Intent intent = new Intent(PayActivity.this, PaymentActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("order_id", orderBean.getOrderid());
                bundle.putInt("payType", 0);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            } else {
                dismissProgress();
            }
        }
    };

    /**
     * Fetches the order again each time the activity resumes, for example on return from
     * PaymentActivity or the WeChat client. This lets orderBean, and the status test in
     * onViewClicked, see the latest server state.
     */
    @Override
    protected void onResume() {
        getOrder();
        super.onResume();
    }

    /**
     * Maps order types 1 to 7 to their labels. Every other value, including 0, 8 and 9, falls to
     * the last branch and gets the balance top-up label.
     */
    private static String getOrderType(int orderFlat) {
        if (orderFlat == 1) {
            return "分时订单";
        } else if (orderFlat == 2) {
            return "区间分时订单";
        } else if (orderFlat == 3) {
            return "免费用车订单";
        } else if (orderFlat == 4) {
            return "日租订单";
        } else if (orderFlat == 5) {
            return "长租订单";
        } else if (orderFlat == 6) {
            return "政企订单";
        } else if (orderFlat == 7) {
            return "押金充值";
        } else {
            return "余额充值";
        }
    }
}
