/*
 * Dagger factory for RechargePresenter. It stores one provider for the model and one for the view.
 * Every get() asks both for a value and constructs a new presenter, and create is a static
 * shortcut for the constructor.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.RechargeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
    private final Provider<RechargeContract.IRechargeModel> iRechargeModelProvider;

    private final Provider<RechargeContract.IRechargeView> iRechargeViewProvider;

    public RechargePresenter_Factory(
            Provider<RechargeContract.IRechargeModel> iRechargeModelProvider,
            Provider<RechargeContract.IRechargeView> iRechargeViewProvider) {
        this.iRechargeModelProvider = iRechargeModelProvider;
        this.iRechargeViewProvider = iRechargeViewProvider;
    }

    /**
     * No caching happens here, so two calls return two different presenters built from whatever
     * the providers return at that moment.
     */
    @Override
    public RechargePresenter get() {
        return new RechargePresenter(iRechargeModelProvider.get(), iRechargeViewProvider.get());
    }

    /**
     * Same as the constructor: the two providers are stored unchanged in a new factory.
     */
    public static RechargePresenter_Factory create(
            Provider<RechargeContract.IRechargeModel> iRechargeModelProvider,
            Provider<RechargeContract.IRechargeView> iRechargeViewProvider) {
        return new RechargePresenter_Factory(iRechargeModelProvider, iRechargeViewProvider);
    }
}
