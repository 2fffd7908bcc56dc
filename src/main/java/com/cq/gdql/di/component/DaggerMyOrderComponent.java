/*
 * Gives both a MyOrderActivity and an InvoiceOrderActivity the same kind of presenter, a
 * MyOrderPresenter. The Builder requires a MyOrderModule and an AppComponent, and build() throws
 * IllegalStateException if either is missing. Both inject overloads follow the same path: the
 * AppComponent's API service and the module produce an IMyOrderModel, which is joined with the
 * module's view in a new MyOrderPresenter and set as the activity's mPresenter through
 * BaseActivity_MembersInjector. A new presenter is built on every injection.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.MyOrderModule;
import com.cq.gdql.di.module.MyOrderModule_ProviderModelFactory;
import com.cq.gdql.di.module.MyOrderModule_ProviderViewFactory;
import com.cq.gdql.mvp.contract.MyOrderContract;
import com.cq.gdql.mvp.presenter.MyOrderPresenter;
import com.cq.gdql.ui.activity.MyOrderActivity;
import com.cq.gdql.ui.activity.invoice.InvoiceOrderActivity;

import dagger.internal.Preconditions;

@SuppressWarnings({"javadoc", "unchecked", "cast", "unused"})
public final class DaggerMyOrderComponent implements MyOrderComponent {
  private AppComponent appComponent;

  private MyOrderModule myOrderModule;

  private DaggerMyOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MyOrderContract.IMyOrderModel getIMyOrderModel() {
    // The API service is requested on each call. A null result throws a NullPointerException with
    // the quoted message before the model is built.
    return MyOrderModule_ProviderModelFactory.proxyProviderModel(
        myOrderModule,
        Preconditions.checkNotNull(
            appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyOrderPresenter getMyOrderPresenter() {
    // Both inject overloads call this, and each call returns a separate presenter built on a
    // separate model.
    return new MyOrderPresenter(
        getIMyOrderModel(), MyOrderModule_ProviderViewFactory.proxyProviderView(myOrderModule));
  }

  private void initialize(final Builder builder) {
    this.myOrderModule = builder.myOrderModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MyOrderActivity activity) {
    injectMyOrderActivity(activity);
  }

  @Override
  public void inject(InvoiceOrderActivity activity) {
    injectInvoiceOrderActivity(activity);
  }

  private MyOrderActivity injectMyOrderActivity(MyOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyOrderPresenter());
    return instance;
  }

  private InvoiceOrderActivity injectInvoiceOrderActivity(InvoiceOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyOrderPresenter());
    return instance;
  }

  public static final class Builder {
    private MyOrderModule myOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    public MyOrderComponent build() {
      // This check runs first, so an empty Builder reports MyOrderModule rather than AppComponent.
      if (myOrderModule == null) {
        throw new IllegalStateException(MyOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyOrderComponent(this);
    }

    public Builder myOrderModule(MyOrderModule myOrderModule) {
      // Null is refused at once with a NullPointerException; a second call replaces the earlier
      // module.
      this.myOrderModule = Preconditions.checkNotNull(myOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
