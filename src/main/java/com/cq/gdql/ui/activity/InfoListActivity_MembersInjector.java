/*
 * Gives an InfoListActivity its presenter. injectMembers asks the provider for an
 * InfoListPresenter and passes it, together with the activity, to injectMPresenter.
 */
package com.cq.gdql.ui.activity;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.mvp.presenter.InfoListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoListActivity_MembersInjector
    implements MembersInjector<InfoListActivity> {
  private final Provider<InfoListPresenter> mPresenterProvider;

  public InfoListActivity_MembersInjector(Provider<InfoListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InfoListActivity> create(
      Provider<InfoListPresenter> mPresenterProvider) {
    return new InfoListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InfoListActivity instance) {
    // The provider is asked only when injection runs, not when this injector is built, so each
    // activity gets whatever the provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
