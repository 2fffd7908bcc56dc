/*
 * Supplies ChangePassWordActivity's presenter through Dagger. injectMembers takes a presenter from
 * the stored provider on each call and hands it, together with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter, which sets it on the activity. create is a static
 * factory that gives the same result as the constructor.
 */
package com.cq.gdql.ui.activity;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.mvp.presenter.ChangePassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePassWordActivity_MembersInjector implements MembersInjector<ChangePassWordActivity> {
  private final Provider<ChangePassPresenter> mPresenterProvider;
  
  public ChangePassWordActivity_MembersInjector(Provider<ChangePassPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }
  
  public static MembersInjector<ChangePassWordActivity> create(Provider<ChangePassPresenter> mPresenterProvider) {
    return new ChangePassWordActivity_MembersInjector(mPresenterProvider);
  }
  
  public void injectMembers(ChangePassWordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
  }
}
