/*
 * Asks the server for the signed-in user's network groups and fills two lists from the answer.
 * Picking a group row swaps the right-hand list to that group's networks, and picking a network
 * ends the screen with that network as the result. init sends the request once through the
 * presenter, which calls back showNetWorkDot. showNetworks serves both the first group and every
 * later group click. The two RecyclerViews and the empty view are found in init and used by both
 * callbacks, so init must run before any answer arrives.
 */
package com.cq.gdql.ui.activity.mycar;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cq.gdql.R;
import com.cq.gdql.adapter.NetworkDotAdapter;
import com.cq.gdql.adapter.NetworkDotDetailAdapter;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerNetWorkDotComponent;
import com.cq.gdql.di.module.NetWorkDotModule;
import com.cq.gdql.entity.post.UserBase;
import com.cq.gdql.entity.result.NetWorkResult;
import com.cq.gdql.mvp.contract.NetWorkDotContract;
import com.cq.gdql.mvp.presenter.NetWorkDotPresenter;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.SPUtils;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Picks the network (service outlet) a partner application belongs to: the groups on the left,
 * the networks of the chosen group on the right; a tapped network goes back to
 * AddNewCarActivity as the Serializable extra "netWorkBean".
 */
public class NetWorkDotActivity extends BaseActivity<NetWorkDotPresenter> implements NetWorkDotContract.NetWorkDotView {

    private RecyclerView rvGroups;
    private RecyclerView rvNetworks;
    private TextView tvEmpty;

    @Override
    protected int setLayout() {
        return R.layout.activity_net_work_dot;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNetWorkDotComponent
                .builder()
                .appComponent(appComponent)
                .netWorkDotModule(new NetWorkDotModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        rvGroups = findViewById(R.id.rv_network_group);
        rvNetworks = findViewById(R.id.rv_network_detail);
        tvEmpty = findViewById(R.id.tv_empty);
        rvGroups.setLayoutManager(new LinearLayoutManager(this));
        rvNetworks.setLayoutManager(new LinearLayoutManager(this));

        // The request is a header plus a body. The header holds the channel fields, the
        // transaction id and the stored "uutoken"; the body holds the stored "user_id". Gson turns
        // it into the JSON that the presenter posts.
        UserBase item = new UserBase();
        UserBase.HeaderBean header = new UserBase.HeaderBean();
        header.setChannelcode("ANDROIDPASSENGER");
        header.setChannelname("乘客安卓端");
        header.setTransid(HeaderBeanUtils.TRANSID);
        header.setUserToken(SPUtils.getStringData("uutoken"));
        UserBase.BodyBean body = new UserBase.BodyBean();
        body.setUserid(SPUtils.getStringData("user_id"));
        item.setHeader(header);
        item.setBody(body);
        mPresenter.searchnetwork(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(item)));
    }

    @Override
    public void showNetWorkDot(NetWorkResult netWorkResult) {
        // A null answer, a missing groups field or an empty list all end here with the empty view
        // shown, and both lists keep whatever adapters they already had.
        if (netWorkResult == null || netWorkResult.getNetworks() == null || netWorkResult.getNetworks().isEmpty()) {
            tvEmpty.setVisibility(View.VISIBLE);
            return;
        }
        tvEmpty.setVisibility(View.GONE);
        final java.util.List<NetWorkResult.NetworksBeanX> groups = netWorkResult.getNetworks();
        // The first group is marked checked and its networks are shown at once, so the right-hand
        // list is filled after any non-empty answer. Only this first mark is set here.
        groups.get(0).setChecked(true);
        NetworkDotAdapter groupAdapter = new NetworkDotAdapter(this, groups);
        // The listener gets a row index, which is looked up in the same groups list the adapter
        // was built on.
        groupAdapter.setOnNetworkDoItemClickListener(index -> showNetworks(groups.get(index)));
        rvGroups.setAdapter(groupAdapter);
        showNetworks(groups.get(0));
    }

    private void showNetworks(NetWorkResult.NetworksBeanX group) {
        // Each call builds a new detail adapter that replaces the previous one rather than
        // updating it.
        NetworkDotDetailAdapter adapter = new NetworkDotDetailAdapter(this, group.getNetworks());
        adapter.setOnNetworkDotDetailItemClickListener(network -> {
            Intent data = new Intent();
            data.putExtra("netWorkBean", network);
            // RESULT_OK with the tapped network lets the caller read it in its onActivityResult,
            // and finish then closes this screen straight away.
            setResult(RESULT_OK, data);
            finish();
        });
        rvNetworks.setAdapter(adapter);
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
    public void showError(String msg) {

    }
}
