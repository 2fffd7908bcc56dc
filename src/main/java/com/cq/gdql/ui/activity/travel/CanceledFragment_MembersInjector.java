/*
 * Dagger members injector for CanceledFragment. create wraps a presenter Provider, and each
 * injectMembers call takes one presenter from it and stores it through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.cq.gdql.ui.activity.travel;

import com.cq.gdql.base.BaseFragment_MembersInjector;
import com.cq.gdql.mvp.presenter.CanceledFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CanceledFragment_MembersInjector
    implements MembersInjector<CanceledFragment> {
  private final Provider<CanceledFragmentPresenter> mPresenterProvider;

  public CanceledFragment_MembersInjector(Provider<CanceledFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CanceledFragment> create(
      Provider<CanceledFragmentPresenter> mPresenterProvider) {
    return new CanceledFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CanceledFragment instance) {
      // Whether get returns a new or a shared presenter depends on how the component scopes it.
      BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
