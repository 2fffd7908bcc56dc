/*
 * Injects EvaluationFragment's presenter: the constructor or create keeps a Dagger Provider, and
 * injectMembers passes the value it supplies to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.cq.gdql.ui.activity.travel;

import com.cq.gdql.base.BaseFragment_MembersInjector;
import com.cq.gdql.mvp.presenter.EvaluationFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationFragment_MembersInjector implements MembersInjector<EvaluationFragment> {
  private final Provider<EvaluationFragmentPresenter> mPresenterProvider;

  public EvaluationFragment_MembersInjector(Provider<EvaluationFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EvaluationFragment> create(Provider<EvaluationFragmentPresenter> mPresenterProvider) {
    return new EvaluationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EvaluationFragment instance) {
    // Calls get on each injection, so what the fragment receives depends on how the provider is
    // scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
