/*
 * Injects a PaymentPresenter into two screens, PaymentActivity and DepositPaymentActivity, from
 * one PaymentModule and one AppComponent. The Builder needs both before build(). Each inject call,
 * for either screen, makes its own model and presenter. It asks the module for the view each time,
 * so both screens receive whatever view that provider returns.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.PaymentModule;
import com.cq.gdql.di.module.PaymentModule_ProviderModelFactory;
import com.cq.gdql.di.module.PaymentModule_ProviderViewFactory;
import com.cq.gdql.mvp.contract.PaymentContract;
import com.cq.gdql.mvp.presenter.PaymentPresenter;
import com.cq.gdql.ui.activity.PaymentActivity;
import com.cq.gdql.ui.activity.wallet.DepositPaymentActivity;

import dagger.internal.Preconditions;

public final class DaggerPaymentComponent implements PaymentComponent {
  private PaymentModule paymentModule;

  private AppComponent appComponent;

  private DaggerPaymentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private PaymentContract.IPaymentModel getIPaymentModel() {
    // Reads the API service from the AppComponent on each call. A null service throws a
    // NullPointerException with the message below.
    return PaymentModule_ProviderModelFactory.proxyProviderModel(
        paymentModule,
        Preconditions.checkNotNull(
            appComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Creates a separate presenter and model per call, so a PaymentActivity and a
   * DepositPaymentActivity injected in turn never share one.
   */
  private PaymentPresenter getPaymentPresenter() {
    return new PaymentPresenter(
        getIPaymentModel(), PaymentModule_ProviderViewFactory.proxyProviderView(paymentModule));
  }

  /**
   * Copies the Builder's references once; later changes to the Builder do not reach this
   * component.
   */
  private void initialize(final Builder builder) {
    this.paymentModule = builder.paymentModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PaymentActivity activity) {
    injectPaymentActivity(activity);
  }

  @Override
  public void inject(DepositPaymentActivity activity) {
    // Uses the same presenter type and path as PaymentActivity; only the target class differs.
    injectDepositPaymentActivity(activity);
  }

  private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPaymentPresenter());
    return instance;
  }

  private DepositPaymentActivity injectDepositPaymentActivity(DepositPaymentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPaymentPresenter());
    return instance;
  }

  public static final class Builder {
    private PaymentModule paymentModule;

    private AppComponent appComponent;

    private Builder() {}

    public PaymentComponent build() {
      // The module is checked before the AppComponent; either one missing throws
      // IllegalStateException.
      if (paymentModule == null) {
        throw new IllegalStateException(PaymentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaymentComponent(this);
    }

    public Builder paymentModule(PaymentModule paymentModule) {
      // Rejects null right away; calling this again replaces the stored module.
      this.paymentModule = Preconditions.checkNotNull(paymentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
