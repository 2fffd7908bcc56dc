/*
 * Supplies the presenter for InvoiceMakeActivity. The injector holds a provider, and each
 * injectMembers call takes one presenter from it. That presenter goes to the base activity's
 * injector, which sets the mPresenter field that submitInvoice later calls.
 */
package com.cq.gdql.ui.activity.invoice;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.mvp.presenter.MakeInvoicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceMakeActivity_MembersInjector
    implements MembersInjector<InvoiceMakeActivity> {
  private final Provider<MakeInvoicePresenter> mPresenterProvider;

  public InvoiceMakeActivity_MembersInjector(
      Provider<MakeInvoicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvoiceMakeActivity> create(
      Provider<MakeInvoicePresenter> mPresenterProvider) {
    return new InvoiceMakeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvoiceMakeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
