/*
 * Fills ByTimeActivity's presenter from a Provider, handing the value to
 * BaseActivity_MembersInjector so the base class field is set.
 */
package com.cq.gdql.ui.activity;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.mvp.presenter.ByTimeAPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ByTimeActivity_MembersInjector implements MembersInjector<ByTimeActivity> {
  private final Provider<ByTimeAPresenter> mPresenterProvider;

  public ByTimeActivity_MembersInjector(Provider<ByTimeAPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ByTimeActivity> create(
      Provider<ByTimeAPresenter> mPresenterProvider) {
    return new ByTimeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ByTimeActivity instance) {
    // Calls get() once per injection. Whether this gives a new presenter or a shared one depends
    // on the provider passed in.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
