/*
 * Shows the stored profit amount and a list of withdrawal records, and asks the presenter for that
 * list in init and again on every resume. Records passed to showEarningPresentationRecord, the
 * contract's view callback, become a fresh adapter; clicking a row opens
 * EarningPresentationDetailed with that record as the "drawcash" extra. View fields and click
 * handling are wired by EarningPresentationRecordActivity_ViewBinding when onCreate calls
 * ButterKnife.bind, and the presenter is injected in setupActivityComponent.
 */
package com.cq.gdql.ui.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.adapter.EarningPresentationRecordAdapter;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerEarningPresentationRecordComponent;
import com.cq.gdql.di.module.EarningPresentationRecordModule;
import com.cq.gdql.entity.result.DrawcashsResult;
import com.cq.gdql.mvp.contract.EarningPresentationRecordContract;
import com.cq.gdql.mvp.presenter.EarningPresentationRecordPresenter;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.UiUtils;
import com.google.gson.Gson;

import java.util.List;

/**
 *    收益提现记录
 */
public class EarningPresentationRecordActivity extends BaseActivity<EarningPresentationRecordPresenter> implements
        EarningPresentationRecordContract.IEarningPresentationRecordView {


    /**
     * Package-private rather than private because EarningPresentationRecordActivity_ViewBinding
     * assigns these fields directly and clears them again in unbind.
     */
    RecyclerView recyclerProfitView;
    TextView tvUserprofit;

   private EarningPresentationRecordAdapter earningPresentationRecordAdapter;
   /**
    * Starts at 0 and is replaced in init by the float stored under "user_profit", which
    * MyWalletActivity writes when wallet data arrives.
    */
   private float  userprofit=0;
    @Override
    protected int setLayout() {
        return R.layout.activity_earning_presentation_record;
    }

    @Override
    protected  void onCreate(Bundle savedInstanceState){
        super .onCreate(savedInstanceState);
        // Binding searches the window's decor view, so it finds views only once the layout is in
        // the window; it throws if recycler_profit_view or tv_userprofit is absent.
        ButterKnife.bind(this);
    }
    @Override
    protected void init() {
        userprofit= SPUtils.getFload("user_profit");
        // Concatenation uses Float.toString, so 12.5 shows as "12.5", not the two-decimal "12.50"
        // the wallet screen prints.
        tvUserprofit.setText(""+userprofit);
        // mPresenter must already be injected here; the request is keyed by the stored "user_id".
        mPresenter.getdrawcashs("",SPUtils.getStringData("user_id"));
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerEarningPresentationRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .earningPresentationRecordModule(new EarningPresentationRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showProgress() {
        showProgressDialog("数据加载中");
    }

    @Override
    public void dismissProgress() {
        dismissProgressDialog();
    }



    /**
     * Called by the debounced listeners the binding class puts on back and btn_withdraw; any other
     * id falls through the switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_withdraw:
                UiUtils.startActivity(EarningPresentationRecordActivity.this,
                        EarningPresentationActivity.class,false);
                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the init request so the list is fetched again each time this screen returns to
        // the foreground, for example after the withdrawal screen closes.
        mPresenter.getdrawcashs("",SPUtils.getStringData("user_id"));
    }

    @Override
    public void showEarningPresentationRecord(List<DrawcashsResult> data) {
        // A null or empty list leaves the current adapter and any rows already shown unchanged.
        if ( data == null||data.size()<=0 ) return;
        Log.e("输入数据：",new Gson().toJson(data));
        // A new vertical LinearLayoutManager is set for each non-empty result, together with the
        // new adapter below.
        recyclerProfitView.setLayoutManager(new LinearLayoutManager(this));
        setOrderAdapter(data);
    }

    private void setOrderAdapter(List<DrawcashsResult> data) {
        // Each call replaces the previous adapter outright instead of updating it, so the list
        // always reflects the latest non-empty data.
        earningPresentationRecordAdapter = new EarningPresentationRecordAdapter(this, data);
        earningPresentationRecordAdapter.setOnEarningPresentationRecordListener(new EarningPresentationRecordAdapter.OnEarningPresentationRecordListener() {
            @Override
            public void onOnEarningPresentationRecordClick(int pos) {
                // pos indexes the same list handed to the adapter, so the clicked row and the
                // record passed on stay in step.
                DrawcashsResult d = data.get(pos);
                Intent intent =new Intent();
                // The record travels as an Intent extra, so DrawcashsResult must be a type
                // putExtra accepts, such as Serializable or Parcelable.
                intent.putExtra("drawcash",d);
                intent.setClass(getApplicationContext(), EarningPresentationDetailed.class);
                startActivity(intent);

            }
        });
        recyclerProfitView.setAdapter(earningPresentationRecordAdapter);

    }
}
