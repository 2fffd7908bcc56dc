/*
 * Sets a BaseActivity's presenter field. injectMembers takes a T from the provider and stores it
 * in mPresenter. injectMPresenter stores an instance the caller already has.
 */
package com.cq.gdql.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<T extends BasePresenter<?, ?>> implements MembersInjector<BaseActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter<?, ?>> MembersInjector<BaseActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    // Asks the provider on every call; whether a new presenter comes back depends on the provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter<?, ?>> void injectMPresenter(
      BaseActivity<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
