/*
 * When the screen opens, init builds one violations query from the stored token and user id and
 * hands it to the injected presenter. The presenter answers through showBrokerules, which replaces
 * the list adapter, and through the progress callbacks, which map to the base activity's dialog.
 */
package com.cq.gdql.ui.activity;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cq.gdql.R;
import com.cq.gdql.adapter.ViolationListAdapter;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerBrokerulesComponent;
import com.cq.gdql.di.module.BrokerulesModule;
import com.cq.gdql.entity.post.BrokeRules;
import com.cq.gdql.entity.result.ViolationListResult;
import com.cq.gdql.mvp.contract.BrokerulesContract;
import com.cq.gdql.mvp.presenter.BrokerulesPresenter;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.SPUtils;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The user's traffic violations (started from the user centre's 违章查询): loads them through the
 * Brokerules presenter (getbrokerules, every status) and lists them with ViolationListAdapter, in
 * the shape of the owner's ViolationStatisticsActivity.
 */
public class MyViolationActivity extends BaseActivity<BrokerulesPresenter> implements BrokerulesContract.BrokerulesView {

    /**
     * Looked up in init with findViewById, since this screen does not bind views through
     * ButterKnife.
     */
    private RecyclerView recyclerView;

    @Override
    protected int setLayout() {
        return R.layout.activity_my_violation;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // mPresenter, used at the end of init, is set by this injection.
        DaggerBrokerulesComponent.builder().appComponent(appComponent)
                .brokerulesModule(new BrokerulesModule(this))
                .build().inject(this);
    }

    @Override
    protected void init() {
        recyclerView = findViewById(R.id.recycler_view);
        // A RecyclerView needs a layout manager before its adapter can show any rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        BrokeRules brokeRules = new BrokeRules();
        BrokeRules.HeaderBean headerBean = new BrokeRules.HeaderBean();
        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        headerBean.setTransid(HeaderBeanUtils.TRANSID);
        // Token and user id come from SPUtils under "uutoken" and "user_id", the same keys the
        // other request screens here read.
        headerBean.setUserToken(SPUtils.getStringData("uutoken"));
        BrokeRules.BodyBean bodyBean = new BrokeRules.BodyBean();
        // The status value is sent as given; showBrokerules shows whatever list comes back.
        bodyBean.setStatus(2);
        bodyBean.setUserid(SPUtils.getStringData("user_id"));
        brokeRules.setBody(bodyBean);
        brokeRules.setHeader(headerBean);
        // Gson writes the header and body beans into one JSON object, sent as application/json.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(brokeRules));
        mPresenter.getbrokerules(requestBody);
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
    public void showBrokerules(ViolationListResult result) {
        // A null result or list leaves the current adapter in place, so a first failed load shows
        // an empty list.
        if (result != null && result.getBrokeRulesList() != null) {
            recyclerView.setAdapter(new ViolationListAdapter(this, result.getBrokeRulesList()));
        }
    }
}
