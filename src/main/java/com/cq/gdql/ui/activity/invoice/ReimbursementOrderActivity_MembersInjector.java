/*
 * Dagger members injector for the order-list screen: each injectMembers call asks the provider for
 * a presenter and passes it to the base activity's injector, which assigns it as the activity's
 * presenter.
 */
package com.cq.gdql.ui.activity.invoice;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.mvp.presenter.ReimbursementOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReimbursementOrderActivity_MembersInjector implements MembersInjector<ReimbursementOrderActivity> {
  /**
   * Supplies the presenter each time injection runs.
   */
  private final Provider<ReimbursementOrderPresenter> mPresenterProvider;

  public ReimbursementOrderActivity_MembersInjector(
      Provider<ReimbursementOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReimbursementOrderActivity> create(
      Provider<ReimbursementOrderPresenter> mPresenterProvider) {
    return new ReimbursementOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReimbursementOrderActivity instance) {
    // The presenter is obtained at injection time, not when this injector is constructed.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
