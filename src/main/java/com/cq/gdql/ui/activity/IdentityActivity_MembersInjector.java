/*
 * Injects the presenter into IdentityActivity. It keeps a Provider of IdentityPresenter, and
 * injectMembers passes one presenter from it to BaseActivity_MembersInjector.injectMPresenter,
 * which sets mPresenter; create is a static factory that wraps the provider.
 */
package com.cq.gdql.ui.activity;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.mvp.presenter.IdentityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentityActivity_MembersInjector
    implements MembersInjector<IdentityActivity> {
  private final Provider<IdentityPresenter> mPresenterProvider;

  public IdentityActivity_MembersInjector(Provider<IdentityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IdentityActivity> create(
      Provider<IdentityPresenter> mPresenterProvider) {
    return new IdentityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IdentityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
