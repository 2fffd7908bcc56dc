/*
 * Binds the make invoice screen: providerView hands back the constructor's view unchanged, and
 * providerModel builds a fresh MakeInvoiceModel from the injected Api every time it runs.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.MakeInvoiceContract;
import com.cq.gdql.mvp.model.MakeInvoiceModel;

import dagger.Provides;

@dagger.Module
public class MakeInvoiceModule {

    /**
     * Set only by the constructor.
     */
    private MakeInvoiceContract.IMakeInvoiceView mView;

    public MakeInvoiceModule(MakeInvoiceContract.IMakeInvoiceView view) {
        this.mView = view;
    }

    @Provides
    public MakeInvoiceContract.IMakeInvoiceView providerView() {
        return mView;
    }

    @Provides
    public MakeInvoiceContract.IMakeInvoiceModel providerModel(Api api) {
        return new MakeInvoiceModel(api);
    }
}
