/*
 * Fills SetNicknameActivity's presenter for Dagger. Each injectMembers call asks the provider for
 * a ChangeUserInfoPresenter and stores it through BaseActivity's injector in the mPresenter field,
 * which changeNickname later uses to send the request.
 */
package com.cq.gdql.ui.activity;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.mvp.presenter.ChangeUserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetNicknameActivity_MembersInjector implements MembersInjector<SetNicknameActivity> {
  private final Provider<ChangeUserInfoPresenter> mPresenterProvider;

  public SetNicknameActivity_MembersInjector(Provider<ChangeUserInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetNicknameActivity> create(
      Provider<ChangeUserInfoPresenter> mPresenterProvider) {
    return new SetNicknameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetNicknameActivity instance) {
    // The provider's scope decides whether this presenter is new or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
