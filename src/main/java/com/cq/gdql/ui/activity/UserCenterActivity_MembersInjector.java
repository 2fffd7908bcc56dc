/*
 * Fills the mPresenter field declared in BaseActivity for a UserCenterActivity. Each injectMembers
 * call takes a presenter from the provider and writes it through BaseActivity_MembersInjector.
 * Whether that presenter is a new or a shared instance depends on the provider's scope.
 */
package com.cq.gdql.ui.activity;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.mvp.presenter.UserCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterActivity_MembersInjector implements MembersInjector<UserCenterActivity> {
  private final Provider<UserCenterPresenter> mPresenterProvider;

  public UserCenterActivity_MembersInjector(Provider<UserCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserCenterActivity> create(Provider<UserCenterPresenter> mPresenterProvider) {
    return new UserCenterActivity_MembersInjector(mPresenterProvider);
    }

  @Override
  public void injectMembers(UserCenterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
