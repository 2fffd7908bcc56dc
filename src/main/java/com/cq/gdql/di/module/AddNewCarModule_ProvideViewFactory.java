/*
 * Supplies the view stored in AddNewCarModule. get returns provideView's value, which is the
 * object given to the module's constructor.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.AddNewCarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddNewCarModule_ProvideViewFactory
    implements Factory<AddNewCarContract.IAddNewCarView> {
  private final AddNewCarModule module;

  public AddNewCarModule_ProvideViewFactory(AddNewCarModule module) {
    this.module = module;
  }

  @Override
  public AddNewCarContract.IAddNewCarView get() {
    // If the module was built with a null view, this throws a NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddNewCarModule_ProvideViewFactory create(AddNewCarModule module) {
    return new AddNewCarModule_ProvideViewFactory(module);
  }

  public static AddNewCarContract.IAddNewCarView proxyProvideView(AddNewCarModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
