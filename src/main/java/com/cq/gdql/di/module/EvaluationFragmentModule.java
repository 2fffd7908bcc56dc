/*
 * Declares the bindings for the evaluation fragment screen: the view given to the constructor is
 * returned as is, and the model is built from the injected Api.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.EvaluationFragmentContract;
import com.cq.gdql.mvp.model.EvaluationFragmentModel;

import dagger.Provides;

@dagger.Module
public class EvaluationFragmentModule {

    /**
     * Fixed at construction, so providerView hands back this same reference on every call.
     */
    private EvaluationFragmentContract.IEvaluationFragmentView mView;

    public EvaluationFragmentModule(EvaluationFragmentContract.IEvaluationFragmentView view) {
        this.mView = view;
    }

    @Provides
    public EvaluationFragmentContract.IEvaluationFragmentView providerView() {
        return mView;
    }

    @Provides
    public EvaluationFragmentContract.IEvaluationFragmentModel providerModel(Api api) {
        // A fresh EvaluationFragmentModel is built on every call, and nothing here caches it.
        return new EvaluationFragmentModel(api);
    }
}
