/*
 * Builds AddNewCarPresenter instances by taking a model and a view from the two providers passed
 * in. Each get() call asks both providers again and constructs a new presenter. Whether model or
 * view instances are shared therefore depends on the providers, not on this factory.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.mvp.contract.AddNewCarContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNewCarPresenter_Factory implements Factory<AddNewCarPresenter> {
  private final Provider<AddNewCarContract.AddNewCarModel> addNewCarModelProvider;

  private final Provider<AddNewCarContract.IAddNewCarView> iAddNewCarViewProvider;

  public AddNewCarPresenter_Factory(
      Provider<AddNewCarContract.AddNewCarModel> addNewCarModelProvider,
      Provider<AddNewCarContract.IAddNewCarView> iAddNewCarViewProvider) {
    this.addNewCarModelProvider = addNewCarModelProvider;
    this.iAddNewCarViewProvider = iAddNewCarViewProvider;
  }

  @Override
  public AddNewCarPresenter get() {
    return new AddNewCarPresenter(addNewCarModelProvider.get(), iAddNewCarViewProvider.get());
  }

  /**
   * Static shorthand that behaves exactly like calling the constructor with the same two
   * providers.
   */
  public static AddNewCarPresenter_Factory create(
      Provider<AddNewCarContract.AddNewCarModel> addNewCarModelProvider,
      Provider<AddNewCarContract.IAddNewCarView> iAddNewCarViewProvider) {
    return new AddNewCarPresenter_Factory(addNewCarModelProvider, iAddNewCarViewProvider);
  }
}
