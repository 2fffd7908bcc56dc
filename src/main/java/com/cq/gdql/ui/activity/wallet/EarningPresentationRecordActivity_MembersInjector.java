/*
 * Sets the presenter of an EarningPresentationRecordActivity: create or the constructor stores a
 * Provider, and each injectMembers call takes a presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which writes it onto the activity.
 */
package com.cq.gdql.ui.activity.wallet;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.mvp.presenter.EarningPresentationRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class EarningPresentationRecordActivity_MembersInjector
    implements MembersInjector<EarningPresentationRecordActivity> {
  private final Provider<EarningPresentationRecordPresenter> mPresenterProvider;

  public EarningPresentationRecordActivity_MembersInjector(
      Provider<EarningPresentationRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EarningPresentationRecordActivity> create(
      Provider<EarningPresentationRecordPresenter> mPresenterProvider) {
    return new EarningPresentationRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EarningPresentationRecordActivity instance) {
    // Must run before init or onResume, both of which call mPresenter without a null check.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
