/*
 * Prepares an InvoiceMakeActivity by giving it a MakeInvoicePresenter. The Builder needs a
 * MakeInvoiceModule and an AppComponent, and build() throws IllegalStateException for whichever is
 * missing. When inject is called, the component obtains the API service from the AppComponent and
 * gives it to the module's provider to produce an IMakeInvoiceModel. That model and the module's
 * view go into a new presenter, which is placed in the activity's mPresenter through
 * BaseActivity_MembersInjector.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.MakeInvoiceModule;
import com.cq.gdql.di.module.MakeInvoiceModule_ProviderModelFactory;
import com.cq.gdql.di.module.MakeInvoiceModule_ProviderViewFactory;
import com.cq.gdql.mvp.contract.MakeInvoiceContract;
import com.cq.gdql.mvp.presenter.MakeInvoicePresenter;
import com.cq.gdql.ui.activity.invoice.InvoiceMakeActivity;

import dagger.internal.Preconditions;

@SuppressWarnings({"javadoc", "unchecked", "cast", "unused"})
public final class DaggerMakeInvoiceComponent implements MakeInvoiceComponent {
  private AppComponent appComponent;

  private MakeInvoiceModule makeInvoiceModule;

  private DaggerMakeInvoiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MakeInvoiceContract.IMakeInvoiceModel getIMakeInvoiceModel() {
    // The AppComponent is queried for the API service on every call. A null service ends
    // construction with a NullPointerException and the quoted message.
    return MakeInvoiceModule_ProviderModelFactory.proxyProviderModel(
        makeInvoiceModule,
        Preconditions.checkNotNull(
            appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private MakeInvoicePresenter getMakeInvoicePresenter() {
    // The model is created before the view is fetched, following Java's left-to-right argument
    // order. Every call yields a new presenter.
    return new MakeInvoicePresenter(
        getIMakeInvoiceModel(),
        MakeInvoiceModule_ProviderViewFactory.proxyProviderView(makeInvoiceModule));
  }

  private void initialize(final Builder builder) {
    this.makeInvoiceModule = builder.makeInvoiceModule;
    // Holds copies of the Builder's references, so the Builder can be changed or reused without
    // affecting this component.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(InvoiceMakeActivity activity) {
    injectInvoiceMakeActivity(activity);
  }

  private InvoiceMakeActivity injectInvoiceMakeActivity(InvoiceMakeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMakeInvoicePresenter());
    return instance;
  }

  public static final class Builder {
    private MakeInvoiceModule makeInvoiceModule;

    private AppComponent appComponent;

    private Builder() {}

    public MakeInvoiceComponent build() {
      // With both values missing, this first check fires and the message names MakeInvoiceModule.
      if (makeInvoiceModule == null) {
        throw new IllegalStateException(MakeInvoiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMakeInvoiceComponent(this);
    }

    public Builder makeInvoiceModule(MakeInvoiceModule makeInvoiceModule) {
      // Null is rejected straight away with a NullPointerException; a second call keeps only the
      // newer module.
      this.makeInvoiceModule = Preconditions.checkNotNull(makeInvoiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
