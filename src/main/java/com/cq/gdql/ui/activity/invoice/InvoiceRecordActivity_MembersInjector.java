/*
 * Dagger members injector for InvoiceRecordActivity: it keeps a provider of
 * InvoiceRecordPresenter, and injectMembers takes one presenter from it and passes it to the
 * shared BaseActivity injector, which assigns mPresenter.
 */
package com.cq.gdql.ui.activity.invoice;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.mvp.presenter.InvoiceRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceRecordActivity_MembersInjector implements MembersInjector<InvoiceRecordActivity> {
    private final Provider<InvoiceRecordPresenter> mPresenterProvider;

    public InvoiceRecordActivity_MembersInjector(
            Provider<InvoiceRecordPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<InvoiceRecordActivity> create(
            Provider<InvoiceRecordPresenter> mPresenterProvider) {
        return new InvoiceRecordActivity_MembersInjector(mPresenterProvider);

    }

    @Override
    public void injectMembers(InvoiceRecordActivity instance) {
        // The provider is asked once per injection call; the component's scope decides whether the
        // presenter is new or shared.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
