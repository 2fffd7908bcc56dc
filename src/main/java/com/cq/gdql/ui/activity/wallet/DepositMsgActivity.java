/*
 * Lets the user pick deposit orders and apply for their refund. init asks the presenter for all
 * deposits of the stored user id, and showDepositRefundTime keeps the returned list and shows it
 * in the RecyclerView through DepositRefundAdapter. Each tap flips that row's tvComplete flag
 * between 1 (checked) and 0. initBottomSet then recomputes the checked count, the fee total and
 * orderNumList from the whole list. The next button wraps orderNumList in a ReturnDepositPost JSON
 * request for the presenter, and its success callback opens DepositSuccessActivity.
 */
package com.cq.gdql.ui.activity.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cq.gdql.R;
import com.cq.gdql.adapter.DepositRefundAdapter;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerDepositMsgComponent;
import com.cq.gdql.di.module.DepositMsgModule;
import com.cq.gdql.entity.post.ReturnDepositPost;
import com.cq.gdql.entity.result.DepositRefundTimeResult;
import com.cq.gdql.mvp.contract.DepositMsgContract;
import com.cq.gdql.mvp.presenter.DepositMsgPresenter;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.StringUtil;
import com.cq.gdql.utils.TextCheckUtil;
import com.cq.gdql.utils.UiUtils;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 *  押金退还界面
 */
public class DepositMsgActivity extends BaseActivity<DepositMsgPresenter> implements DepositMsgContract.IDepositMsgView {

    @BindView(R.id.recycler_deposit_view)
    RecyclerView recyclerDepositView;
    @BindView(R.id.check_num)
    TextView checkNum;
    @BindView(R.id.total_money)
    TextView totalMoney;
    @BindView(R.id.back)
    ImageView back;

    /**
     * The list shown in the RecyclerView. The adapter and the tap handler share this same
     * instance, so the checked state lives in each item's tvComplete field. It stays null until
     * showDepositRefundTime receives a non-empty list.
     */
    private List<DepositRefundTimeResult> refundTimeResults;
    private DepositRefundAdapter depositRefundAdapter;
    /**
     * Comma-separated order ids of the checked rows, each followed by a trailing comma, e.g.
     * "A1,B2,". Stays null until a row is tapped, and next sends nothing while it is null or
     * empty.
     */
    private String orderNumList;    //押金对应订单号集合
    @Override
    protected int setLayout() {
        return R.layout.activity_deposit_msg;
    }

    @Override
    protected void init() {
         // Reads user_id from shared preferences on each call; the list arrives later through
         // showDepositRefundTime.
         mPresenter.getalldeposit(SPUtils.getStringData("user_id"));
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDepositMsgComponent.builder()
                .appComponent(appComponent)
                .depositMsgModule(new DepositMsgModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showProgress() {
        showProgressDialog("数据加载中");
    }

    @Override
    public void dismissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding looks up its views in the window's decor view, so it must run after the
        // content view is in place. A required view that is not found makes it throw.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_next:
                // isEmpty covers both the null value before any tap and the empty string left
                // after every row has been unchecked.
                if (TextUtils.isEmpty(orderNumList)) {
                    Toast.makeText(this, "请选择押金订单", Toast.LENGTH_SHORT).show();
                    break;
                }
                ReturnDepositPost returnDepositPost = new ReturnDepositPost();
                ReturnDepositPost.HeaderBean headerBean = new ReturnDepositPost.HeaderBean();
                headerBean.setChannelcode("ANDROIDPASSENGER");
                headerBean.setChannelname("乘客安卓端");
                headerBean.setTransid(HeaderBeanUtils.TRANSID);
                headerBean.setUserToken(SPUtils.getStringData("uutoken"));
                ReturnDepositPost.BodyBean bodyBeann = new ReturnDepositPost.BodyBean();
                // The deposit type is fixed at 1 here. orderids is sent with the trailing comma
                // that initBottomSet appends.
                bodyBeann.setDeposittype(1);
                bodyBeann.setOrderids(orderNumList);
                bodyBeann.setUserid(SPUtils.getStringData("user_id"));
                returnDepositPost.setBody(bodyBeann);
                returnDepositPost.setHeader(headerBean);
                // only the body is logged, the header carries the user token
                Log.d("提交数据",new Gson().toJson(bodyBeann));
                String postJson = new Gson().toJson(returnDepositPost);
                // The request carries the whole envelope, header and body, serialized by Gson and
                // sent as application/json.
                RequestBody postBody = RequestBody.create(MediaType.parse("application/json"), postJson);
                mPresenter.returndeposit(postBody);
                break;
        }
    }

    //专车订单 返回押金信息
    @Override
    public void showDepositRefundTime(List<DepositRefundTimeResult> refundTimeResults) {
        // A null or empty list leaves the screen and any earlier list untouched.
        if (refundTimeResults != null && refundTimeResults.size() > 0){
            this.refundTimeResults = refundTimeResults;
            recyclerDepositView.setLayoutManager(new LinearLayoutManager(this));
            // Each non-empty result builds a new adapter and listener, replacing the previous
            // ones.
            setOrderAdapter();           //使用的是RecyclerView 实现
        }
    }

    //申请押金退还成功
    @Override
    public void addReturnDepositSuccess() {
        // Called by the presenter once returndeposit succeeds.
        UiUtils.startActivity(this, DepositSuccessActivity.class, true);
    }


    private void setOrderAdapter() {
        depositRefundAdapter = new DepositRefundAdapter(DepositMsgActivity.this, refundTimeResults);
        depositRefundAdapter.setOnDepositRefundClickListener(new DepositRefundAdapter.OnDepositRefundClickListener() {
            @Override
            public void onDepositRefundClick(int position) {
                // Toggle rule: a usable flag of 0 becomes 1 and any other usable value becomes 0.
                // A value that TextCheckUtil rejects in its string form is reset to 0. For
                // example, tapping an unchecked row sets 1, and tapping it again sets 0.
                if (TextCheckUtil.isUsable(String.valueOf(refundTimeResults.get(position).getTvComplete()))){
                    if (refundTimeResults.get(position).getTvComplete() == 0){
                        refundTimeResults.get(position).setTvComplete(1);
                    } else {
                        refundTimeResults.get(position).setTvComplete(0);
                    }
                }else {
                    refundTimeResults.get(position).setTvComplete(0);
                }
                // Redraws every row, then rebuilds the bottom totals from the updated flags.
                depositRefundAdapter.notifyDataSetChanged();
                initBottomSet();
            }

        });
        recyclerDepositView.setAdapter(depositRefundAdapter);
    }
    //设置底部数据
    private void initBottomSet() {
        // Recomputes from scratch over the whole list rather than adjusting for the tapped row,
        // and only a flag of exactly 1 counts as checked. For example, with rows A1 (fee 10.00)
        // and B2 (fee 5.50) checked and all others 0, the count is 2 and the total 15.50 goes to
        // StringUtil.decimalFormat. orderNumList becomes "A1,B2,".
        BigDecimal integerData = new BigDecimal(0.0);
        StringBuilder stringBuilder = new StringBuilder();
        int checkNumData = 0;
        for (int i = 0; i < refundTimeResults.size(); i++) {
            if (refundTimeResults.get(i).getTvComplete() == 1) {
                checkNumData = checkNumData + 1;
                integerData = integerData.add(refundTimeResults.get(i).getOrderfee());
                stringBuilder.append(refundTimeResults.get(i).getOrderid() + ",");
            }
        }
        checkNum.setText(checkNumData + "");
        totalMoney.setText(StringUtil.decimalFormat(integerData) + "");
        // Rewritten on every tap, so the next button sends the current selection.
        orderNumList = stringBuilder.toString();
    }
}
