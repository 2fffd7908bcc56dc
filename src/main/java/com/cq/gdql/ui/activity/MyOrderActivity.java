/*
 * Shows the user's orders. onCreate binds the views and at once requests the list using the saved
 * user id and token. The showOrders callback takes the orders from the result, sets a vertical
 * layout manager and builds a new OrderAdapter for them. Tapping an order opens TravelActivity
 * with that order's status and id. enter_tv opens InvoiceOrderActivity. Unlike the message list,
 * the request runs once per creation, not on each resume.
 */
package com.cq.gdql.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cq.gdql.R;
import com.cq.gdql.adapter.OrderAdapter;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerMyOrderComponent;
import com.cq.gdql.di.module.MyOrderModule;
import com.cq.gdql.entity.post.MyOrderList;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.mvp.contract.MyOrderContract;
import com.cq.gdql.mvp.presenter.MyOrderPresenter;
import com.cq.gdql.ui.activity.invoice.InvoiceOrderActivity;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.LogUtils;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.UiUtils;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyOrderActivity extends BaseActivity<MyOrderPresenter> implements MyOrderContract.IMyOrderView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_huiyuan)
    TextView tvHuiyuan;
    @BindView(R.id.tv_zhengqi)
    TextView tvZhengqi;
    @BindView(R.id.line_left)
    View lineLeft;
    @BindView(R.id.line_right)
    View lineRight;
    private OrderAdapter orderAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyOrderComponent.builder()
                .appComponent(appComponent)
                .myOrderModule(new MyOrderModule(this))
                .build()
                .inject(this);
    }


    /**
     * Each call builds a new adapter around the given list. The click listener reads from that
     * same list by position, so the row shown and the order opened stay in step.
     */
    private void setOrderAdapter(List<MyOrderListResult.OrdersBean> datas) {
        orderAdapter = new OrderAdapter(this, datas);
        orderAdapter.setOnOrderItemClickListener(new OrderAdapter.OnOrderItemClickListener() {
            @Override
            public void onOrderItemClick(int position) {
                // The null check guards the lookups below; when a list is present, position
                // indexes straight into it.
                if (datas != null){
                    Intent intent = new Intent(MyOrderActivity.this,TravelActivity.class);
                    // Both extras go through String.valueOf, whatever the field types, so
                    // TravelActivity receives them as string extras, for example "3" rather than
                    // an int.
                    intent.putExtra("orderStatus",String.valueOf(datas.get(position).getOrderstatus()));
                    intent.putExtra("orderId",String.valueOf(datas.get(position).getOrderid()));
                    startActivity(intent);
                }
            }
        });
        recyclerView.setAdapter(orderAdapter);
    }

    @Override
    public void showError(String message) {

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
        // Called after bind, so recyclerView is set before showOrders can use it.
        doGetCarInfo();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_my_order_old; // activity_my_order is the current version's orders
    }

    @Override
    protected void init() {

    }

    @OnClick({R.id.back, R.id.enter_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.enter_tv:
                UiUtils.startActivity(MyOrderActivity.this,InvoiceOrderActivity.class,false);
                break;
        }
    }
    public void doGetCarInfo(){
        MyOrderList orderPost = new MyOrderList();
        // Fields are set directly rather than through setters. The channel values and shared
        // TRANSID match the other screens' headers.
        orderPost.header = new MyOrderList.HeaderBean();
        orderPost.header.channelcode = "ANDROIDPASSENGER";
        orderPost.header.channelname = "乘客安卓端";
        orderPost.header.transid = HeaderBeanUtils.TRANSID;

        orderPost.header.userToken = SPUtils.getStringData("uutoken");
        orderPost.body = new MyOrderList.BodyBean();
        // The user id and token both come from the values showLogin saved.
        orderPost.body.userid = SPUtils.getStringData("user_id");

        String strJson = new Gson().toJson(orderPost);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), strJson);
        mPresenter.getMyOrderList(body);
    }

    @Override
    public void showOrders(MyOrderListResult orderListResult) {
        LogUtils.d("CheZaiNaEr","我的订单==========="+new Gson().toJson(orderListResult));
        List<MyOrderListResult.OrdersBean> ordersBeanList = orderListResult.getOrders();
        // A new layout manager is set on every reply, replacing any earlier one, before the
        // adapter is attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setOrderAdapter(ordersBeanList);
    }
}
