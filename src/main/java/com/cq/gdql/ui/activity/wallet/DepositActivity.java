/*
 * Lets the user pay a deposit. It loads the deposit amount through a config request, shows two
 * stored deposit amounts, lets one of four payment methods be picked, and starts payment only
 * while the agreement box is ticked. Clicks arrive in onViewClicked, which updates payType and
 * checked. pay() then either opens WalletPingAnBankActivity or posts a JSON recharge request
 * through the injected RechargePresenter. Replies come back through showConfig(ConfigResult),
 * showAlipay or showWechatpay; the Alipay path runs the SDK on a worker thread and hands its
 * result to mHandler, which opens DepositPaymentActivity on success.
 */
package com.cq.gdql.ui.activity.wallet;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.cq.gdql.R;
import com.cq.gdql.application.MyApplication;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerRechargeComponent;
import com.cq.gdql.di.module.RechargeModule;
import com.cq.gdql.entity.post.Config;
import com.cq.gdql.entity.post.Recharge;
import com.cq.gdql.entity.result.ConfigResult;
import com.cq.gdql.entity.result.LoginResult;
import com.cq.gdql.entity.result.PayAlipayResult;
import com.cq.gdql.entity.result.PayWechatpayResult;
import com.cq.gdql.mvp.contract.RechargeContract;
import com.cq.gdql.mvp.model.PayResult;
import com.cq.gdql.mvp.presenter.RechargePresenter;
import com.cq.gdql.ui.mine.WebActivity;
import com.cq.gdql.utils.CallPhoneUtils;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.ToastUtils;
import com.cq.gdql.utils.UiUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DepositActivity extends BaseActivity<RechargePresenter> implements RechargeContract.IRechargeView {


    TextView weixinTv;
    TextView zhifubaoTv;
    TextView yinlianTv;
    TextView pinganTv;
    TextView depositMoney;
    ImageView checkImg;
    TextView tvUserYajin;
    TextView tvUserDailyRentDeposit;
    /**
     * Selected payment method: 1 weixin, 2 zhifubao, 3 yinlian, 4 pingan, as set by payTypeSet
     * from the matching TextView clicks. It starts at 1.
     */
    private int payType = 1;
    /**
     * Deposit amount sent by pay(). It holds 0.01 until showConfig(ConfigResult) replaces it with
     * the first config value.
     */
    private double moneyS=0.01;
    /**
     * 1 when the deposit-agreement box is ticked, 0 when not. The confirm handler refuses to pay
     * while it is 0, and it starts ticked.
     */
    private int checked = 1;
    private Drawable checkIcon;
    private Drawable zhifubaoIcon;
    private Drawable weixinIcon;
    private Drawable noCheck;
    private Drawable yinlianIcon;
    private Drawable pinganIcon;
    /**
     * Request code passed to requestPermissions when asking for CALL_PHONE.
     */
    int REQUEST_CODE_ASK_CALL_PHONE = 100;

    @Override
    protected void init() {
        // The drawables must be loaded before any payTypeSet call uses them. showConfig then sends
        // the request that fills in the deposit amount.
        iconGet();
        showConfig();
    }

    private void iconGet() {
        checkIcon = getResources().getDrawable(R.mipmap.black_yuan);
        // Bounds are set by hand because setCompoundDrawables draws each drawable at its current
        // bounds; without them the icons would have zero size.
        checkIcon.setBounds(0, 0, checkIcon.getMinimumWidth(), checkIcon.getMinimumHeight());
        noCheck = getResources().getDrawable(R.mipmap.yuan_icon);
        noCheck.setBounds(0, 0, noCheck.getMinimumWidth(), noCheck.getMinimumHeight());
        weixinIcon = getResources().getDrawable(R.mipmap.weixin_icon);
        weixinIcon.setBounds(0, 0, weixinIcon.getMinimumWidth(), weixinIcon.getMinimumHeight());
        zhifubaoIcon = getResources().getDrawable(R.mipmap.zhifubao_icon);
        zhifubaoIcon.setBounds(0, 0, zhifubaoIcon.getMinimumWidth(), zhifubaoIcon.getMinimumHeight());
        yinlianIcon = getResources().getDrawable(R.mipmap.yinlian_icon);
        yinlianIcon.setBounds(0, 0, yinlianIcon.getMinimumWidth(), yinlianIcon.getMinimumHeight());
        pinganIcon = getResources().getDrawable(R.mipmap.pingan_icon);
        pinganIcon.setBounds(0, 0, pinganIcon.getMinimumWidth(), pinganIcon.getMinimumHeight());
        // Example: a stored value of 500 shows as 500.00, and 0.5 shows as 0.50.
        DecimalFormat df = new DecimalFormat("0.00");
        tvUserYajin.setText("分时押金："+df.format(SPUtils.getFload("user_Time_deposit")));
        tvUserDailyRentDeposit.setText("日租押金："+df.format(SPUtils.getFload("user_daily_rent_deposit")));
    }

    /**
     * Records the method and redraws all four rows so exactly one shows checkIcon on its right and
     * the others show noCheck, while the left icon stays fixed. A value outside 1 to 4 updates
     * payType but leaves the icons unchanged.
     */
    private void payTypeSet(int payType) {
        this.payType = payType;
        if (payType == 1) {
            weixinTv.setCompoundDrawables(weixinIcon, null, checkIcon, null);
            zhifubaoTv.setCompoundDrawables(zhifubaoIcon, null, noCheck, null);
            yinlianTv.setCompoundDrawables(yinlianIcon, null, noCheck, null);
            pinganTv.setCompoundDrawables(pinganIcon, null, noCheck, null);
        } else if (payType == 2) {
            weixinTv.setCompoundDrawables(weixinIcon, null, noCheck, null);
            zhifubaoTv.setCompoundDrawables(zhifubaoIcon, null, checkIcon, null);
            yinlianTv.setCompoundDrawables(yinlianIcon, null, noCheck, null);
            pinganTv.setCompoundDrawables(pinganIcon, null, noCheck, null);
        } else if (payType == 3) {
            weixinTv.setCompoundDrawables(weixinIcon, null, noCheck, null);
            zhifubaoTv.setCompoundDrawables(zhifubaoIcon, null, noCheck, null);
            yinlianTv.setCompoundDrawables(yinlianIcon, null, checkIcon, null);
            pinganTv.setCompoundDrawables(pinganIcon, null, noCheck, null);
        }else if (payType == 4) {//平安支付
            pinganTv.setCompoundDrawables(pinganIcon, null, checkIcon, null);
            zhifubaoTv.setCompoundDrawables(zhifubaoIcon, null, noCheck, null);
            yinlianTv.setCompoundDrawables(yinlianIcon, null, noCheck, null);
            weixinTv.setCompoundDrawables(weixinIcon, null, noCheck, null);
        }

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the RechargeModule's view and injects
        // it, which is how mPresenter gets set.
        DaggerRechargeComponent
                .builder()
                .appComponent(appComponent)
                .rechargeModule(new RechargeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showProgress() {
        showProgressDialog("加载中。。。");
    }

    @Override
    public void dismissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_deposit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views and click handlers to this activity through DepositActivity_ViewBinding,
        // after super.onCreate has run.
        ButterKnife.bind(this);
    }


    /**
     * One click handler for every bound view, dispatched on the view id. Both refund rows open the
     * same DepositMsgActivity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recharge_under_line:
               //转至押金协议页面
                WebActivity.Companion.toWebActivity(this, "https://h5.app.example/depositagreement.html", "押金协议"); // the current version's agreement page
                break;
            case R.id.back:
                this.finish();
                break;
            case R.id.check_icon:
                // Toggles checked between 0 and 1 and swaps the checkbox image to match.
                if (checked == 0) {
                    checked = 1;
                    checkImg.setImageResource(R.mipmap.fangkuai_gouxuan);
                } else {
                    checked = 0;
                    checkImg.setImageResource(R.mipmap.fangkuai);
                }
                break;
            case R.id.enter_tv://确定
                // Payment is blocked while the agreement is unticked; the early return leaves
                // payType and moneyS untouched.
                if(checked==0){

                    ToastUtils.showToastByThread(this,"请阅读并同意押金协议");
                    return;
                }
                pay();

                break;
            case R.id.weixin_tv://选择微信支付
                payTypeSet(1);
                break;
            case R.id.zhifubao_tv://选择支付宝支付
                payTypeSet(2);
                break;
            case R.id.yinlian_tv://银联支付
                payTypeSet(3);
                break;
            case R.id.pingan_tv:
                payTypeSet(4);
                break;
            case R.id.refund_time_deposit://退款详情（分时租）
                UiUtils.startActivity(this, DepositMsgActivity.class, false);
                break;
            case R.id.refund_daily_deposit://退款详情(日租)
                UiUtils.startActivity(this, DepositMsgActivity.class, false);
                break;
        }
    }


    // 申请权限
    private void requestPermission() {
        //判断当前Android版本是否大于等于23
        if (Build.VERSION.SDK_INT >= 23) {
            // From API 23, CALL_PHONE is a runtime permission, so the dial happens at once only if
            // it was already granted. Otherwise the user's answer comes back to the activity's
            // permission-result callback under REQUEST_CODE_ASK_CALL_PHONE.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                //未授权则申请权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE_ASK_CALL_PHONE);
            } else {
                //拨打电话
                CallPhoneUtils.ShowTelPhone(this, "00000000000");
            }
        } else {
            //拨打电话
            CallPhoneUtils.ShowTelPhone(this, "00000000000");
        }

    }

    /**
     * Created on the main thread when the activity is built, so handleMessage runs there. The
     * payment thread in showAlipay posts its result map here, so the result is processed on the
     * main thread rather than that worker.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            // msg.what is not checked; every message is taken to carry the Map returned by payV2.
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String result = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // On success, the order_id saved by showAlipay goes to DepositPaymentActivity with
                // payType 0. This screen then finishes so Back does not return to it. Any other
                // status leaves the screen as it is.
                Intent intent = new Intent(DepositActivity.this, DepositPaymentActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("order_id", SPUtils.getStringData("order_id"));
                bundle.putInt("payType", 0);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
            }
        }
    };


    private void pay() {

        // Method 4 makes no server request here: the amount is passed as the double extra moneyS,
        // and this activity stays open underneath.
        if (payType == 4) {//转至平安支付
            Intent intent = new Intent(DepositActivity.this, WalletPingAnBankActivity.class);
            intent.putExtra("moneyS", moneyS);
            startActivity(intent);
        }else{
            Recharge recharge = new Recharge();
            Recharge.HeaderBean headerBean = new Recharge.HeaderBean();
            Recharge.BodyBean bodyBean = new Recharge.BodyBean();
            //添加请求头部
            headerBean.setChannelcode("ANDROIDPASSENGER");
            headerBean.setChannelname("乘客安卓端");
            headerBean.setTransid(HeaderBeanUtils.TRANSID);
            headerBean.setUserToken(SPUtils.getStringData("uutoken"));

            //添加必要的body内容

            bodyBean.setFee(moneyS+"");
            bodyBean.setOrdertype(7);
            String loginResultStr = SPUtils.getStringData("user_info");
            // Requires user_info to hold a JSON LoginResult; Gson returns null for a null string,
            // and the next line would then throw.
            LoginResult loginResult = new Gson().fromJson(loginResultStr, LoginResult.class);
            bodyBean.setUserid(loginResult.getUserid());
            bodyBean.setDeposittype(1);
            recharge.setBody(bodyBean);
            recharge.setHeader(headerBean);

            String rechargeStr = new Gson().toJson(recharge);

            // The same JSON body serves both payment methods; only the presenter call below
            // differs.
            RequestBody formBody = RequestBody.create(MediaType.parse("application/json"), rechargeStr);
            /**
             * 微信支付宝 请求
             */
            if (payType == 1) {
                mPresenter.wechatrecharge(formBody);
            } else if (payType == 2) {
                mPresenter.alipayrecharge(formBody);
            }
        }


    }

    @Override
    public void showAlipay(PayAlipayResult payAlipayResult) {
        /**
         * 插入一个本地信息，，用来判断支付成功后所要用到的内容。
         */
        SPUtils.putString("order_id", payAlipayResult.getOrderid());
        // The order id is saved before the payment starts because the success handler in mHandler
        // reads it back from SPUtils, not from this result.
        final String apppaystr =payAlipayResult.getApppaystr();
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(DepositActivity.this);
                // payV2 blocks until the payment flow ends and returns a string map, which is why
                // it runs on its own thread and passes its result on to mHandler.
                Map<String, String> result = alipay.payV2(apppaystr, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void showWechatpay(PayWechatpayResult payWechatpayResult) {
        /**
         * 将订单号保存起来
         * 并且把支付来源改成 押金。
         */
        SPUtils.putString("order_id", payWechatpayResult.getOrderid());
        // sendReq returns without the payment outcome, so the order id and the shared
        // MyApplication.isDeposit flag are set beforehand; this method never sees the result.
        MyApplication.isDeposit = true;
        IWXAPI wxapi;
        String APP_ID="YOUR_WECHAT_APP_ID";
        //这里的appId换成自己的
        wxapi = WXAPIFactory.createWXAPI(this, APP_ID);
        wxapi.registerApp(APP_ID);

        // The request fields are copied from the server's prepay reply. packageValue is the fixed
        // Sign=WXPay value the WeChat SDK expects for app payments.
        PayReq payReq = new PayReq();
        payReq.appId = payWechatpayResult.getAppid();                       //应用的appId
        payReq.partnerId = payWechatpayResult.getPartnerid();               //商户号
        payReq.prepayId = payWechatpayResult.getPrepayid();                     //预支付订单号
        payReq.packageValue = "Sign=WXPay";     //拓展字段
        payReq.nonceStr = payWechatpayResult.getNoncestr();                  //随机串
        payReq.timeStamp = payWechatpayResult.getTimestamp();                 //时间戳
        payReq.sign = payWechatpayResult.getPaysign();                               //签名
        wxapi.sendReq(payReq);

    }

    /**
     * 请求网络配置
     */
    public void showConfig() {
        // Asks for the config entry with codes TIMESHARINGRENTAL and DEPOSITSETTING, using the
        // same header fields as pay(). The reply is handled by the showConfig(ConfigResult)
        // overload.
        Config config = new Config();
        Config.HeaderBean headerBean = new Config.HeaderBean();
        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        headerBean.setTransid(HeaderBeanUtils.TRANSID);
        headerBean.setUserToken(SPUtils.getStringData("uutoken"));
        Config.BodyBean bodyBean = new Config.BodyBean();
        bodyBean.setCodecode("TIMESHARINGRENTAL");
        bodyBean.setCodetype("DEPOSITSETTING");
        config.setBody(bodyBean);
        config.setHeader(headerBean);
        String configStr = new Gson().toJson(config);
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json"), configStr);
        mPresenter.getconfig(formBody);
    }//showConfig()

    /**
     * 获取网络数据
     *
     * @param configResult
     */
    @Override
    public void showConfig(ConfigResult configResult) {
        // A null result, a null list or an empty list leaves moneyS and the label unchanged, and
        // only the first entry is used. codevalue must parse as a double. Example: a codevalue of
        // 500 shows 500元 and sets moneyS to 500.0, which pay() then sends.
        if (configResult != null) {
            if (configResult.getConfigs() != null) {
                if(configResult.getConfigs().size()>0){
                    ConfigResult.ConfigsBean configsBean = configResult.getConfigs().get(0);
                    depositMoney.setText(configsBean.getCodevalue() + "元");
                    moneyS=Double.valueOf(configsBean.getCodevalue());
                }
            }
        }
    }
}
