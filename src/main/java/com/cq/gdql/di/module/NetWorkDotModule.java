/*
 * Binds the NetWorkDot screen: provideView returns the stored view as is, and provideModel wraps
 * the injected Api in a new NetWorkDotModel each time.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.NetWorkDotContract;

import dagger.Provides;

@dagger.Module
public class NetWorkDotModule {

    /**
     * Assigned only in the constructor.
     */
    private NetWorkDotContract.NetWorkDotView mView;

    public NetWorkDotModule(NetWorkDotContract.NetWorkDotView view) {
        this.mView = view;
    }

    @Provides
    public NetWorkDotContract.NetWorkDotView provideView() {
        return mView;
    }

    @Provides
    public NetWorkDotContract.NetWorkDotModel provideModel(Api api) {
        return new com.cq.gdql.mvp.model.NetWorkDotModel(api);
    }
}
