/*
 * Looks up the result of a payment. payresultsearch shows progress, sends the JSON text and pay
 * type to the model, and on success dismisses progress and passes the GenerateOrderResult to
 * showPayment.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.GenerateOrderResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.PaymentContract;

import javax.inject.Inject;

public class PaymentPresenter extends BasePresenter<PaymentContract.IPaymentModel, PaymentContract.IPaymentView> {

    @Inject
    public PaymentPresenter(PaymentContract.IPaymentModel iPaymentModel, PaymentContract.IPaymentView iPaymentView) {
        super(iPaymentModel, iPaymentView);
    }

    /**
     * Unlike the RequestBody methods in the other presenters, this one hands a raw string and an
     * int to the model, which decides how they are sent; an error runs the base haveError hook,
     * then only dismisses progress.
     */
    public void payresultsearch(String jsoninfo, int paytype){
       mView.showProgress();
        mModel.payresultsearch(jsoninfo, paytype).compose(new RetrofitThirdChange<GenerateOrderResult>()).subscribe(new BaseSubscriber<GenerateOrderResult>() {
            @Override
            public void onSuccess(GenerateOrderResult generateOrderResult) {
                mView.dismissProgress();
                mView.showPayment(generateOrderResult);
            }

            @Override
            protected void haveError() {
                super.haveError();
                mView.dismissProgress();
            }
        });
    }

}
