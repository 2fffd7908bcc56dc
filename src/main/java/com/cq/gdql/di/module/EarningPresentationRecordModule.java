/*
 * Dagger module for EarningPresentationRecordContract: it hands out the view given to its
 * constructor and creates an EarningPresentationRecordModel around the injected Api.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.EarningPresentationRecordContract;
import com.cq.gdql.mvp.model.EarningPresentationRecordModel;

import dagger.Provides;

@dagger.Module
public class EarningPresentationRecordModule {

    private EarningPresentationRecordContract.IEarningPresentationRecordView mView;

    public EarningPresentationRecordModule(EarningPresentationRecordContract.IEarningPresentationRecordView view) {
        this.mView = view;
    }

    @Provides
    public EarningPresentationRecordContract.IEarningPresentationRecordView providerView() {
        return mView;
    }

    /**
     * Each call builds a new model; the Api argument comes from the component's own binding for
     * Api.
     */
    @Provides
    public EarningPresentationRecordContract.IEarningPresentationRecordModel providerModel(Api api) {
        return new EarningPresentationRecordModel(api);
    }
}
