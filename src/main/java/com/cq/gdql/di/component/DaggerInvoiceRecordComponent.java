/*
 * Injects an InvoiceRecordActivity with an InvoiceRecordPresenter. The Builder holds an
 * InvoiceRecordModule and an AppComponent, and build() requires both before creating the
 * component. Each inject call then gets the API service from the AppComponent. It asks the
 * module's factory for an IInvoiceRecordModel and joins that model with the module's view in a new
 * presenter. The activity receives that presenter in its mPresenter field through
 * BaseActivity_MembersInjector. No object is kept between calls.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.InvoiceRecordModule;
import com.cq.gdql.di.module.InvoiceRecordModule_ProvideModelFactory;
import com.cq.gdql.di.module.InvoiceRecordModule_ProvideViewFactory;
import com.cq.gdql.mvp.contract.InvoiceRecordContract;
import com.cq.gdql.mvp.presenter.InvoiceRecordPresenter;
import com.cq.gdql.ui.activity.invoice.InvoiceRecordActivity;

import dagger.internal.Preconditions;

@SuppressWarnings({"javadoc", "unchecked", "cast", "unused"})
public final class DaggerInvoiceRecordComponent implements InvoiceRecordComponent {
  private AppComponent appComponent;

  private InvoiceRecordModule invoiceRecordModule;

  private DaggerInvoiceRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private InvoiceRecordContract.IInvoiceRecordModel getIInvoiceRecordModel() {
    // The API service is read from the AppComponent on each call. If it is null, a
    // NullPointerException with the quoted message is thrown before the factory runs.
    return InvoiceRecordModule_ProvideModelFactory.proxyProvideModel(
        invoiceRecordModule,
        Preconditions.checkNotNull(
            appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private InvoiceRecordPresenter getInvoiceRecordPresenter() {
    // Arguments are evaluated in order, so the model, and with it the API service lookup, comes
    // before the view is taken from the module.
    return new InvoiceRecordPresenter(
        getIInvoiceRecordModel(), InvoiceRecordModule_ProvideViewFactory.proxyProvideView(invoiceRecordModule));
  }

  private void initialize(final Builder builder) {
    this.invoiceRecordModule = builder.invoiceRecordModule;
    // The Builder's values are copied, so the same Builder may go on to build further, independent
    // components.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(InvoiceRecordActivity activity) {
    injectInvoiceRecordActivity(activity);
  }

  private InvoiceRecordActivity injectInvoiceRecordActivity(InvoiceRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getInvoiceRecordPresenter());
    return instance;
  }

  public static final class Builder {
    private InvoiceRecordModule invoiceRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    public InvoiceRecordComponent build() {
      // Because this check comes first, an empty Builder reports the InvoiceRecordModule as
      // missing rather than the AppComponent.
      if (invoiceRecordModule == null) {
        throw new IllegalStateException(InvoiceRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInvoiceRecordComponent(this);
    }

    public Builder invoiceRecordModule(InvoiceRecordModule invoiceRecordModule) {
      // Null is rejected immediately with a NullPointerException; a second call replaces the first
      // module.
      this.invoiceRecordModule = Preconditions.checkNotNull(invoiceRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
