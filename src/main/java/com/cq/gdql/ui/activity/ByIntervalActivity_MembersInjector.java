/*
 * Dagger members injector for ByIntervalActivity. Each injectMembers call takes a fresh presenter
 * from the provider and hands it to the base-class injector, which stores it in the activity's
 * mPresenter field.
 */
package com.cq.gdql.ui.activity;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.mvp.presenter.ByTimeAPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ByIntervalActivity_MembersInjector implements MembersInjector<ByIntervalActivity> {
  private final Provider<ByTimeAPresenter> mPresenterProvider;

  public ByIntervalActivity_MembersInjector(Provider<ByTimeAPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ByIntervalActivity> create(
      Provider<ByTimeAPresenter> mPresenterProvider) {
    return new ByIntervalActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ByIntervalActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
