/*
 * Lists the signed-in user's bound bank cards. init sends a JSON request with a header (channel,
 * transid, token from SPUtils) and a body holding the user id to the injected presenter. The
 * answer comes back through showWalletBank, which stores the cards, gives the RecyclerView a
 * vertical layout manager and rebuilds the adapter. setOrderAdapter therefore runs twice: once in
 * init with whatever list the field holds at that moment, and again after a non-empty result.
 * rvWalletBank is filled by ButterKnife.bind in onCreate, and mPresenter by the component in
 * setupActivityComponent, so both must be set before init's work reaches them.
 */
package com.cq.gdql.ui.activity.wallet;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.adapter.WalletBankAdapter;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerWalletBankComponent;
import com.cq.gdql.di.module.WalletBankModule;
import com.cq.gdql.entity.post.UserBase;
import com.cq.gdql.entity.result.WalletBankResult;
import com.cq.gdql.mvp.contract.WalletBankContract;
import com.cq.gdql.mvp.presenter.WalletBankPresenter;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.SPUtils;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WalletBankActivity extends BaseActivity<WalletBankPresenter> implements WalletBankContract.IWalletBankView {

    private String TAG = "WalletBankActivity";

    /**
     * Assigned by WalletBankActivity_ViewBinding from R.id.rv_wallet_bank when ButterKnife.bind
     * runs, and set back to null by unbind.
     */
    RecyclerView rvWalletBank;
    /**
     * Replaced only in showWalletBank and only by a non-empty list, so a null or empty answer
     * leaves the earlier list in place.
     */
    private List<WalletBankResult.BankcardsBean> bankcardsBeans;

    WalletBankAdapter walletBankAdapter;

    @Override
    protected int setLayout() {
        return R.layout.activity_wallet_bank;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding searches the window's decor view, so the layout from setLayout must already
        // be inflated; a missing rv_wallet_bank, back or right_tv id makes findRequiredView throw
        // here.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        // The request goes out first; the adapter built next does not see its cards, which arrive
        // later through showWalletBank.
        loadWalletBank();
        setOrderAdapter();
    }

    private void loadWalletBank() {
        UserBase userBase = new UserBase();
        UserBase.HeaderBean headerBean = new UserBase.HeaderBean();
        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        headerBean.setTransid(HeaderBeanUtils.TRANSID);
        // The token and user id are read from SPUtils under "uutoken" and "user_id"; the same keys
        // are used by the other wallet requests in this package.
        headerBean.setUserToken(SPUtils.getStringData("uutoken"));

        userBase.setHeader(headerBean);
        UserBase.BodyBean bodyBean = new UserBase.BodyBean();
        bodyBean.setUserid(SPUtils.getStringData("user_id"));
        userBase.setBody(bodyBean);

        Gson gson = new Gson();
        String json = gson.toJson(userBase);
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json"), json);

        // Needs mPresenter already injected by setupActivityComponent; the presenter reports back
        // through showWalletBank.
        mPresenter.getbankcardbyuser(body);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as the view, and inject sets mPresenter through
        // WalletBankActivity_MembersInjector.
        DaggerWalletBankComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .walletBankModule(new WalletBankModule(this))
                .build()
                .inject(this);
    }

    /**
     * Each call makes a new adapter and replaces the one on the RecyclerView, so the listeners
     * must be attached again every time.
     */
    private void setOrderAdapter() {

        walletBankAdapter = new WalletBankAdapter(this, bankcardsBeans);
        walletBankAdapter.setOnWalletBankItemClickListener(new WalletBankAdapter.OnWalletBankItemClickListener() {
            @Override
            public void onOrderItemClick(int position) {
                Log.d(TAG, "列表点击事件！");

                // Redraws every row; the list itself is not changed.
                walletBankAdapter.notifyDataSetChanged();
            }
        });
        walletBankAdapter.setOnWalletBankDrawalClickListener(new WalletBankAdapter.OnWalletBankDrawalClickListener() {
            @Override
            public void onWalletBankDrawalClick(int position) {
                Log.d(TAG, "解除绑定按钮！");

            }
        });

        rvWalletBank.setAdapter(walletBankAdapter);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * The binding routes clicks on back and right_tv here: back finishes the activity, right_tv
     * does nothing, and other ids fall through.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right_tv:
                break;
        }
    }

    @Override
    public void showWalletBank(WalletBankResult walletBankResult) {
        // All three checks must pass: a null result, a null card list or a list of size 0 returns
        // without touching the screen, so the RecyclerView keeps its earlier adapter.
        if (walletBankResult!=null && walletBankResult.getBankcards()!=null && walletBankResult.getBankcards().size()>0){
            bankcardsBeans = walletBankResult.getBankcards();
            // 创建一个VERTICAL的布局管理器
            LinearLayoutManager layoutManager = new LinearLayoutManager(WalletBankActivity.this);
            // The layout manager is set before setOrderAdapter attaches the new adapter, so the
            // RecyclerView can lay out rows as soon as it has data.
            rvWalletBank.setLayoutManager(layoutManager);
            setOrderAdapter();
        }
    }
}
