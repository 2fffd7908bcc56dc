/*
 * Supplies ReimbursementOrderPresenter instances to Dagger. The two stored providers are read on
 * each get() and their values are passed to the presenter's @Inject constructor.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.ReimbursementOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReimbursementOrderPresenter_Factory
    implements Factory<ReimbursementOrderPresenter> {
  /**
   * Both provider fields are final and set once in the constructor, so a factory is bound to the
   * same sources for its lifetime.
   */
  private final Provider<ReimbursementOrderContract.IReimbursementOrderModel> iReimbursementOrderModelProvider;

  private final Provider<ReimbursementOrderContract.IReimbursementOrderView> iReimbursementOrderViewProvider;

  public ReimbursementOrderPresenter_Factory(
      Provider<ReimbursementOrderContract.IReimbursementOrderModel> iReimbursementOrderModelProvider,
      Provider<ReimbursementOrderContract.IReimbursementOrderView> iReimbursementOrderViewProvider) {
    this.iReimbursementOrderModelProvider = iReimbursementOrderModelProvider;
    this.iReimbursementOrderViewProvider = iReimbursementOrderViewProvider;
  }

  /**
   * A new presenter is created on every call rather than cached here.
   */
  @Override
  public ReimbursementOrderPresenter get() {
    return new ReimbursementOrderPresenter(
        iReimbursementOrderModelProvider.get(), iReimbursementOrderViewProvider.get());
  }

  /**
   * Static factory method that forwards both providers to the constructor unchanged.
   */
  public static ReimbursementOrderPresenter_Factory create(
      Provider<ReimbursementOrderContract.IReimbursementOrderModel> iReimbursementOrderModelProvider,
      Provider<ReimbursementOrderContract.IReimbursementOrderView> iReimbursementOrderViewProvider) {
    return new ReimbursementOrderPresenter_Factory(
        iReimbursementOrderModelProvider, iReimbursementOrderViewProvider);
  }
}
