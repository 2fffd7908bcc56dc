/*
 * Supplies CarBrandTwoActivity's presenter: injectMembers takes a CarBrandPresenter from
 * mPresenterProvider on each call and passes it to BaseActivity_MembersInjector.injectMPresenter,
 * which sets the field declared in BaseActivity. create is a static factory that does the same as
 * the constructor.
 */
package com.cq.gdql.ui.activity.mycar;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.mvp.presenter.CarBrandPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarBrandTwoActivity_MembersInjector implements MembersInjector<CarBrandTwoActivity> {
  private final Provider<CarBrandPresenter> mPresenterProvider;

  public CarBrandTwoActivity_MembersInjector(Provider<CarBrandPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarBrandTwoActivity> create(Provider<CarBrandPresenter> mPresenterProvider) {
    return new CarBrandTwoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarBrandTwoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
