/*
 * Supplies TravelPresenter instances to Dagger by reading the model and view providers on each
 * get() and passing their values to the @Inject constructor.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.TravelContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TravelPresenter_Factory implements Factory<TravelPresenter> {
  private final Provider<TravelContract.ITravelModel> iTravelModelProvider;

  private final Provider<TravelContract.ITravelView> iTravelViewProvider;

  public TravelPresenter_Factory(
      Provider<TravelContract.ITravelModel> iTravelModelProvider, Provider<TravelContract.ITravelView> iTravelViewProvider) {
    this.iTravelModelProvider = iTravelModelProvider;
    this.iTravelViewProvider = iTravelViewProvider;
  }

  @Override
  public TravelPresenter get() {
    // Creates a separate presenter for every request; the providers decide whether its model and
    // view are shared.
    return new TravelPresenter(iTravelModelProvider.get(), iTravelViewProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static TravelPresenter_Factory create(
      Provider<TravelContract.ITravelModel> iTravelModelProvider, Provider<TravelContract.ITravelView> iTravelViewProvider) {
    return new TravelPresenter_Factory(iTravelModelProvider, iTravelViewProvider);
  }
}
