/*
 * Drives a payment screen by turning each view request into one model call. Every public method
 * first shows progress on the view, then asks the model for a request built from the caller's
 * RequestBody. The resulting stream goes through RetrofitThirdChange and is subscribed with a
 * BaseSubscriber whose overridden hooks report back to the view. On success the typed result goes
 * to a matching view method; on error the base haveError hook runs and then progress is dismissed.
 * The methods keep no state of their own beyond the inherited model and view, so they can be
 * called in any order, and each call starts its own request.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.entity.result.GetonlinebussinessResult;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.entity.result.PayAlipayResult;
import com.cq.gdql.entity.result.PayWechatpayResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.PayContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Binds PayContract's model and view types to BasePresenter, so mModel and mView below have the
 * contract's interfaces.
 */
public class PayPresenter extends BasePresenter<PayContract.IPayModel, PayContract.IPayView> {

    @Inject
    public PayPresenter(PayContract.IPayModel iPayModel, PayContract.IPayView iPayView) {
        super(iPayModel, iPayView);
    }

    /**
     * Balance payment: the String reply's content is never read, and a reply with or without data
     * both end in showPayYue, so the view learns only that the call succeeded.
     */
    public void yue(RequestBody body){
        mView.showProgress();
        mModel.yue(body).compose(new RetrofitThirdChange<String>()).subscribe(new BaseSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                mView.showPayYue();
                mView.dismissProgress();
            }

            // Covers the success case the base subscriber sends here instead of onSuccess; super
            // runs first so the base handling is kept before the view is told.
            @Override
            protected void onSuccessWithoutData() {
                super.onSuccessWithoutData();
                mView.showPayYue();
            }

            // super.haveError runs before dismissing progress so the base error handling still
            // happens; the view gets no result call on this path.
            @Override
            protected void haveError() {
                super.haveError();
                mView.dismissProgress();
            }
        });
    }

    /**
     * Alipay request: on success progress is dismissed before the PayAlipayResult reaches
     * showAlipay, so the view acts on the result with no progress shown.
     */
    public void alipay(RequestBody body){
        mView.showProgress();
        mModel.alipay(body).compose(new RetrofitThirdChange<PayAlipayResult>()).subscribe(new BaseSubscriber<PayAlipayResult>() {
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
     * WeChat Pay request, the same shape as alipay, with PayWechatpayResult handed to
     * showWechatpay after progress is dismissed.
     */
    public void wechatpay(RequestBody body){
        mView.showProgress();
        mModel.wechatpay(body).compose(new RetrofitThirdChange<PayWechatpayResult>()).subscribe(new BaseSubscriber<PayWechatpayResult>() {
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
     * Loads order information and passes the MyOrderListResult to showOrder; an error leaves the
     * view without an order call.
     */
    public void getorderinfos(RequestBody body){
        mView.showProgress();
        mModel.getorderinfos(body).compose(new RetrofitThirdChange<MyOrderListResult>()).subscribe(new BaseSubscriber<MyOrderListResult>() {
            @Override
            public void onSuccess(MyOrderListResult  myOrderListResult) {
                mView.dismissProgress();
                mView.showOrder( myOrderListResult);
            }

            @Override
            protected void haveError() {
                super.haveError();
                mView.dismissProgress();
            }
        });
    }

    /**
     * Loads car information for this screen and hands the CarInfoListResult to showCar once
     * progress is dismissed.
     */
    public void getCarinfosResult(RequestBody body){
        mView.showProgress();
        mModel.getCarinfosResult(body).compose(new RetrofitThirdChange<CarInfoListResult>())
                .subscribe(new BaseSubscriber<CarInfoListResult>() {
                    @Override
                    public void onSuccess(CarInfoListResult carInfoListResult) {
                        mView.dismissProgress();
                        mView.showCar( carInfoListResult);
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }

    /**
     * Fetches the online business data and passes the GetonlinebussinessResult to showBussiness;
     * errors only dismiss progress after the base hook.
     */
    public void getonlinebussiness(RequestBody body){
        mView.showProgress();
        mModel.getonlinebussiness(body).compose(new RetrofitThirdChange<GetonlinebussinessResult>())
                .subscribe(new BaseSubscriber<GetonlinebussinessResult>() {
                    @Override
                    public void onSuccess(GetonlinebussinessResult getonlinebussinessResult) {
                        mView.dismissProgress();
                        mView.showBussiness(getonlinebussinessResult);
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }

}
