/*
 * Loads the stored user's wallet amounts, shows them with two decimals, and offers buttons that
 * open related wallet screens. init builds a JSON user-info request from stored login data and
 * hands it to the presenter; showWalletMain takes the result, stores five amounts in SPUtils, then
 * reads three back to fill the text views. The stored "user_profit" is the value
 * EarningPresentationRecordActivity reads when it opens. Views and clicks are bound in onCreate
 * through MyWalletActivity_ViewBinding, and the presenter is injected in setupActivityComponent.
 */
package com.cq.gdql.ui.activity.wallet;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerWalletMainComponent;
import com.cq.gdql.di.module.WalletMainModule;
import com.cq.gdql.entity.post.GetUserinfo;
import com.cq.gdql.entity.result.GetUserinfoResult;
import com.cq.gdql.entity.result.LoginResult;
import com.cq.gdql.mvp.contract.WalletMainContract;
import com.cq.gdql.mvp.presenter.WalletMainPresenter;
import com.cq.gdql.ui.activity.invoice.InvoiceAndReActivity;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.UiUtils;
import com.google.gson.Gson;

import java.text.DecimalFormat;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 *    我的钱包
 */
public class MyWalletActivity extends BaseActivity<WalletMainPresenter> implements WalletMainContract.IWalletMainView {
    /**
     * Package-private so MyWalletActivity_ViewBinding can assign and later clear them.
     */
    TextView totalMoney;
    TextView shouyi;
    TextView yajin;
    TextView benjin;

    @Override
    protected int setLayout() {
        return R.layout.activity_my_wallet_old; // activity_my_wallet is the current version's wallet
    }

    @Override
    protected void init() {
        loadUserWallet();
    }

    private void loadUserWallet() {
        // Must hold a LoginResult serialized as JSON; only its userid is used below.
        String avatar0 = SPUtils.getStringData("user_info");//json格式的userinfo
        LoginResult loginResult = new Gson().fromJson(avatar0, LoginResult.class);//userinfo
        GetUserinfo userinfo = new GetUserinfo();
        GetUserinfo.HeaderBean headerBean = new GetUserinfo.HeaderBean();
        // Header fields name the calling channel and carry the stored "uutoken" as the user token;
        // the body carries the user id alone.
        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        headerBean.setTransid(HeaderBeanUtils.TRANSID);
        headerBean.setUserToken(SPUtils.getStringData("uutoken"));
        GetUserinfo.BodyBean bodyBean = new GetUserinfo.BodyBean();
        bodyBean.setUserid(loginResult.getUserid());
        userinfo.setBody(bodyBean);
        userinfo.setHeader(headerBean);
        String s = new Gson().toJson(userinfo);
        // The Gson output becomes the raw body with an application/json media type, so the
        // presenter receives a body ready to send as JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s);
        mPresenter.getWalletMain(requestBody);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWalletMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .walletMainModule(new WalletMainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showProgress() {
        showProgressDialog("加载中");
    }

    @Override
    public void dismissProgress() {
        dismissProgressDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right_tv:
                // right_tv and zhengqi_jiesuan open no screen; each click builds and shows a new
                // dialog with a fixed message.
                new AlertDialog.Builder(this).setMessage("暂未开放").create().show();
                break;
            case R.id.chong_zhi:
                UiUtils.startActivity(MyWalletActivity.this, RechargeActivity.class, false);
                break;
            case R.id.ya_jin:
                UiUtils.startActivity(MyWalletActivity.this, DepositActivity.class, false);
                break;
            case R.id.fapiao_baoxiao:
                UiUtils.startActivity(MyWalletActivity.this, InvoiceAndReActivity.class, false);
                break;
            case R.id.zhengqi_jiesuan:
                new AlertDialog.Builder(this).setMessage("暂未开放").create().show();

                break;
            case R.id.shouyi_tixian:
                // Opens the record screen, which displays the "user_profit" value stored by
                // showWalletMain.
                UiUtils.startActivity(MyWalletActivity.this, EarningPresentationRecordActivity.class, false);
                break;
            case R.id.yinhang_ka:
                UiUtils.startActivity(MyWalletActivity.this, WalletBankActivity.class, false);
                break;
        }
    }

    @Override
    public void showWalletMain(GetUserinfoResult getUserinfoResult) {
        // A null result or null userinfo returns before anything is stored, so earlier SPUtils
        // values and texts stay as they were.
        if (getUserinfoResult == null || getUserinfoResult.getUserinfo() == null) return;
        // The pattern always prints two decimals and rounds half-even by default, so 0.125 becomes
        // "0.12" and 3 becomes "3.00".
        DecimalFormat df = new DecimalFormat("0.00");
        //将各项存入slpref
        SPUtils.putFload("user_deposit", (float) getUserinfoResult.getUserinfo().getUserdeposit());
        SPUtils.putFload("user_principal", (float) getUserinfoResult.getUserinfo().getUserprincipal());
        SPUtils.putFload("user_profit", (float) getUserinfoResult.getUserinfo().getUserprofit());
        SPUtils.putFload("user_daily_rent_deposit", getUserinfoResult.getUserinfo().getDayrentalcashpledge());
        SPUtils.putFload("user_Time_deposit", (float) getUserinfoResult.getUserinfo().getTimesharingrentalcashpledge());
        //钱包总余额
        float f = SPUtils.getFload("user_profit") + SPUtils.getFload("user_deposit") + SPUtils.getFload("user_principal");
        totalMoney.setText(df.format(f));
        shouyi.setText(df.format(SPUtils.getFload("user_profit")));
        yajin.setText(df.format(SPUtils.getFload("user_deposit")));
        benjin.setText(df.format(SPUtils.getFload("user_principal")));
    }
}
