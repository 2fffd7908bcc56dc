/*
 * Supplies ByFreeCarActivity's presenter. Each injectMembers call asks the provider for a
 * ByTimeAPresenter and passes it to BaseActivity_MembersInjector.injectMPresenter along with the
 * activity.
 */
package com.cq.gdql.ui.activity;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.mvp.presenter.ByTimeAPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ByFreeCarActivity_MembersInjector implements MembersInjector<ByFreeCarActivity> {
    /**
     * Asked for a presenter once per injection.
     */
    private final Provider<ByTimeAPresenter> mPresenterProvider;

    public ByFreeCarActivity_MembersInjector(Provider<ByTimeAPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * A static factory that does the same as the constructor.
     */
    public static MembersInjector<ByFreeCarActivity> create(Provider<ByTimeAPresenter> mPresenterProvider) {
        return new ByFreeCarActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ByFreeCarActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
