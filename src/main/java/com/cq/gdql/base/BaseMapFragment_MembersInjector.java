/*
 * Assigns a presenter into BaseMapFragment's protected mPresenter field: injectMembers takes a
 * value from the provider, and the static injectMPresenter lets component code pass one in
 * directly. The protected field is reachable because this class sits in the same package.
 */
package com.cq.gdql.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMapFragment_MembersInjector<T extends BasePresenter>
    implements MembersInjector<BaseMapFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseMapFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseMapFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseMapFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMapFragment<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter> void injectMPresenter(
      BaseMapFragment<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
