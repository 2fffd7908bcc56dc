/*
 * Dagger members injector for the reimbursement-submission screen: injectMembers asks the held
 * provider for a presenter and passes it to the base activity's injector, which assigns it as the
 * activity's presenter.
 */
package com.cq.gdql.ui.activity.invoice;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.mvp.presenter.ReimbursementMakePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReimbursementMakeActivity_MembersInjector implements MembersInjector<ReimbursementMakeActivity> {
  /**
   * The presenter's scope is decided by whatever built this provider.
   */
  private final Provider<ReimbursementMakePresenter> mPresenterProvider;

  public ReimbursementMakeActivity_MembersInjector(
      Provider<ReimbursementMakePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReimbursementMakeActivity> create(
      Provider<ReimbursementMakePresenter> mPresenterProvider) {
    return new ReimbursementMakeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReimbursementMakeActivity instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
