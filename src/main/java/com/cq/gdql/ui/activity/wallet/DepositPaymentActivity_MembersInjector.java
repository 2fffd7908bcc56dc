/*
 * Injects a DepositPaymentActivity. Each injectMembers call takes one PaymentPresenter from the
 * provider and hands it to BaseActivity_MembersInjector.injectMPresenter, which sets the
 * activity's inherited presenter field. The static create method is a shortcut for the
 * constructor.
 */
package com.cq.gdql.ui.activity.wallet;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.mvp.presenter.PaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositPaymentActivity_MembersInjector implements MembersInjector<DepositPaymentActivity> {
  private final Provider<PaymentPresenter> mPresenterProvider;

  public DepositPaymentActivity_MembersInjector(Provider<PaymentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DepositPaymentActivity> create(
      Provider<PaymentPresenter> mPresenterProvider) {
    return new DepositPaymentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DepositPaymentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
