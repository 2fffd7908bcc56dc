/*
 * Lets Dagger inject the reimbursement-make view that was passed to the constructor, and a
 * ReimbursementMakeModel built around the app's Api.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.ReimbursementMakeContract;
import com.cq.gdql.mvp.model.ReimbursementMakeModel;

import dagger.Provides;

@dagger.Module
public class ReimbursementMakeModule {

    private ReimbursementMakeContract.IReimbursementMakeView mView;

    public ReimbursementMakeModule(ReimbursementMakeContract.IReimbursementMakeView view) {
        mView = view;
    }

    @Provides
    public ReimbursementMakeContract.IReimbursementMakeView providerView() {
        return mView;
    }

    @Provides
    public ReimbursementMakeContract.IReimbursementMakeModel providerModel(Api api) {
        // This method has no scope annotation, so every request for the model builds a fresh
        // instance around the supplied Api.
        return new ReimbursementMakeModel(api);
    }
}
