/*
 * Gives UsingCarFragment its presenter from a Dagger provider. create wraps the provider, and
 * injectMembers stores a presenter into the fragment through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.cq.gdql.ui.activity.travel;

import com.cq.gdql.base.BaseFragment_MembersInjector;
import com.cq.gdql.mvp.presenter.UsingCarFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsingCarFragment_MembersInjector implements MembersInjector<UsingCarFragment> {
  private final Provider<UsingCarFragmentPresenter> mPresenterProvider;

  public UsingCarFragment_MembersInjector(Provider<UsingCarFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UsingCarFragment> create(
      Provider<UsingCarFragmentPresenter> mPresenterProvider) {
    return new UsingCarFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UsingCarFragment instance) {
    // Every call asks the provider again, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
