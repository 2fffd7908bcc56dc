/*
 * Lists the user's orders and routes one selected order into the reimbursement flow. onCreate
 * binds views and calls doGetOrders, which posts a JSON request carrying the channel, transaction
 * id, stored user token and user id through the injected presenter. The presenter answers with
 * showOrders, which installs an adapter whose item click, for any order whose status is not 4,
 * remembers orderId and asks the presenter for that order's reimbursement record. The presenter
 * then answers with showReimbursement. That method opens the failed, success or reviewed page
 * according to the record's status, or the submission page with orderId when no record exists. In
 * every path with a record or without one, this screen then closes.
 */
package com.cq.gdql.ui.activity.invoice;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.adapter.ReimbursementOrderAdapter;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerReimbursementOrderComponent;
import com.cq.gdql.di.module.ReimbursementOrderModule;
import com.cq.gdql.entity.post.MyOrderList;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.entity.result.ReimbursementResult;
import com.cq.gdql.mvp.contract.ReimbursementOrderContract;
import com.cq.gdql.mvp.presenter.ReimbursementOrderPresenter;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.SPUtils;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReimbursementOrderActivity extends BaseActivity<ReimbursementOrderPresenter> implements ReimbursementOrderContract.IReimbursementOrderView {

    /**
     * Assigned by the ButterKnife binding; it is used only in showOrders and setOrderAdapter.
     */
    RecyclerView recyclerViewReimbursement;
    private ReimbursementOrderAdapter reimbursementOrderAdapter;
    /**
     * Written by the item click and read only in the no-record branch of showReimbursement, so
     * that page receives the order the user tapped last.
     */
    private String orderId;

    @Override
    protected int setLayout() {
        return R.layout.activity_reimbursement_order;
    }

    /**
     * Left empty because all setup happens in onCreate.
     */
    @Override
    protected void init() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before any presenter callback, because showOrders touches
        // recyclerViewReimbursement.
        ButterKnife.bind(this);
        doGetOrders();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as the view, and inject() sets the mPresenter that
        // doGetOrders and the item click use.
        DaggerReimbursementOrderComponent.builder()
                .appComponent(appComponent)
                .reimbursementOrderModule(new ReimbursementOrderModule(this))
                .build()
                .inject(this);
    }

    /**
     * The progress and error callbacks are deliberately empty: this screen shows no loading
     * indicator or error message.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String message) {

    }

    /**
     * Wired to the back button by the ButterKnife binding.
     */
    public void onViewClicked() {
        finish();
    }

    public void doGetOrders() {
        MyOrderList myOrderList = new MyOrderList();
        myOrderList.header = new MyOrderList.HeaderBean();
        myOrderList.header.channelcode = "ANDROIDPASSENGER";
        myOrderList.header.channelname = "乘客安卓端";
        // The channel code, channel name ("passenger Android client") and transid identify the
        // caller; the token and user id come from shared preferences under "uutoken" and
        // "user_id".
        myOrderList.header.transid = HeaderBeanUtils.TRANSID;
        myOrderList.header.userToken = SPUtils.getStringData("uutoken");
        myOrderList.body = new MyOrderList.BodyBean();
        myOrderList.body.userid = SPUtils.getStringData("user_id");
        String myOrderListStr = new Gson().toJson(myOrderList);
        // OkHttp encodes the string as UTF-8 and adds that charset to the JSON media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), myOrderListStr);
        // The reply arrives later through showOrders.
        mPresenter.getMyOrderList(requestBody);
    }

    @Override
    public void showOrders(MyOrderListResult myOrderListResult) {
        // The list is passed on without a null check; the click handler in setOrderAdapter does
        // guard against null.
        List<MyOrderListResult.OrdersBean> orders = myOrderListResult.getOrders();
        // A new layout manager is set on every call, so repeated responses simply rebuild the
        // list.
        recyclerViewReimbursement.setLayoutManager(new LinearLayoutManager(this));
        setOrderAdapter(orders);
    }

    @Override
    public void showReimbursement(ReimbursementResult reimbursementResult) {
        // A null result and a result without a reimbursement object both count as "no application
        // yet" and take the else branch.
        if (reimbursementResult != null && reimbursementResult.getReimbursement() != null){
            ReimbursementResult.ReimbursementBean reimbursement = reimbursementResult.getReimbursement();

            int reimbursementstatus = reimbursement.getReimbursementstatus();
            // Statuses outside 0–3 open no page but still reach finish(). For example, status 2
            // opens the success page, which then shows the "paid" title.
            switch (reimbursementstatus){
                case 3:
                    //审核失败,跳转到审核失败页面
                    Intent intentFail = new Intent(this, ReimbursementFailActivity.class);
                    // The bean is serialized back to JSON under "reimbursement"; the target page
                    // parses it in its init. The same key is used in every case.
                    intentFail.putExtra("reimbursement", new Gson().toJson(reimbursement));
                    startActivity(intentFail);
                    break;
                case 1:
                    //已审核，跳转到报销成功页
                    Intent intentReveiwed = new Intent(this, ReimbursementSuccessActivity.class);
                    intentReveiwed.putExtra("reimbursement", new Gson().toJson(reimbursement));
                    startActivity(intentReveiwed);
                    break;
                case 2:
                    //已打款，跳转到报销成功页
                    Intent intentReveiwedSuccess = new Intent(this, ReimbursementSuccessActivity.class);
                    intentReveiwedSuccess.putExtra("reimbursement", new Gson().toJson(reimbursement));
                    startActivity(intentReveiwedSuccess);
                    break;
                case 0:
                    //已提交
                    Intent intentSubmit = new Intent(this, ReimbursementReviewedActivity.class);
                    intentSubmit.putExtra("reimbursement", new Gson().toJson(reimbursement));
                    startActivity(intentSubmit);
                    break;
            }
            // Finishing after navigation means Back from the next page skips this list.
            finish();
        }else {
            //报销结果为空，跳转到提交页面
            Intent intent = new Intent(this, ReimbursementMakeActivity.class);
            Bundle bundle = new Bundle();
            //保存当前选中的订单id
            bundle.putString("order_id", orderId);
            // The next page reads the id from its extras under the key "order_id".
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        }

    }

    /**
     * datas is final because the anonymous listener captures it and indexes into it by the clicked
     * position.
     */
    private void setOrderAdapter(final List<MyOrderListResult.OrdersBean> datas) {
        reimbursementOrderAdapter = new ReimbursementOrderAdapter(this, datas);
        reimbursementOrderAdapter.setOnOrderItemClickListener(new ReimbursementOrderAdapter.OnOrderItemClickListener() {
            @Override
            public void onOrderItemClick(int position) {
                // 订单状态为4的订单不能申请报销
                if (datas != null) {
                    // Only status 4 is rejected; any other status proceeds to the reimbursement
                    // lookup.
                    if (datas.get(position).getOrderstatus() != 4){
                        orderId = datas.get(position).getOrderid();
                        // The presenter's result comes back through showReimbursement, which reads
                        // the orderId stored on the previous line.
                        mPresenter.getreturndepositdetail(orderId);
                    }else {
                        // The dialog says the current order cannot be reimbursed and stays on this
                        // list.
                        new AlertDialog.Builder(ReimbursementOrderActivity.this)
                                .setMessage("当前订单不能报销！")
                                .create()
                                .show();

                    }
                }

            }
        });
        recyclerViewReimbursement.setAdapter(reimbursementOrderAdapter);
    }
}
