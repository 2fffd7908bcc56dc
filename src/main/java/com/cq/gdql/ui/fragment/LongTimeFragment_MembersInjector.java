/*
 * Dagger members injector for LongTimeFragment: it holds a Provider of ByLongTimePresenter and, in
 * injectMembers, takes an instance from it and stores it through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.cq.gdql.ui.fragment;

import com.cq.gdql.base.BaseFragment_MembersInjector;
import com.cq.gdql.mvp.presenter.ByLongTimePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LongTimeFragment_MembersInjector implements MembersInjector<LongTimeFragment> {
    private final Provider<ByLongTimePresenter> mPresenterProvider;

    public LongTimeFragment_MembersInjector(Provider<ByLongTimePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LongTimeFragment> create(Provider<ByLongTimePresenter> mPresenterProvider) {
        return new LongTimeFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LongTimeFragment instance) {
        // get is called on every injection, so the provider's scoping decides whether fragments
        // share one presenter.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
