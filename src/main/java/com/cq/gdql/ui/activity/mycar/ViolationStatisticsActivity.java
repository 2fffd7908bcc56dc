/*
 * Shows the current user's vehicle violation list. init calls loadBrokerules, which builds a
 * header-and-body request from values read through SPUtils and serialises it to JSON with Gson. It
 * then passes the request to the injected presenter's carBRSta. The response comes back through
 * showViolationListResult, which fills the RecyclerView only when the list is non-empty.
 * mPresenter comes from the Dagger component built in setupActivityComponent, so injection has to
 * happen before init.
 */
package com.cq.gdql.ui.activity.mycar;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.adapter.ViolationListAdapter;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerViolationStatisticsComponent;
import com.cq.gdql.di.module.ViolationStatisticsModule;
import com.cq.gdql.entity.post.BrokeRules;
import com.cq.gdql.entity.result.ViolationListResult;
import com.cq.gdql.mvp.contract.ViolationStatisticsContract;
import com.cq.gdql.mvp.presenter.ViolationStatisticsPresenter;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.SPUtils;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Describe:违章统计页面
 */
public class ViolationStatisticsActivity extends BaseActivity<ViolationStatisticsPresenter> implements ViolationStatisticsContract.IViolationStatisticsView {


    RecyclerView recyclerView;

    /**
     * Rows handed to the adapter; null until a non-empty result arrives.
     */
    private List<ViolationListResult.BrokeRulesListBean> datas;

    private ViolationListAdapter violationListAdapter;


    @Override
    protected int setLayout() {
        return R.layout.activity_violation_statistics;
    }

    @Override
    protected void init() {
        loadBrokerules();
    }

    /**
     * 请求车辆违章统计
     */
    private void loadBrokerules() {
        // The request carries the stored token in the header and the stored user id in the body;
        // both are read from SPUtils on every call.
        BrokeRules brokeRules = new BrokeRules();

        BrokeRules.HeaderBean headerBean = new BrokeRules.HeaderBean();
        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        headerBean.setTransid(HeaderBeanUtils.TRANSID);
        headerBean.setUserToken(SPUtils.getStringData("uutoken"));

        BrokeRules.BodyBean bodyBean = new BrokeRules.BodyBean();
        bodyBean.setStatus(2);
        bodyBean.setUserid(SPUtils.getStringData("user_id"));
        brokeRules.setBody(bodyBean);
        brokeRules.setHeader(headerBean);

        // The whole request object becomes the JSON body, sent with content type application/json.
        Gson gson = new Gson();
        String strEntity = gson.toJson(brokeRules);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), strEntity);

        mPresenter.carBRSta(requestBody);
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view for ViolationStatisticsModule and
        // injects mPresenter into it.
        DaggerViolationStatisticsComponent.builder().appComponent(appComponent)
                .violationStatisticsModule(new ViolationStatisticsModule(this))
                .build().inject(this);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    /**
     * 初始化recyclerview的adapter
     */
    private void setOrderAdapter() {
        // A new adapter is created for every result, replacing the previous one instead of
        // updating it.
        violationListAdapter = new ViolationListAdapter(ViolationStatisticsActivity.this, datas);
        recyclerView.setAdapter(violationListAdapter);
    }


    public void onViewClicked() {
        finish();
    }


    @Override
    public void showViolationListResult(ViolationListResult violationListResult) {
        // A null result, a null list or an empty list leaves the screen as it was, so an empty
        // response shows no rows and no message.
        if (violationListResult != null && violationListResult.getBrokeRulesList() != null && violationListResult.getBrokeRulesList().size() > 0) {
            datas = violationListResult.getBrokeRulesList();
            recyclerView.setLayoutManager(new LinearLayoutManager(ViolationStatisticsActivity.this));
            setOrderAdapter();
        }
    }

}
