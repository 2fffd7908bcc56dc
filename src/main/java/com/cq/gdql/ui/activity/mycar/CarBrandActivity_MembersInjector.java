/*
 * Sets a CarBrandActivity's presenter: injectMembers asks the Provider given at construction for a
 * CarBrandPresenter and stores it through BaseActivity_MembersInjector.injectMPresenter; create is
 * a static shortcut for the constructor.
 */
package com.cq.gdql.ui.activity.mycar;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.mvp.presenter.CarBrandPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarBrandActivity_MembersInjector implements MembersInjector<CarBrandActivity> {
  private final Provider<CarBrandPresenter> mPresenterProvider;

  public CarBrandActivity_MembersInjector(Provider<CarBrandPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarBrandActivity> create(
      Provider<CarBrandPresenter> mPresenterProvider) {
    return new CarBrandActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarBrandActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
