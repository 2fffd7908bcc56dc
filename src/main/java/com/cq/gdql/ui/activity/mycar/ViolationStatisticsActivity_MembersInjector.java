/*
 * Injects ViolationStatisticsActivity by taking a presenter from the provider and passing it to
 * BaseActivity_MembersInjector.injectMPresenter. get() is called on every injectMembers call, so
 * whether instances are shared depends on the provider's scope.
 */
package com.cq.gdql.ui.activity.mycar;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.mvp.presenter.ViolationStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViolationStatisticsActivity_MembersInjector
    implements MembersInjector<ViolationStatisticsActivity> {
  private final Provider<ViolationStatisticsPresenter> mPresenterProvider;

  public ViolationStatisticsActivity_MembersInjector(
      Provider<ViolationStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ViolationStatisticsActivity> create(
      Provider<ViolationStatisticsPresenter> mPresenterProvider) {
    return new ViolationStatisticsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ViolationStatisticsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
