/*
 * Binds the reimbursement-order view passed to the constructor, and a ReimbursementOrderModel
 * created from the injected Api, so Dagger can supply both wherever they are requested.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.ReimbursementOrderContract;
import com.cq.gdql.mvp.model.ReimbursementOrderModel;

import dagger.Provides;

@dagger.Module
public class ReimbursementOrderModule {

    private ReimbursementOrderContract.IReimbursementOrderView mView;

    public ReimbursementOrderModule(ReimbursementOrderContract.IReimbursementOrderView view) {
        this.mView = view;
    }

    @Provides
    public ReimbursementOrderContract.IReimbursementOrderView providerView() {
        return mView;
    }

    @Provides
    public ReimbursementOrderContract.IReimbursementOrderModel providerModel(Api api) {
        // This method is unscoped, so each request yields a new model instance.
        return new ReimbursementOrderModel(api);
    }
}
