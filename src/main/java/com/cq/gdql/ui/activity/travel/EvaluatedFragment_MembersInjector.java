/*
 * Injects the fragment's presenter: injectMembers takes one presenter from the stored provider on
 * each call and places it in the fragment's mPresenter field through the base fragment injector.
 */
package com.cq.gdql.ui.activity.travel;

import com.cq.gdql.base.BaseFragment_MembersInjector;
import com.cq.gdql.mvp.presenter.EvaluationFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluatedFragment_MembersInjector implements MembersInjector<EvaluatedFragment> {
    private final Provider<EvaluationFragmentPresenter> mPresenterProvider;

    public EvaluatedFragment_MembersInjector(Provider<EvaluationFragmentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<EvaluatedFragment> create(Provider<EvaluationFragmentPresenter> mPresenterProvider) {
        return new EvaluatedFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(EvaluatedFragment instance) {
        // Each call asks the provider again, so the provider's scope decides whether a repeated
        // injection gets the same presenter.
        BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
