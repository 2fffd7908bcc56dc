/*
 * Requests an invoice for an order. orderReceipt shows progress, sends the RequestBody to the
 * model's orderreceipt call, adapts the stream with RetrofitThirdChange and subscribes. On success
 * the InvoiceResult goes to showMakeInvoice, and both success and error close the progress
 * indicator.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.InvoiceResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.MakeInvoiceContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class MakeInvoicePresenter extends BasePresenter<MakeInvoiceContract.IMakeInvoiceModel, MakeInvoiceContract.IMakeInvoiceView> {
    @Inject
    public MakeInvoicePresenter(MakeInvoiceContract.IMakeInvoiceModel model, MakeInvoiceContract.IMakeInvoiceView view) {
        super(model, view);
    }


    public void orderReceipt(RequestBody body) {

        mView.showProgress();
        mModel.orderreceipt(body)
                .compose(new RetrofitThirdChange<InvoiceResult>())
                .subscribe(new BaseSubscriber<InvoiceResult>() {
                    @Override
                    public void onSuccess(InvoiceResult data) {
                        mView.dismissProgress();
                        mView.showMakeInvoice(data);
                    }

                    @Override
                    protected void haveError() {
                        // Base error handling runs before the dismiss. Dropping the dismiss would
                        // leave the indicator up after a failed request.
                        super.haveError();
                        mView.dismissProgress();
                    }
                });

    }
}
