/*
 * Collects a withdrawal request against the user's earnings balance and hands it to the presenter.
 * The balance is read from preferences into a label. A bottom dialog lets the user pick WeChat,
 * Alipay or bank card as the payout channel. On confirm, the account, opening bank and amount
 * fields are checked, then a header-and-body post is built, turned into JSON and sent through the
 * presenter. The field returntype links these steps: the dialog listener writes it, and both the
 * checks and the request body read it. When the presenter reports success through
 * showEarningPresentation, the screen closes.
 */
package com.cq.gdql.ui.activity.wallet;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerEarningPresentationComponent;
import com.cq.gdql.di.module.EarningPresentationModule;
import com.cq.gdql.entity.post.DrawcashPost;
import com.cq.gdql.mvp.contract.EarningPresentationContract;
import com.cq.gdql.mvp.presenter.EarningPresentationPresenter;
import com.cq.gdql.ui.dialog.PayBottomDialog;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.TextCheckUtil;
import com.cq.gdql.utils.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.math.BigDecimal;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EarningPresentationActivity extends BaseActivity<EarningPresentationPresenter> implements EarningPresentationContract.IEarningPresentationView {

    SimpleDraweeView sdvBankImg;
    TextView tvBandName;
    EditText etWithdrawalAmount;
    TextView tvProfit;
    TextView tvAccountno;
    EditText etAccountno;
    LinearLayout llAccountno;
    TextView tvOpeningbank;
    EditText etOpeningbank;
    LinearLayout llOpeningbank;
    TextView tvAllWithdrawals;
    private LinearLayout mIvWeichatSelect;
    private LinearLayout mIvAliSelect;
    private LinearLayout mIvUnionPaySelect;
    /**
     * Payout channel code: 0 WeChat, 1 Alipay, 2 bank card. It starts at 0, so WeChat is assumed
     * until the user picks something else in the dialog.
     */
    private int returntype=0;
    /**
     * Balance read in init. The "withdraw all" click also uses it to fill the amount field.
     */
    private float userprofit=0;
    @Override
    protected int setLayout() {
        return R.layout.activity_earning_presentation;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-level graph and a module that is given this view.
        // inject then sets mPresenter through the members injector.
        DaggerEarningPresentationComponent
                .builder()
                .appComponent(appComponent)
                .earningPresentationModule(new EarningPresentationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showProgress() {
        // The dialog text means "Loading data".
        showProgressDialog("数据加载中");
    }

    @Override
    public void dismissProgress() {
        dismissProgressDialog();
    }


    @Override
    protected void init(){
        // Float concatenation gives Java's float text. For example, 12.5f shows as 收益余额￥12.5元, and
        // a whole 10 shows as 10.0.
        userprofit =SPUtils.getFload("user_profit");
        tvProfit.setText("收益余额￥"+ userprofit +"元");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all_withdrawals:
                // Writes the full balance as float text, such as "12.5". This text later has to
                // get through new BigDecimal in the amount check.
                etWithdrawalAmount.setText(""+ userprofit);
                break;
            case R.id.back:
                    finish();
                break;
            case R.id.ll_select_bank://选择付款方式
                selectPaymentMethod();
                break;
            // The checks run in order: account, then opening bank (bank card only), then amount.
            // Each failure shows a toast and returns, so no request is sent.
            case R.id.btn_withdrawal://确认提现
                //首先检查账号
                if (!TextCheckUtil.isUsable(etAccountno.getText().toString())) {
                    // returntype is only ever set to 0, 1 or 2 in this class, so one of the three
                    // prompts is always chosen.
                    String message = "";
                    if (returntype == 0) {
                        message = "请输入微信账号";
                    } else if (returntype == 1) {
                        message = "请输入支付宝账号";
                    } else if (returntype == 2) {
                        message = "请输入银行卡号";
                    }
                    ToastUtils.showToastByThread(this, message);
                    return;
                }
                //如果是银联判断对否填写好银行开户地址
                if (returntype==2&&!TextCheckUtil.isUsable(etOpeningbank.getText().toString())){
                    // Only the bank-card channel needs an opening bank. For the other channels
                    // that row is hidden and skipped here.
                    ToastUtils.showToastByThread(this, "请输入银行卡开户行");
                    return;
                }
                // The amount must be non-empty and parseable by new BigDecimal, which is used
                // again when the request is built.
                if (!TextCheckUtil.isUsable(etWithdrawalAmount.getText().toString())) {
                    ToastUtils.showToastByThread(this, "请输入您要提现的金额");
                    return;
                }
                // The parsed value is thrown away; this is only a check. "12.5" passes, while
                // "12.5.3" or "." throws and shows the same prompt as an empty field.
                try {
                    new BigDecimal(etWithdrawalAmount.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtils.showToastByThread(this, "请输入您要提现的金额");
                    return;
                }
                //提现请求
                submitEarningPresentation();
                break;
        }
    }

    //选择支付方式
    private void selectPaymentMethod(){
        // A fresh layout is inflated each time the dialog opens, and the three option fields are
        // overwritten with the new views.
        View view = getLayoutInflater().inflate(R.layout.dialog_pay_type, null);
        mIvWeichatSelect = (LinearLayout) view.findViewById(R.id.ll_pay_weichat);
        mIvAliSelect = (LinearLayout) view.findViewById(R.id.ll_pay_ali);
        mIvUnionPaySelect = (LinearLayout) view.findViewById(R.id.ll_pay_yinlian);
        // The close icon's id is also passed. If the listener receives that view, no case matches
        // and only dismiss runs, so the current channel is kept.
        PayBottomDialog dialog = new PayBottomDialog(this, view, new int[]{R.id.ll_pay_weichat, R.id.ll_pay_ali, R.id.ll_pay_yinlian, R.id.iv_close_dialog});
        dialog.bottmShow();
        dialog.setOnBottomItemClickListener(new PayBottomDialog.OnBottomItemClickListener() {
            @Override
            public void onBottomItemClick(PayBottomDialog dialog1, View view) {
                switch (view.getId()) {
                    case R.id.ll_pay_weichat://微信提现
                        // Each case updates the channel code, icon, name, hint and label together,
                        // so what is shown always matches what will be sent.
                        returntype = 0;
                        sdvBankImg.setImageResource(R.mipmap.weixin_icon);
                        tvBandName.setText("微信");
                        etAccountno.setHint(new SpannableString("请输入微信账号"));
                        tvAccountno.setText("微信账号");
                        llOpeningbank.setVisibility(View.GONE);
                        break;
                    case R.id.ll_pay_ali://支付宝提现
                        returntype =1;
                        sdvBankImg.setImageResource(R.mipmap.zhifubao_icon);
                        tvBandName.setText("支付宝");
                        etAccountno.setHint(new SpannableString("请输入支付宝账号"));
                        tvAccountno.setText("支付宝账号");
                        llOpeningbank.setVisibility(View.GONE);
                        break;
                    case R.id.ll_pay_yinlian://银联提现
                        returntype = 2;
                        sdvBankImg.setImageResource(R.mipmap.yinlian_icon);
                        tvBandName.setText("银行卡");
                        etAccountno.setHint(new SpannableString("请输入银行卡号"));
                        tvAccountno.setText("银行卡号");
                        // Only the bank-card case shows the opening-bank row, which matches the
                        // extra check in onViewClicked and the extra body field.
                        llOpeningbank.setVisibility(View.VISIBLE);
                        break;
                }
                // Runs for every clicked item, after any channel change.
                dialog.dismiss();
            }
        });
    }
    //提交提现申请
    private void submitEarningPresentation(){
        // The JSON has a header (channel code and name, transaction id, token) and a body (user,
        // channel, account, amount and, for bank card only, opening bank).
        DrawcashPost post=new DrawcashPost();
        DrawcashPost.HeaderBean header=new DrawcashPost.HeaderBean();
        header.setChannelcode("ANDROIDPASSENGER");
        header.setChannelname("乘客安卓端");
        header.setTransid(HeaderBeanUtils.TRANSID);
        // The token comes from the "uutoken" preference key, and the user id below from "user_id".
        header.setUserToken(SPUtils.getStringData("uutoken"));
        DrawcashPost.BodyBean body=new DrawcashPost.BodyBean();
        body.setUserid(SPUtils.getStringData("user_id"));
        body.setReturntype(returntype);
        body.setAccountno(etAccountno.getText().toString());
        // The amount is parsed again. onViewClicked has already checked it parses, so this cannot
        // throw when called from there.
        body.setDrawcashfee(new BigDecimal(etWithdrawalAmount.getText().toString()));
        // For WeChat and Alipay the opening bank is left unset, even if the hidden field still
        // holds text.
        if (returntype==2){
            body.setOpeningbank(etOpeningbank.getText().toString());
        }
        post.setHeader(header);
        post.setBody(body);
        Gson gson=new Gson();
        String s=gson.toJson(post);
        // The media type has no charset, so OkHttp 3 encodes the string as UTF-8.
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json"),s);
        // mPresenter was set during setupActivityComponent. The outcome comes back through
        // showEarningPresentation or showError.
        mPresenter.adddrawcash(requestBody);
    }
    @Override
    public void showError(String message) {

    }

    /**
     * Closing the screen on success means the balance label here never needs refreshing.
     */
    @Override
    public void showEarningPresentation() {//提现申请成功
        finish();
    }
}
