/*
 * Runs a wallet top-up screen. The user picks a payment channel (1, 2 or 3, shown on three text
 * views) and one of six fixed amounts, and must keep the agreement box ticked; then pay() builds a
 * Recharge JSON request and hands it to the presenter's WeChat or Alipay recharge call. The
 * presenter answers through showWechatpay or showAlipay, which save the returned order id in
 * SPUtils and start the matching payment SDK. An Alipay result comes back through mHandler on the
 * UI thread and, on success, opens DepositPaymentActivity with that saved order id. payType,
 * moneyS and checked are the shared state: the click handler changes them and pay() reads them.
 */
package com.cq.gdql.ui.activity.wallet;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.cq.gdql.entity.post.Recharge;
import com.cq.gdql.entity.result.ConfigResult;
import com.cq.gdql.entity.result.LoginResult;
import com.cq.gdql.entity.result.PayAlipayResult;
import com.cq.gdql.entity.result.PayWechatpayResult;
import com.cq.gdql.mvp.contract.RechargeContract;
import com.cq.gdql.mvp.model.PayResult;
import com.cq.gdql.mvp.presenter.RechargePresenter;
import com.cq.gdql.ui.mine.WebActivity;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.ToastUtils;
import com.cq.gdql.utils.UiUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 充值界面
 */
public class RechargeActivity extends BaseActivity<RechargePresenter> implements RechargeContract.IRechargeView {
    /**
     * These view fields are package-private so that RechargeActivity_ViewBinding, in the same
     * package, can assign them in its constructor and null them in unbind.
     */
    TextView weixinTv;
    TextView zhifubaoTv;
    TextView yinlianTv;
    TextView balance;
    TextView money50;
    TextView money100;
    TextView money200;
    TextView money300;
    TextView money500;
    TextView money1000;
    ImageView checkImg;
    TextView enterTv;

    /**
     * These drawables are created once in iconGet and only swapped by payTypeSet, so init must
     * have run before any channel click.
     */
    private Drawable checkIcon;
    private Drawable yinlianIcon;
    private Drawable noCheck;
    private Drawable weixinIcon;
    private Drawable zhifubaoIcon;
    /**
     * payType 1, 2 and 3 match weixin_tv, zhifubao_tv and yinlian_tv. moneyS is the amount later
     * sent as the fee, and its default of 50 matches money_50. checked is 1 while the agreement is
     * ticked and 0 otherwise, and it starts ticked.
     */
    private int payType = 1;
    private int moneyS = 50;
    private int checked = 1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component around a RechargeModule that holds this view; inject then
        // sets mPresenter through RechargeActivity_MembersInjector.
        DaggerRechargeComponent.builder()
                .appComponent(appComponent)
                .rechargeModule(new RechargeModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void init() {
        // Appending "" turns the stored float into its string form, so a stored 12.5 shows as
        // "12.5".
        balance.setText(SPUtils.getFload("user_principal") + "");
        iconGet();
    }

    private void iconGet() {
        // Bounds are set on each drawable because setCompoundDrawables draws only drawables that
        // already have bounds; each one uses its minimum size.
        checkIcon = getResources().getDrawable(R.mipmap.black_yuan);
        checkIcon.setBounds(0, 0, checkIcon.getMinimumWidth(), checkIcon.getMinimumHeight());
        noCheck = getResources().getDrawable(R.mipmap.yuan_icon);
        noCheck.setBounds(0, 0, noCheck.getMinimumWidth(), noCheck.getMinimumHeight());
        weixinIcon = getResources().getDrawable(R.mipmap.weixin_icon);
        weixinIcon.setBounds(0, 0, weixinIcon.getMinimumWidth(), weixinIcon.getMinimumHeight());
        zhifubaoIcon = getResources().getDrawable(R.mipmap.zhifubao_icon);
        zhifubaoIcon.setBounds(0, 0, zhifubaoIcon.getMinimumWidth(), zhifubaoIcon.getMinimumHeight());
        yinlianIcon = getResources().getDrawable(R.mipmap.yinlian_icon);
        yinlianIcon.setBounds(0, 0, yinlianIcon.getMinimumWidth(), yinlianIcon.getMinimumHeight());
    }

    @Override
    public void showConfig(ConfigResult configResult) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showProgress() {
        showProgressDialog("\u52a0\u8f7d\u4e2d");
    }

    @Override
    public void dismissProgress() {
        dismissProgressDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind creates RechargeActivity_ViewBinding, which fills the view fields and
        // routes every bound click to onViewClicked. Every id it looks up must already exist in
        // the window when this runs.
        ButterKnife.bind(this);
    }

    /**
     * One dispatcher for all clickable views: the channel and amount ids only update state and
     * styling, while enter_tv is the only path that reaches pay().
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.weixin_tv:
                payTypeSet(1);
                break;
            case R.id.zhifubao_tv:
                payTypeSet(2);
                break;
            case R.id.yinlian_tv:
                payTypeSet(3);
                break;
            case R.id.money_50:
                moneySet(50);
                break;
            case R.id.money_100:
                moneySet(100);
                break;
            case R.id.money_200:
                moneySet(200);
                break;
            case R.id.money_300:
                moneySet(300);
                break;
            case R.id.money_500:
                moneySet(500);
                break;
            case R.id.money_1000:
                moneySet(1000);
                break;
            case R.id.check_icon:
                // Toggles checked between 0 and 1 and swaps the checkbox image so that the image
                // always matches the flag.
                if (checked == 0) {
                    checked = 1;
                    checkImg.setImageResource(R.mipmap.fangkuai_gouxuan);
                } else {
                    checked = 0;
                    checkImg.setImageResource(R.mipmap.fangkuai);
                }
                break;
            case R.id.enter_tv:
                // pay() is reached only while checked is 1; with 0 the user gets a toast and no
                // request is built.
                if (checked == 0) {
                    ToastUtils.showToastByThread(this, "\u8bf7\u9605\u8bfb\u5e76\u540c\u610f\u5145\u503c\u534f\u8bae");
                } else {
                    pay();
                }
                break;
            case R.id.recharge_under_line:
                WebActivity.Companion.toWebActivity(this, "https://h5.example/RechargeAgreement.html", "充值协议"); // the current version's agreement page
                break;
        }
    }

    /**
     * The parameter shadows the field. The method stores the amount, resets all six buttons to the
     * unselected style, then highlights the matching one. For moneySet(200) all six turn
     * black-stroked, then money200 turns white on shape_btn_5dp. An amount outside the six values
     * is still stored but leaves every button unselected.
     */
    private void moneySet(int moneyS) {
        this.moneyS = moneyS;
        money50.setTextColor(getResources().getColor(R.color.text_black));
        money50.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
        money100.setTextColor(getResources().getColor(R.color.text_black));
        money100.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
        money200.setTextColor(getResources().getColor(R.color.text_black));
        money200.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
        money300.setTextColor(getResources().getColor(R.color.text_black));
        money300.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
        money500.setTextColor(getResources().getColor(R.color.text_black));
        money500.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
        money1000.setTextColor(getResources().getColor(R.color.text_black));
        money1000.setBackgroundResource(R.drawable.shape_black_stroke_5dp);
        if (moneyS == 50) {
            money50.setTextColor(getResources().getColor(R.color.white));
            money50.setBackgroundResource(R.drawable.shape_btn_5dp);
        } else if (moneyS == 100) {
            money100.setTextColor(getResources().getColor(R.color.white));
            money100.setBackgroundResource(R.drawable.shape_btn_5dp);
        } else if (moneyS == 200) {
            money200.setTextColor(getResources().getColor(R.color.white));
            money200.setBackgroundResource(R.drawable.shape_btn_5dp);
        } else if (moneyS == 300) {
            money300.setTextColor(getResources().getColor(R.color.white));
            money300.setBackgroundResource(R.drawable.shape_btn_5dp);
        } else if (moneyS == 500) {
            money500.setTextColor(getResources().getColor(R.color.white));
            money500.setBackgroundResource(R.drawable.shape_btn_5dp);
        } else if (moneyS == 1000) {
            money1000.setTextColor(getResources().getColor(R.color.white));
            money1000.setBackgroundResource(R.drawable.shape_btn_5dp);
        }
    }

    /**
     * Each text view keeps its channel icon on the left, and the right side shows checkIcon only
     * on the chosen channel. A value other than 1 to 3 is stored but leaves the drawables
     * unchanged.
     */
    private void payTypeSet(int payType) {
        this.payType = payType;
        if (payType == 1) {
            weixinTv.setCompoundDrawables(weixinIcon, null, checkIcon, null);
            zhifubaoTv.setCompoundDrawables(zhifubaoIcon, null, noCheck, null);
            yinlianTv.setCompoundDrawables(yinlianIcon, null, noCheck, null);
        } else if (payType == 2) {
            weixinTv.setCompoundDrawables(weixinIcon, null, noCheck, null);
            zhifubaoTv.setCompoundDrawables(zhifubaoIcon, null, checkIcon, null);
            yinlianTv.setCompoundDrawables(yinlianIcon, null, noCheck, null);
        } else if (payType == 3) {
            weixinTv.setCompoundDrawables(weixinIcon, null, noCheck, null);
            zhifubaoTv.setCompoundDrawables(zhifubaoIcon, null, noCheck, null);
            yinlianTv.setCompoundDrawables(yinlianIcon, null, checkIcon, null);
        }
    }

    /**
     * Fills the header with the channel code, channel name, transaction id and stored token, and
     * the body with the fee, order type 8, deposit type 0 and the user id. Gson then serialises
     * the whole request into an application/json body.
     */
    private void pay() {
        Recharge recharge = new Recharge();
        Recharge.HeaderBean headerBean = new Recharge.HeaderBean();
        Recharge.BodyBean bodyBean = new Recharge.BodyBean();
        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("\u4e58\u5ba2\u5b89\u5353\u7aef");
        headerBean.setTransid(HeaderBeanUtils.TRANSID);
        headerBean.setUserToken(SPUtils.getStringData("uutoken"));
        // The fee goes out as a string of whole units, so moneyS 100 becomes "100".
        bodyBean.setFee(moneyS + "");
        bodyBean.setOrdertype(8);
        String strData = SPUtils.getStringData("user_info");
        // The user id comes from the login JSON saved under "user_info", parsed back into a
        // LoginResult.
        LoginResult user_info = new Gson().fromJson(strData, LoginResult.class);
        bodyBean.setUserid(user_info.getUserid());
        bodyBean.setDeposittype(0);
        recharge.setBody(bodyBean);
        recharge.setHeader(headerBean);

        String json = new Gson().toJson(recharge);
        RequestBody text = RequestBody.create(MediaType.parse("application/json"), json);
        // The request goes to wechatrecharge for payType 1 and to alipayrecharge for payType 2;
        // the presenter's reply arrives in showWechatpay or showAlipay.
        if (payType == 1) {
            mPresenter.wechatrecharge(text);
        } else if (payType == 2) {
            mPresenter.alipayrecharge(text);

        }
    }

    /**
     * The Handler is created while the activity is constructed, so it delivers on the thread that
     * built the activity. This lets the background Alipay thread pass its result back for UI work.
     * It does not check msg.what and treats msg.obj as the map returned by payV2.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // It reads the order id that showAlipay saved before paying, passes payType 0, and
                // finishes this screen so that Back does not return to it. Any other status does
                // nothing.
                Intent intent = new Intent(RechargeActivity.this, DepositPaymentActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("order_id", SPUtils.getStringData("order_id"));
                bundle1.putInt("payType", 0);
                intent.putExtras(bundle1);
                startActivity(intent);
                finish();
            }
        }
    };

    @Override
    public void showAlipay(final PayAlipayResult payAlipayResult) {
        // The order id is saved before payment starts so that mHandler can read it back from
        // SPUtils once the result arrives.
        SPUtils.putString("order_id", payAlipayResult.getOrderid());
        final String orderInfo = payAlipayResult.getApppaystr();
        // payV2 blocks until the payment flow ends, so it runs on a new thread. Its result map is
        // posted to mHandler instead of touching views from the worker.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(RechargeActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);

            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void showWechatpay(PayWechatpayResult payWechatpayResult) {
        SPUtils.putString("order_id", payWechatpayResult.getOrderid());
        // Sets a static flag on MyApplication before handing off to WeChat; this method does not
        // wait for the payment outcome.
        MyApplication.isDeposit = true;
        String appId = "YOUR_WECHAT_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(this, appId);
        api.registerApp(appId);
        // The PayReq is filled from the server's response fields, with the fixed package value
        // "Sign=WXPay"; sendReq hands it to the WeChat app.
        PayReq request = new PayReq();
        request.appId = payWechatpayResult.getAppid();
        request.partnerId = payWechatpayResult.getPartnerid();
        request.prepayId = payWechatpayResult.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = payWechatpayResult.getNoncestr();
        request.timeStamp = payWechatpayResult.getTimestamp();
        request.sign = payWechatpayResult.getPaysign();
        api.sendReq(request);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_recharge_old; // activity_recharge is the current version's top-up
    }
}
