/*
 * Binds the my order screen: providerView returns the constructor's view, and providerModel
 * creates a new MyOrderModel around the injected Api on each call.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.MyOrderContract;
import com.cq.gdql.mvp.model.MyOrderModel;

import dagger.Provides;

@dagger.Module
public class MyOrderModule {

    /**
     * Never changed after the constructor.
     */
    private MyOrderContract.IMyOrderView mView;

    public MyOrderModule(MyOrderContract.IMyOrderView view) {
        this.mView = view;
    }

    @Provides
    public MyOrderContract.IMyOrderView providerView() {
        return mView;
    }

    @Provides
    public MyOrderContract.IMyOrderModel providerModel(Api api) {
        return new MyOrderModel(api);
    }
}
