/*
 * Shows the user's invoice history. init builds a UserBase request holding the channel header, the
 * stored token and the user id, serialises it to JSON and asks the injected presenter for the log.
 * The presenter answers through showInvoiceRecord, which stores a non-empty list and installs a
 * new adapter. Row taps do nothing, and the back view finishes the activity.
 */
package com.cq.gdql.ui.activity.invoice;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.adapter.InvoiceRecordAdapter;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerInvoiceRecordComponent;
import com.cq.gdql.di.module.InvoiceRecordModule;
import com.cq.gdql.entity.post.UserBase;
import com.cq.gdql.entity.result.InvoicesResult;
import com.cq.gdql.mvp.contract.InvoiceRecordContract;
import com.cq.gdql.mvp.presenter.InvoiceRecordPresenter;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.SPUtils;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InvoiceRecordActivity extends BaseActivity<InvoiceRecordPresenter> implements InvoiceRecordContract.IInvoiceRecordView {

    /**
     * Assigned by InvoiceRecordActivity_ViewBinding during ButterKnife.bind in onCreate.
     */
    RecyclerView recyclerViewInvoice;

    private InvoiceRecordAdapter invoiceRecordAdapter;
    private List<InvoicesResult> invoicesResultList;

    @Override
    protected int setLayout() {
        return R.layout.activity_invoice_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void init() {

        // The variable called header is the whole request; its header and body parts are filled
        // separately and attached below.
        UserBase header = new UserBase();
        UserBase.HeaderBean headerBean = new UserBase.HeaderBean();
        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        headerBean.setTransid(HeaderBeanUtils.TRANSID);
        headerBean.setUserToken(SPUtils.getStringData("uutoken"));
        UserBase.BodyBean bodyBean = new UserBase.BodyBean();
        bodyBean.setUserid(SPUtils.getStringData("user_id"));

        header.setBody(bodyBean);
        header.setHeader(headerBean);

        String result = new Gson().toJson(header);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), result);
        // mPresenter is the one set by the Dagger injection in setupActivityComponent.
        mPresenter.getreceiptlog(body);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInvoiceRecordComponent
                .builder()
                .appComponent(appComponent)
                .invoiceRecordModule(new InvoiceRecordModule(this))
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
    public void showInvoiceRecord(List<InvoicesResult> invoicesBeanList) {
        // A null or empty result installs no adapter, so an empty history leaves the list blank.
        if (invoicesBeanList != null && invoicesBeanList.size() > 0) {
            invoicesResultList = invoicesBeanList;
            System.out.println("开票记录============：" + new Gson().toJson(invoicesResultList));

            // The layout manager is set before the adapter, because a RecyclerView lays out no
            // items without one.
            recyclerViewInvoice.setLayoutManager(new LinearLayoutManager(this));
            setOrderAdapter();
        }

    }

    private void setOrderAdapter() {
        invoiceRecordAdapter = new InvoiceRecordAdapter(this, invoicesResultList);
        invoiceRecordAdapter.setOnInvoiceRecordItemClickListener(new InvoiceRecordAdapter.OnInvoiceRecordItemClickListener() {
            @Override
            public void onOrderItemClick(int pos) {
                // do nothing
            }
        });

        recyclerViewInvoice.setAdapter(invoiceRecordAdapter);
    }

    /**
     * Bound to the back view by the view binding; it takes no View argument because only that one
     * view calls it.
     */
    public void onViewClicked() {
        finish();
    }
}
