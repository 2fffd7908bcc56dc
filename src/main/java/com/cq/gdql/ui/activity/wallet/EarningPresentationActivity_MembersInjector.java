/*
 * Puts the presenter into the withdrawal activity's mPresenter field. It keeps a provider, and
 * each injectMembers call takes one presenter from it and stores it through the base activity's
 * injector helper. The activity's submit path relies on that field being set first.
 */
package com.cq.gdql.ui.activity.wallet;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.mvp.presenter.EarningPresentationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarningPresentationActivity_MembersInjector implements MembersInjector<EarningPresentationActivity> {
  private final Provider<EarningPresentationPresenter> mPresenterProvider;

  public EarningPresentationActivity_MembersInjector(
      Provider<EarningPresentationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EarningPresentationActivity> create(
      Provider<EarningPresentationPresenter> mPresenterProvider) {
    return new EarningPresentationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EarningPresentationActivity instance) {
    // Provider.get is called once per injection. The activity receives whatever instance the
    // provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
