/*
 * Injects the presenter into ForgotPassActivity. It keeps a Provider of ForgotPassPresenter, and
 * each injectMembers call takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets mPresenter.
 */
package com.cq.gdql.ui.activity;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.mvp.presenter.ForgotPassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPassActivity_MembersInjector
    implements MembersInjector<ForgotPassActivity> {
  private final Provider<ForgotPassPresenter> mPresenterProvider;

  public ForgotPassActivity_MembersInjector(Provider<ForgotPassPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgotPassActivity> create(
      Provider<ForgotPassPresenter> mPresenterProvider) {
    return new ForgotPassActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgotPassActivity instance) {
    // get() is called once per injection; whether it returns a new instance depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
