/*
 * Supplies a PayActivity with a PayPresenter whose model comes from the PayModule and the
 * AppComponent's API service. The Builder requires both parts before build(). Each inject call
 * assembles a fresh model and presenter.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.PayModule;
import com.cq.gdql.di.module.PayModule_ProviderModelFactory;
import com.cq.gdql.di.module.PayModule_ProviderViewFactory;
import com.cq.gdql.mvp.contract.PayContract;
import com.cq.gdql.mvp.presenter.PayPresenter;
import com.cq.gdql.ui.activity.PayActivity;

import dagger.internal.Preconditions;

public final class DaggerPayComponent implements PayComponent {
  private PayModule payModule;

  private AppComponent appComponent;

  private DaggerPayComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private PayContract.IPayModel getIPayModel() {
    // A null API service from the AppComponent throws a NullPointerException with this message, so
    // the model provider never receives null.
    return PayModule_ProviderModelFactory.proxyProviderModel(
        payModule,
        Preconditions.checkNotNull(
            appComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new model and presenter each time; nothing is held between calls.
   */
  private PayPresenter getPayPresenter() {
    return new PayPresenter(
        getIPayModel(), PayModule_ProviderViewFactory.proxyProviderView(payModule));
  }

  /**
   * Copies the Builder's fields once at construction, so later changes to the Builder are not
   * seen.
   */
  private void initialize(final Builder builder) {
    this.payModule = builder.payModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PayActivity payActivity) {
    injectPayActivity(payActivity);
  }

  private PayActivity injectPayActivity(PayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPayPresenter());
    return instance;
  }

  public static final class Builder {
    private PayModule payModule;

    private AppComponent appComponent;

    private Builder() {}

    public PayComponent build() {
      // Checks the module first, then the AppComponent, and throws IllegalStateException for
      // whichever is missing.
      if (payModule == null) {
        throw new IllegalStateException(PayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayComponent(this);
    }

    public Builder payModule(PayModule payModule) {
      // Null is refused immediately; a second call overwrites the module.
      this.payModule = Preconditions.checkNotNull(payModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
