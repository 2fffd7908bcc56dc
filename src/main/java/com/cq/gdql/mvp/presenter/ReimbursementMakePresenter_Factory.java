/*
 * Supplies ReimbursementMakePresenter instances to Dagger. It stores a Provider for the model
 * contract and one for the view contract, and combines their values whenever a presenter is
 * requested.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.ReimbursementMakeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReimbursementMakePresenter_Factory
    implements Factory<ReimbursementMakePresenter> {
  /**
   * Consulted again on every get(), so its scoping decides whether presenters share one model.
   */
  private final Provider<ReimbursementMakeContract.IReimbursementMakeModel> iReimbursementMakeModelProvider;

  private final Provider<ReimbursementMakeContract.IReimbursementMakeView> iReimbursementMakeViewProvider;

  public ReimbursementMakePresenter_Factory(
      Provider<ReimbursementMakeContract.IReimbursementMakeModel> iReimbursementMakeModelProvider,
      Provider<ReimbursementMakeContract.IReimbursementMakeView> iReimbursementMakeViewProvider) {
    this.iReimbursementMakeModelProvider = iReimbursementMakeModelProvider;
    this.iReimbursementMakeViewProvider = iReimbursementMakeViewProvider;
  }

  /**
   * Builds a fresh presenter each time, reading the model provider first and then the view
   * provider as the constructor arguments require.
   */
  @Override
  public ReimbursementMakePresenter get() {
    return new ReimbursementMakePresenter(
        iReimbursementMakeModelProvider.get(), iReimbursementMakeViewProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same two providers.
   */
  public static ReimbursementMakePresenter_Factory create(
      Provider<ReimbursementMakeContract.IReimbursementMakeModel> iReimbursementMakeModelProvider,
      Provider<ReimbursementMakeContract.IReimbursementMakeView> iReimbursementMakeViewProvider) {
    return new ReimbursementMakePresenter_Factory(
        iReimbursementMakeModelProvider, iReimbursementMakeViewProvider);
  }
}
