/*
 * Injects a DepositMsgActivity. Each injectMembers call takes one presenter from the provider and
 * passes it to BaseActivity_MembersInjector.injectMPresenter, which fills the activity's inherited
 * presenter field. create is a static shortcut for the constructor.
 */
package com.cq.gdql.ui.activity.wallet;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.mvp.presenter.DepositMsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositMsgActivity_MembersInjector implements MembersInjector<DepositMsgActivity> {
  private final Provider<DepositMsgPresenter> mPresenterProvider;

  public DepositMsgActivity_MembersInjector(Provider<DepositMsgPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DepositMsgActivity> create(
      Provider<DepositMsgPresenter> mPresenterProvider) {
    return new DepositMsgActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DepositMsgActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
