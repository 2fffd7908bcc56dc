/*
 * Handles account top-ups through two payment channels and loads the related configuration. Each
 * method shows progress, sends the RequestBody to one model call, composes with
 * RetrofitThirdChange and subscribes a BaseSubscriber. On success progress is dismissed and the
 * typed result goes to showAlipay, showWechatpay or showConfig; on error the base haveError hook
 * runs and progress is dismissed.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.ConfigResult;
import com.cq.gdql.entity.result.PayAlipayResult;
import com.cq.gdql.entity.result.PayWechatpayResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.RechargeContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class RechargePresenter extends BasePresenter<RechargeContract.IRechargeModel, RechargeContract.IRechargeView> {

    @Inject
    public RechargePresenter(RechargeContract.IRechargeModel iRechargeModel, RechargeContract.IRechargeView iRechargeView) {
        super(iRechargeModel, iRechargeView);
    }

    /**
     * Alipay top-up; reuses PayAlipayResult and the showAlipay view call in the same way as
     * PayPresenter's alipay.
     */
    public void alipayrecharge(RequestBody body){
        mView.showProgress();
        mModel.alipayrecharge(body).compose(new RetrofitThirdChange<PayAlipayResult>()).subscribe(new BaseSubscriber<PayAlipayResult>() {
            @Override
            public void onSuccess(PayAlipayResult payAlipayResult) {
                mView.dismissProgress();
                mView.showAlipay(payAlipayResult);
            }

            @Override
            protected void haveError() {
                super.haveError();
                mView.dismissProgress();
            }
        });
    }

    /**
     * WeChat top-up, returning a PayWechatpayResult to showWechatpay once progress is gone.
     */
    public void wechatrecharge(RequestBody body){
        mView.showProgress();
        mModel.wechatrecharge(body).compose(new RetrofitThirdChange<PayWechatpayResult>()).subscribe(new BaseSubscriber<PayWechatpayResult>() {
            @Override
            public void onSuccess(PayWechatpayResult payWechatpayResult) {
                mView.dismissProgress();
                mView.showWechatpay(payWechatpayResult);
            }

            @Override
            protected void haveError() {
                super.haveError();
                mView.dismissProgress();
            }
        });
    }

    /**
     * Loads configuration for the recharge screen and hands the ConfigResult to showConfig; an
     * error produces no view result call.
     */
    public void getconfig(RequestBody body){
        mView.showProgress();
        mModel.getconfig(body).compose(new RetrofitThirdChange<ConfigResult>()).subscribe(new BaseSubscriber<ConfigResult>() {
            @Override
            public void onSuccess(ConfigResult result) {
                mView.dismissProgress();
                mView.showConfig(result);
            }

            @Override
            protected void haveError() {
                super.haveError();
                mView.dismissProgress();
            }
        });
    }

}
