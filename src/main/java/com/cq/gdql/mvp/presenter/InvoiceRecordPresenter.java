/*
 * Fetches the invoice record list for one screen. getreceiptlog shows progress, sends the body
 * through the model, adapts the stream with RetrofitThirdChange and subscribes with a
 * BaseSubscriber that forwards the list to the view.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.entity.result.InvoicesResult;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.InvoiceRecordContract;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class InvoiceRecordPresenter extends BasePresenter<InvoiceRecordContract.IInvoiceRecordModel, InvoiceRecordContract.IInvoiceRecordView> {

    @Inject
    public InvoiceRecordPresenter(InvoiceRecordContract.IInvoiceRecordModel model,
                                  InvoiceRecordContract.IInvoiceRecordView view) {
        super(model, view);
    }

    public void getreceiptlog(RequestBody body) {
        mView.showProgress();
        mModel.getreceiptlog(body)
                .compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<List<InvoicesResult>>() {
                    @Override
                    public void onSuccess(List<InvoicesResult> result) {
                        mView.showInvoiceRecord(result);
                        mView.dismissProgress();
                    }

                    @Override
                    protected void onSuccessWithoutData() {
                        super.onSuccessWithoutData();
                        mView.dismissProgress();
                    }

                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }


}
