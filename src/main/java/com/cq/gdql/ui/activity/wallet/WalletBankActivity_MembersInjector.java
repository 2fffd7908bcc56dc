/*
 * Puts the activity's presenter in place: injectMembers fetches a WalletBankPresenter from the
 * stored Provider and passes it to BaseActivity_MembersInjector.injectMPresenter, which sets the
 * mPresenter field used for requests.
 */
package com.cq.gdql.ui.activity.wallet;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.mvp.presenter.WalletBankPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletBankActivity_MembersInjector
    implements MembersInjector<WalletBankActivity> {
  private final Provider<WalletBankPresenter> mPresenterProvider;

  public WalletBankActivity_MembersInjector(
      Provider<WalletBankPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WalletBankActivity> create(
      Provider<WalletBankPresenter> mPresenterProvider) {
    return new WalletBankActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WalletBankActivity instance) {
    // The provider is asked again on every call, so whether each injection gets a new presenter
    // depends on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
