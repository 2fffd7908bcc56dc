/*
 * Supplies RevenueStatisticsActivity with its presenter during injection: it holds a Provider of
 * RevenueStatisticsPresenter and passes the activity and a freshly obtained presenter to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.cq.gdql.ui.activity.mycar;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.mvp.presenter.RevenueStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevenueStatisticsActivity_MembersInjector implements MembersInjector<RevenueStatisticsActivity> {
  private final Provider<RevenueStatisticsPresenter> mPresenterProvider;

  public RevenueStatisticsActivity_MembersInjector(
      Provider<RevenueStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RevenueStatisticsActivity> create(
      Provider<RevenueStatisticsPresenter> mPresenterProvider) {
    return new RevenueStatisticsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RevenueStatisticsActivity instance) {
    // Calls mPresenterProvider.get() on every injection, so each injectMembers call uses whatever
    // instance the provider returns at that time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
