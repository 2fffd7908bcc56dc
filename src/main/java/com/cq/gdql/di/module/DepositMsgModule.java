/*
 * Dagger module that supplies DepositMsgContract's view, set once by the constructor, and a
 * DepositMsgModel constructed around the injected Api.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.DepositMsgContract;
import com.cq.gdql.mvp.model.DepositMsgModel;

import dagger.Provides;

@dagger.Module
public class DepositMsgModule {

    private DepositMsgContract.IDepositMsgView mView;

    public DepositMsgModule(DepositMsgContract.IDepositMsgView view) {
        this.mView = view;
    }

    @Provides
    public DepositMsgContract.IDepositMsgView providerView() {
        return mView;
    }

    @Provides
    public DepositMsgContract.IDepositMsgModel providerModel(Api api) {
        // Creates a separate model on every call.
        return new DepositMsgModel(api);
    }
}
