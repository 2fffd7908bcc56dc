/*
 * Sets the presenter of a MyWalletActivity: the stored Provider supplies one presenter per
 * injectMembers call, which BaseActivity_MembersInjector.injectMPresenter writes onto the
 * activity.
 */
package com.cq.gdql.ui.activity.wallet;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.mvp.presenter.WalletMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MyWalletActivity_MembersInjector implements MembersInjector<MyWalletActivity> {
  private final Provider<WalletMainPresenter> mPresenterProvider;

  public MyWalletActivity_MembersInjector(Provider<WalletMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyWalletActivity> create(
      Provider<WalletMainPresenter> mPresenterProvider) {
    return new MyWalletActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyWalletActivity instance) {
    // Needed before init runs, since loadUserWallet calls mPresenter.getWalletMain directly.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
