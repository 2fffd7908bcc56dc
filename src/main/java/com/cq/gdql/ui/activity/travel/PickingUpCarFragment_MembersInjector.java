/*
 * Dagger members injector: each injectMembers call takes a presenter from the provider and stores
 * it into the fragment through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.cq.gdql.ui.activity.travel;

import com.cq.gdql.base.BaseFragment_MembersInjector;
import com.cq.gdql.mvp.presenter.PickingUpCarFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickingUpCarFragment_MembersInjector implements MembersInjector<PickingUpCarFragment> {
    private final Provider<PickingUpCarFragmentPresenter> mPresenterProvider;

    public PickingUpCarFragment_MembersInjector(Provider<PickingUpCarFragmentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PickingUpCarFragment> create(Provider<PickingUpCarFragmentPresenter> mPresenterProvider) {
        return new PickingUpCarFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PickingUpCarFragment instance) {
        // get() is called on each injection, so the provider's scope decides whether fragments
        // share a presenter.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
