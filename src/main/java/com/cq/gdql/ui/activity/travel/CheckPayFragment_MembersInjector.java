/*
 * Dagger members injector for CheckPayFragment. create wraps a presenter Provider, and each
 * injectMembers call takes one presenter from it and stores it through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.cq.gdql.ui.activity.travel;

import com.cq.gdql.base.BaseFragment_MembersInjector;
import com.cq.gdql.mvp.presenter.CheckPayFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckPayFragment_MembersInjector
    implements MembersInjector<CheckPayFragment> {
  private final Provider<CheckPayFragmentPresenter> mPresenterProvider;

  public CheckPayFragment_MembersInjector(Provider<CheckPayFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckPayFragment> create(
      Provider<CheckPayFragmentPresenter> mPresenterProvider) {
    return new CheckPayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckPayFragment instance) {
      // Presenter lookup is deferred to injection time because the provider is held rather than a
      // presenter.
      BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
