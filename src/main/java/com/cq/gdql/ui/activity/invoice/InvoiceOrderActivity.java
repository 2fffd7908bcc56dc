/*
 * Lists the user's orders that can be invoiced, lets the user tick some of them, keeps a running
 * count and total of the ticked orders, and passes them on to the invoice form. Each time the
 * screen resumes, loadOrders resets the counters and the selection, builds a JSON request and
 * hands it to the injected presenter. The presenter's answer arrives in showOrders, which stores
 * the list and rebuilds the adapter. A row tap flips that order's tvComplete flag and calls
 * initBottomSet, which rebuilds checkInvoices and the totals from the flags. The next button sends
 * checkInvoices, serialised with Gson, to InvoiceMakeActivity.
 */
package com.cq.gdql.ui.activity.invoice;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.adapter.InvoiceOrderAdapter;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerMyOrderComponent;
import com.cq.gdql.di.module.MyOrderModule;
import com.cq.gdql.entity.post.MyOrderList;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.mvp.contract.MyOrderContract;
import com.cq.gdql.mvp.presenter.MyOrderPresenter;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.LogUtils;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.StringUtil;
import com.cq.gdql.utils.TextCheckUtil;
import com.cq.gdql.utils.ToastUtils;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 开发票页面
 */

public class InvoiceOrderActivity extends BaseActivity<MyOrderPresenter> implements MyOrderContract.IMyOrderView {

    /**
     * Assigned by InvoiceOrderActivity_ViewBinding when ButterKnife.bind runs in onCreate, so
     * these are null before that call.
     */
    RecyclerView recyclerView;
    TextView checkNum;
    TextView totalMoney;

    private InvoiceOrderAdapter invoiceOrderAdapter;
    private List<MyOrderListResult.OrdersBean> ordersBeanList;
    /**
     * Made empty by loadOrders and refilled by initBottomSet from the tvComplete flags after each
     * row tap.
     */
    private List<MyOrderListResult.OrdersBean> checkInvoices;    //勾选的开发票的订单

    @Override
    protected int setLayout() {
        return R.layout.activity_invoice;
    }

    @Override
    protected void init() {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The Dagger component is given this activity as the view, and the injection sets the
        // mPresenter that loadOrders calls.
        DaggerMyOrderComponent
                .builder()
                .appComponent(appComponent)
                .myOrderModule(new MyOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String errorMsg) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before onResume, because loadOrders writes to checkNum and
        // totalMoney straight away.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen comes back to the foreground, so ticks are cleared and the
        // list is fetched again, for example on return from the invoice form.
        loadOrders();
    }

    //加载列表数据
    private void loadOrders() {
        // The counters and the selection list are reset before the fetch, so ticks from an earlier
        // visit are not carried into the new totals.
        checkNum.setText("0");
        totalMoney.setText("00.00");
        checkInvoices = new ArrayList<>();
        setOrderAdapter();

        MyOrderList request = new MyOrderList();
        request.header = new MyOrderList.HeaderBean();
        request.header.channelcode = "ANDROIDPASSENGER";
        request.header.channelname = "乘客安卓端";
        request.header.transid = HeaderBeanUtils.TRANSID;
        request.header.userToken = SPUtils.getStringData("uutoken");
        request.body = new MyOrderList.BodyBean();
        request.body.userid = SPUtils.getStringData("user_id");
        request.body.kpstate = 1;   //1:可开发票

        // The request goes out as a JSON body: the header carries the channel and the stored
        // token, and the body carries the user id and the kpstate filter.
        String result = new Gson().toJson(request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), result);
        mPresenter.getMyOrderList(body);
    }


    /**
     * 对勾选的订单进行累加
     */
    private void initBottomSet() {

        /**金额精准小数点后的两位表示**/
        BigDecimal sum = new BigDecimal(0.00);
        BigDecimal one = null;

        // n counts the ticked orders and sum adds each ticked order's getOrderfee as a BigDecimal;
        // ticked fees of 12.50 and 7.30 give n = 2 and sum = 19.80.
        int n = 0;
        if (checkInvoices != null && checkInvoices.size() > 0) {
            // The selection is rebuilt from scratch on every call, so it is cleared first to keep
            // an order from being listed twice.
            checkInvoices.clear();
        }

        for (int i = 0; i < ordersBeanList.size(); i++) {
            if (ordersBeanList.get(i).getTvComplete() == 1) {    //勾选中
                n++;    //计算订单数量
                one = ordersBeanList.get(i).getOrderfee();
                sum = sum.add(one);

                checkInvoices.add(ordersBeanList.get(i));
            }
        }
        checkNum.setText("" + n);
        totalMoney.setText("" + StringUtil.decimalFormat(sum));
    }


    private void setOrderAdapter() {
        // A new adapter and click listener are created on every call, wrapping whatever list
        // ordersBeanList holds at that moment.
        invoiceOrderAdapter = new InvoiceOrderAdapter(this, ordersBeanList);
        invoiceOrderAdapter.setOnInvoiceOrderItemClickListener(new InvoiceOrderAdapter.OnInvoiceOrderItemClickListener() {
            @Override
            public void onOrderItemClick(int pos) {
                if (TextCheckUtil.isUsable(String.valueOf(ordersBeanList.get(pos).getTvComplete()))) {
                    // A flag of 0 becomes 1 and any other value becomes 0, so each tap toggles the
                    // tick.
                    if (ordersBeanList.get(pos).getTvComplete() == 0) {
                        ordersBeanList.get(pos).setTvComplete(1);
                    } else {
                        ordersBeanList.get(pos).setTvComplete(0);
                    }
                } else {
                    ordersBeanList.get(pos).setTvComplete(0);    //取消对号
                }
                // A full refresh redraws the tick, then the totals are recomputed from the updated
                // flags.
                invoiceOrderAdapter.notifyDataSetChanged();

                //计算勾选订单的总金额
                initBottomSet();
            }
        });
        recyclerView.setAdapter(invoiceOrderAdapter);
    }

    @Override
    public void showOrders(MyOrderListResult OrderList) {
        LogUtils.d("CheZaiNaEr", "可开发票订单===========" + new Gson().toJson(OrderList));
        // A null or empty result replaces the previous list with an empty one and rebuilds the adapter.
        if (OrderList != null && OrderList.getOrders() != null && OrderList.getOrders().size() > 0) {
            ordersBeanList = OrderList.getOrders();
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            setOrderAdapter();
        } else {
            ordersBeanList = new ArrayList<>();
            setOrderAdapter();
        }
    }

    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_next:
                /**下一步到填写开发票**/
                if (checkInvoices.size() > 0) {
                    intent = new Intent(this, InvoiceMakeActivity.class);
                    // InvoiceMakeActivity gets the ticked orders as one JSON string under the key
                    // checkInvoices.
                    intent.putExtra("checkInvoices", new Gson().toJson(checkInvoices));
                    startActivity(intent);
                } else {
                    ToastUtils.showToastByThread(this, "您尚未选择需开票订单");
                }

                break;
        }
    }


}
