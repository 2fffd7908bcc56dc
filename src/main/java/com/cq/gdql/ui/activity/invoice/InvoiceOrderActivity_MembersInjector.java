/*
 * Dagger members injector for InvoiceOrderActivity: it holds a provider of MyOrderPresenter, and
 * injectMembers takes one presenter from it and passes it to the shared BaseActivity injector,
 * which sets mPresenter.
 */
package com.cq.gdql.ui.activity.invoice;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.mvp.presenter.MyOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceOrderActivity_MembersInjector implements MembersInjector<InvoiceOrderActivity> {
    private final Provider<MyOrderPresenter> mPresenterProvider;

    public InvoiceOrderActivity_MembersInjector(Provider<MyOrderPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<InvoiceOrderActivity> create(
            Provider<MyOrderPresenter> mPresenterProvider) {
        return new InvoiceOrderActivity_MembersInjector(mPresenterProvider);

    }

    @Override
    public void injectMembers(InvoiceOrderActivity instance) {
        // The provider is asked once per injection; whether it hands back a new or a shared
        // presenter depends on how the component scopes it.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
