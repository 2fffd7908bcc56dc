/*
 * Shows the signed-in user's message list and opens a chosen message in InfoDetailActivity.
 * onResume builds a JSON request from the saved user id and token and hands it to the presenter.
 * The showInfoList callback refills the one list that the adapter shares. Tapping a row whose read
 * status is 1 opens it at once. Any other row first has its content saved in pendingContent and a
 * status update posted, and the updateStatus callback then opens that saved content.
 */
package com.cq.gdql.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cq.gdql.R;
import com.cq.gdql.adapter.InfoListAdapter;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerInfoListComponent;
import com.cq.gdql.di.module.InfoListModule;
import com.cq.gdql.entity.post.InfoDetail;
import com.cq.gdql.entity.post.InfoList;
import com.cq.gdql.entity.result.InfoListResult;
import com.cq.gdql.mvp.contract.InfoListContract;
import com.cq.gdql.mvp.presenter.InfoListPresenter;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.SPUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InfoListActivity extends BaseActivity<InfoListPresenter> implements InfoListContract.InfoListView{

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private InfoListAdapter infoListAdapter;
    /**
     * Created once in init and handed to the adapter, so showInfoList changes this same instance
     * in place and never swaps in a new one.
     */
    private List<InfoListResult.UserMsgList> list;
    /**
     * Index of the last tapped row.
     */
    int pos;
    /**
     * Content of the last tapped unread message, taken at tap time; updateStatus opens it once
     * and then clears it.
     */
    private String pendingContent;

    @Override
    protected void init() {
        list = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        infoListAdapter = new InfoListAdapter(this,R.layout.infolistitem,list);
        recyclerView.setAdapter(infoListAdapter);
        infoListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                pos = position;
                // Cleared first so that a reply to an earlier unread tap, arriving after this tap
                // on a row with status 1, finds nothing to open.
                pendingContent = null;
                // A readStatus of 1 opens the detail with no server call; any other value, such as
                // 0, takes the update path below.
                if (list.get(position).getReadStatus() == 1) {
                    Intent intent = new Intent(InfoListActivity.this,InfoDetailActivity.class);
                    // The content goes under the key "str", the same key updateStatus uses, so the
                    // detail screen reads one extra on both paths.
                    intent.putExtra("str",list.get(pos).getMsgContent());
                    startActivity(intent);
                }else {
                    pendingContent = list.get(position).getMsgContent();
                    InfoDetail infoDetail = new InfoDetail();
                    InfoDetail.HeaderBean headerBean = new InfoDetail.HeaderBean();
                    headerBean.setChannelcode("ANDROIDPASSENGER");
                    headerBean.setChannelname("乘客安卓端");
                    // The header carries the shared TRANSID and the token saved as "uutoken" by
                    // showLogin; the body names only the message id.
                    headerBean.setTransid(HeaderBeanUtils.TRANSID);
                    headerBean.setUserToken(SPUtils.getStringData("uutoken"));
                    InfoDetail.BodyBean bodyBean = new InfoDetail.BodyBean();
                    bodyBean.setMsgId(list.get(position).getMsgId());
                    infoDetail.setBody(bodyBean);
                    infoDetail.setHeader(headerBean);
                    String strJson = new Gson().toJson(infoDetail);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), strJson);
                    // Nothing opens here; the detail screen waits for the updateStatus callback,
                    // which reads pendingContent.
                    mPresenter.updateStatus(body);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, including coming back from InfoDetailActivity, so
        // the list is fetched again each time.
        super.onResume();
        InfoList infoList = new InfoList();
        InfoList.HeaderBean headerBean = new InfoList.HeaderBean();
        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        headerBean.setTransid(HeaderBeanUtils.TRANSID);
        InfoList.BodyBean bodyBean = new InfoList.BodyBean();
        // Unlike the status update, this body names the user by the id saved as "user_id", while
        // the token still goes in the header.
        bodyBean.setUserId(SPUtils.getStringData("user_id"));
        headerBean.setUserToken(SPUtils.getStringData("uutoken"));
        infoList.setBody(bodyBean);
        infoList.setHeader(headerBean);
        String strJson = new Gson().toJson(infoList);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), strJson);
        mPresenter.infoList(body);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInfoListComponent.builder()
                .appComponent(appComponent)
                .infoListModule(new InfoListModule(this))
                .build()
                .inject(this);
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
        // Binds recyclerView and the back-button handler; init and the later callbacks rely on
        // recyclerView being set.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showInfoList(List<InfoListResult.UserMsgList> infoListResults) {
        // Clearing before adding means a null or empty reply leaves an empty list rather than
        // stale rows, and one notifyDataSetChanged redraws everything.
        this.list.clear();
        if (infoListResults != null && infoListResults.size() > 0) {
            this.list.addAll(infoListResults);
        }
        infoListAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the content captured at tap time, so a list refresh before this reply does not change
     * which message is shown; only one pending reply opens a detail screen.
     */
    @Override
    public void updateStatus() {
        // Returns early when no unread tap is waiting, so a repeated or late callback opens
        // nothing.
        if (pendingContent == null) {
            return;
        }
        String content = pendingContent;
        // Cleared before startActivity, so a second callback for the same tap finds null and stops
        // at the check above.
        pendingContent = null;
        Intent intent = new Intent(InfoListActivity.this,InfoDetailActivity.class);
        intent.putExtra("str",content);
        startActivity(intent);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_msg_center;
    }

}
