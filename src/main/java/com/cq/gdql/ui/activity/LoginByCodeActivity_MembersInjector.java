/*
 * Gives a LoginByCodeActivity its presenter. injectMembers gets a LoginByCodePresenter from the
 * provider and passes it, together with the activity, to injectMPresenter.
 */
package com.cq.gdql.ui.activity;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.mvp.presenter.LoginByCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginByCodeActivity_MembersInjector
    implements MembersInjector<LoginByCodeActivity> {
  private final Provider<LoginByCodePresenter> mPresenterProvider;

  public LoginByCodeActivity_MembersInjector(Provider<LoginByCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginByCodeActivity> create(
      Provider<LoginByCodePresenter> mPresenterProvider) {
    return new LoginByCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginByCodeActivity instance) {
    // The provider is read at injection time, not in the constructor, so the presenter is only
    // asked for when an activity is actually injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
