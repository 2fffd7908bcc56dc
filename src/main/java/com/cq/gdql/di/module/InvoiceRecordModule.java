/*
 * Binds the invoice record screen: provideView returns the view passed to the constructor, while
 * provideModel builds a fresh InvoiceRecordModel from the injected Api each time it is called.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.InvoiceRecordContract;
import com.cq.gdql.mvp.model.InvoiceRecordModel;

import dagger.Provides;

@dagger.Module
public class InvoiceRecordModule {

    /**
     * Never reassigned after construction, so every provideView call returns this same object.
     */
    private InvoiceRecordContract.IInvoiceRecordView mView;

    public InvoiceRecordModule(InvoiceRecordContract.IInvoiceRecordView view) {
        this.mView = view;
    }

    @Provides
    public InvoiceRecordContract.IInvoiceRecordView provideView() {
        return mView;
    }

    @Provides
    public InvoiceRecordContract.IInvoiceRecordModel provideModel(Api api) {
        return new InvoiceRecordModel(api);
    }
}
