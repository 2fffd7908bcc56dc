/*
 * Dagger members injector for ByDayCarInfoActivity: it holds a presenter provider and, in
 * injectMembers, sets the activity's mPresenter through the base activity's injector.
 */
package com.cq.gdql.ui.activity;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.mvp.presenter.ByDayCarInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ByDayCarInfoActivity_MembersInjector
    implements MembersInjector<ByDayCarInfoActivity> {
  private final Provider<ByDayCarInfoPresenter> mPresenterProvider;

  public ByDayCarInfoActivity_MembersInjector(Provider<ByDayCarInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ByDayCarInfoActivity> create(
      Provider<ByDayCarInfoPresenter> mPresenterProvider) {
    return new ByDayCarInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ByDayCarInfoActivity instance) {
    // The provider is asked again on each call, so whether instances are shared depends on that
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
