/*
 * Makes the NetWorkDot view injectable by returning NetWorkDotModule.provideView, the single view
 * the module was constructed with.
 */
package com.cq.gdql.di.module;

import com.cq.gdql.mvp.contract.NetWorkDotContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetWorkDotModule_ProvideViewFactory
    implements Factory<NetWorkDotContract.NetWorkDotView> {
  private final NetWorkDotModule module;

  public NetWorkDotModule_ProvideViewFactory(NetWorkDotModule module) {
    this.module = module;
  }

  @Override
  public NetWorkDotContract.NetWorkDotView get() {
    // Fails with a NullPointerException and this message when that view is null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetWorkDotModule_ProvideViewFactory create(NetWorkDotModule module) {
    return new NetWorkDotModule_ProvideViewFactory(module);
  }

  /**
   * Same lookup on a module passed in, with no factory needed.
   */
  public static NetWorkDotContract.NetWorkDotView proxyProvideView(NetWorkDotModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
