/*
 * Sets an AddNewCarActivity's presenter: injectMembers takes a value from the Provider given at
 * construction and stores it through BaseActivity_MembersInjector.injectMPresenter, and create is
 * a static shortcut for the constructor.
 */
package com.cq.gdql.ui.activity.mycar;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.mvp.presenter.AddNewCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewCarActivity_MembersInjector implements MembersInjector<AddNewCarActivity> {
  private final Provider<AddNewCarPresenter> mPresenterProvider;

  public AddNewCarActivity_MembersInjector(Provider<AddNewCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddNewCarActivity> create(
      Provider<AddNewCarPresenter> mPresenterProvider) {
    return new AddNewCarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddNewCarActivity instance) {
    // get() runs once per injectMembers call, so whether a repeat injection gets a new or a shared
    // presenter depends on the provider passed in.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
