/*
 * Shows the signed-in user's profile and balances and routes menu taps to other screens. Each
 * onResume calls getUserInfo, which reads the stored login JSON, builds a request from a channel
 * header, transaction id, token and user id, and hands it to the injected presenter.
 * showUserCenter, the view callback, fills the name, phone and level from that stored login. It
 * fills the balances and the verification label from the server result and caches the amounts in
 * preferences. Logging out clears the stored data for both login schemes before opening the
 * code-login screen.
 */
package com.cq.gdql.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerUserCenterComponent;
import com.cq.gdql.di.module.UserCenterModule;
import com.cq.gdql.entity.post.GetUserinfo;
import com.cq.gdql.entity.result.GetUserinfoResult;
import com.cq.gdql.entity.result.LoginResult;
import com.cq.gdql.mvp.contract.UserCenterContract;
import com.cq.gdql.mvp.presenter.UserCenterPresenter;
import com.cq.gdql.ui.activity.mycar.AddNewCarActivity;
import com.cq.gdql.ui.cars.CarMainActivity;
import com.cq.gdql.ui.activity.wallet.DepositActivity;
import com.cq.gdql.ui.activity.wallet.MyWalletActivity;
import com.cq.gdql.ui.activity.wallet.RechargeActivity;
import com.cq.gdql.ui.mine.AboutUsActivity;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.LogUtils;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.UiUtils;
import com.google.gson.Gson;
import com.tencent.bugly.beta.Beta;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserCenterActivity extends BaseActivity<UserCenterPresenter> implements UserCenterContract.IUserCenterView {


    @BindView(R.id.user_header)
    ImageView userHeader;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.lv_tv)
    TextView lvTv;
    @BindView(R.id.user_phone)
    TextView userPhone;
    @BindView(R.id.shouyi)
    TextView shouyi;
    @BindView(R.id.yajin)
    TextView yajin;
    @BindView(R.id.benjin)
    TextView benjin;
    @BindView(R.id.Authentication)
    TextView authentication;
    @BindView(R.id.version_name)
    TextView versionName;

    private LoginResult loginResult;

    /**
     * Refreshing on every resume means the balances update after the user returns from the wallet,
     * recharge or deposit screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
        LogUtils.d("CheZaiNaEr", "meFragment onResume=======================");
    }

    /**
     * Builds the Dagger component with a module holding this view and injects mPresenter, which
     * getUserInfo relies on.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserCenterComponent.builder().appComponent(appComponent).userCenterModule(new UserCenterModule(this)).build().inject(this);
    }

    @Override
    public void showProgress() {
        showProgressDialog(null);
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
        return R.layout.activity_user_center_old;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }


    @Override
    protected void init() {
    }


    @OnClick({R.id.back, R.id.user_info, R.id.share_to, R.id.my_order, R.id.hezuo_shenqing,R.id.out_login,
            R.id.kefu_zhongxin, R.id.about_us, R.id.get_new_apk, R.id.my_car, R.id.weizhang_chaxun,
            R.id.zhengqi_guanli, R.id.my_money, R.id.ll_benjin, R.id.ll_yajin})
    public void onViewClicked(View view) {
        // Each listed id maps to one action. Most open another screen through UiUtils, back
        // finishes this activity, and get_new_apk asks Bugly's Beta to check for an app upgrade.
        switch (view.getId()) {
            case R.id.back: {
                finish();
            }
            break;
            case R.id.user_info: {
                UiUtils.startActivity(this, com.cq.gdql.ui.mine.UserCenterActivity.class, false);
            }
            break;
            case R.id.out_login: {
                // Stored data is cleared before the login screen opens. That launch is the only
                // one here that passes true to UiUtils.startActivity.
                SPUtils.clearData();
                // The current version's login too (the older login stores both).
                com.cq.gdql.MyApplication.Companion.setLoginBean(null);
                com.cq.gdql.MyApplication.Companion.setToken("");
                com.cq.gdql.util.SPUtils.SPutString(this, "loginBean", "");
                UiUtils.startActivity(this, LoginByCodeActivity.class, true);
            }
            break;
            case R.id.share_to: {
                UiUtils.startActivity(this, ShareToActivity.class, false);
            }
            break;
            case R.id.my_order: {
                UiUtils.startActivity(this, MyOrderActivity.class, false);
            }
            break;
            case R.id.hezuo_shenqing: {
                UiUtils.startActivity(this, AddNewCarActivity.class, false);
            }
            break;
            case R.id.kefu_zhongxin: {
                UiUtils.startActivity(this, CustomerServiceActivity.class, false);
            }
            break;
            case R.id.about_us: {
                UiUtils.startActivity(this, AboutUsActivity.class, false);
            }
            break;
            case R.id.get_new_apk: {
                Beta.checkAppUpgrade();
            }
            break;
            case R.id.my_car: {
                UiUtils.startActivity(this, CarMainActivity.class, false);
            }
            break;
            case R.id.weizhang_chaxun: {
                UiUtils.startActivity(this, MyViolationActivity.class, false);
            }
            break;
            case R.id.zhengqi_guanli: {
                // This entry has no screen; the dialog only says the feature is not open yet.
                new AlertDialog.Builder(this).setMessage("暂未开放").create().show();
            }
            break;
            case R.id.my_money: {
                UiUtils.startActivity(this, MyWalletActivity.class, false);
            }
            break;
            case R.id.ll_benjin: {
                //充值
                UiUtils.startActivity(this, RechargeActivity.class, false);
            }
            break;
            case R.id.ll_yajin: {
                //押金
                UiUtils.startActivity(this, DepositActivity.class, false);
            }
            break;
        }
    }

    /**
     * Needs a login stored under user_info. Gson returns null for a null or empty string, and
     * loginResult.getUserid() would then throw NullPointerException. The parsed login is kept in
     * loginResult for showUserCenter to read later.
     */
    private void getUserInfo() {
        String result = SPUtils.getStringData("user_info");
        loginResult = new Gson().fromJson(result, LoginResult.class);
        LogUtils.d("CheZaiNaEr", "用户数据信息===========" + new Gson().toJson(loginResult));
        GetUserinfo getUserinfo = new GetUserinfo();
        GetUserinfo.HeaderBean hb = new GetUserinfo.HeaderBean();
        hb.setChannelcode("ANDROIDPASSENGER");
        hb.setChannelname("乘客安卓端");
        // The header combines a fixed Android passenger channel code and name, the transaction id
        // from HeaderBeanUtils and the token saved under uutoken.
        hb.setTransid(HeaderBeanUtils.TRANSID);
        hb.setUserToken(SPUtils.getStringData("uutoken"));

        GetUserinfo.BodyBean bb = new GetUserinfo.BodyBean();
        bb.setUserid(loginResult.getUserid());

        getUserinfo.setBody(bb);
        getUserinfo.setHeader(hb);

        String s = new Gson().toJson(getUserinfo);
        // 只记录请求体，不把用户令牌写进日志
        LogUtils.d("CheZaiNaEr", "获取用户数据===========" + new Gson().toJson(bb));
        // Header and body are serialized together into one JSON request body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s);
        mPresenter.getUserCenter(requestBody);
    }

    @Override
    public void showUserCenter(GetUserinfoResult getUserinfoResult) {
        // Name, phone and level come from the login cached by getUserInfo, not from this result,
        // so they are set even when the result or its userinfo is null. The balances, cached
        // amounts and label change only when both are present.
        userName.setText(loginResult.getUsernickname());
        userPhone.setText(loginResult.getUserphonenum());
        lvTv.setText(loginResult.getUserlevel() + "");
        if (getUserinfoResult != null && getUserinfoResult.getUserinfo() != null) {
            // Amounts are cached as floats through putFload, while the text views below show the
            // getter values directly.
            SPUtils.putFload("user_deposit", (float) getUserinfoResult.getUserinfo().getUserdeposit());
            SPUtils.putFload("user_principal", (float) getUserinfoResult.getUserinfo().getUserprincipal());
            SPUtils.putFload("user_profit", (float) getUserinfoResult.getUserinfo().getUserprofit());
            SPUtils.putFload("user_daily_rent_deposit", getUserinfoResult.getUserinfo().getDayrentalcashpledge());
            SPUtils.putFload("user_Time_deposit", (float) getUserinfoResult.getUserinfo().getTimesharingrentalcashpledge());
            shouyi.setText(getUserinfoResult.getUserinfo().getUserprofit() + "");
            yajin.setText(getUserinfoResult.getUserinfo().getUserdeposit() + "");
            benjin.setText(getUserinfoResult.getUserinfo().getUserprincipal() + "");
            // Only userstatus 1 shows the verified text; any other value shows the prompt to
            // verify.
            if (getUserinfoResult.getUserinfo().getUserstatus() == 1) {
                authentication.setText("已认证");
            } else {
                authentication.setText("去认证");
            }
        }
    }

}
