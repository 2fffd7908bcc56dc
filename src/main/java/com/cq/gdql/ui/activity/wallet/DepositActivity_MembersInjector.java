/*
 * Supplies DepositActivity's presenter: injectMembers takes a RechargePresenter from the provider
 * and stores it through BaseActivity_MembersInjector, so mPresenter is set only once injection has
 * run.
 */
package com.cq.gdql.ui.activity.wallet;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.mvp.presenter.RechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositActivity_MembersInjector implements MembersInjector<DepositActivity> {
  private final Provider<RechargePresenter> mPresenterProvider;

  public DepositActivity_MembersInjector(Provider<RechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DepositActivity> create(
      Provider<RechargePresenter> mPresenterProvider) {
    return new DepositActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DepositActivity instance) {
    // The provider is asked at injection time, not at construction, so each injectMembers call
    // uses its own get() result.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
