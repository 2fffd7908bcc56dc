/*
 * Dagger members injector for ReimbursementFailActivity; it is typed to
 * ReimbursementMakePresenter, so that is the presenter the activity receives. injectMembers takes
 * one presenter from the provider and passes it to the shared BaseActivity injector, which sets
 * mPresenter.
 */
package com.cq.gdql.ui.activity.invoice;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.mvp.presenter.ReimbursementMakePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReimbursementFailActivity_MembersInjector implements MembersInjector<ReimbursementFailActivity> {
    private final Provider<ReimbursementMakePresenter> mPresenterProvider;

    public ReimbursementFailActivity_MembersInjector(
            Provider<ReimbursementMakePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ReimbursementFailActivity> create(
            Provider<ReimbursementMakePresenter> mPresenterProvider) {
        return new ReimbursementFailActivity_MembersInjector(mPresenterProvider);

    }

    @Override
    public void injectMembers(ReimbursementFailActivity instance) {
        // Any change to the activity's presenter type has to match this provider type, or the
        // injection will not compile.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
