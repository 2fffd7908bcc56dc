/*
 * Binds the forgot password screen: provideView returns the view passed in, and provideModel wraps
 * the injected Api in a new ForgotPassModel on each call.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.api.Api;
import com.cq.gdql.mvp.contract.ForgotPassContract;

import dagger.Provides;

@dagger.Module
public class ForgotPassModule {

    /**
     * Set once in the constructor and never replaced.
     */
    private ForgotPassContract.ForgotPassView mView;

    public ForgotPassModule(ForgotPassContract.ForgotPassView view) {
        this.mView = view;
    }

    @Provides
    public ForgotPassContract.ForgotPassView provideView() {
        return mView;
    }

    @Provides
    public ForgotPassContract.ForgotPassModel provideModel(Api api) {
        return new com.cq.gdql.mvp.model.ForgotPassModel(api);
    }
}
