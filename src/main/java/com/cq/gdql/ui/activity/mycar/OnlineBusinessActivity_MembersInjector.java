/*
 * Dagger members injector for OnlineBusinessActivity. It holds a presenter provider, and each
 * injectMembers call asks that provider for a presenter. It then hands the presenter to the shared
 * BaseActivity injection helper, which puts it on the activity.
 */
package com.cq.gdql.ui.activity.mycar;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.mvp.presenter.OnlineBusinessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineBusinessActivity_MembersInjector implements MembersInjector<OnlineBusinessActivity> {
  private final Provider<OnlineBusinessPresenter> mPresenterProvider;

  public OnlineBusinessActivity_MembersInjector(Provider<OnlineBusinessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnlineBusinessActivity> create(Provider<OnlineBusinessPresenter> mPresenterProvider) {
    return new OnlineBusinessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnlineBusinessActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
