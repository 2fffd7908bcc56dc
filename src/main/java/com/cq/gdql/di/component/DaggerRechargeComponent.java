/*
 * Serves two wallet screens, RechargeActivity and DepositActivity, with the same presenter type,
 * RechargePresenter. After the Builder has a RechargeModule and an AppComponent, each inject call
 * builds a model from the module and the AppComponent's API service. It pairs that model with the
 * module's view in a new presenter and hands the presenter to the activity.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.RechargeModule;
import com.cq.gdql.di.module.RechargeModule_ProviderModelFactory;
import com.cq.gdql.di.module.RechargeModule_ProviderViewFactory;
import com.cq.gdql.mvp.contract.RechargeContract;
import com.cq.gdql.mvp.presenter.RechargePresenter;
import com.cq.gdql.ui.activity.wallet.DepositActivity;
import com.cq.gdql.ui.activity.wallet.RechargeActivity;

import dagger.internal.Preconditions;

public final class DaggerRechargeComponent implements RechargeComponent {
  private RechargeModule rechargeModule;

  private AppComponent appComponent;

  private DaggerRechargeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private RechargeContract.IRechargeModel getIRechargeModel() {
    // Fetches the API service from the AppComponent on every call. A null value throws a
    // NullPointerException with the message below.
    return RechargeModule_ProviderModelFactory.proxyProviderModel(
        rechargeModule,
        Preconditions.checkNotNull(
            appComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Nothing is cached, so a RechargeActivity and a DepositActivity each receive their own
   * presenter and model even from one component.
   */
  private RechargePresenter getRechargePresenter() {
    return new RechargePresenter(
        getIRechargeModel(), RechargeModule_ProviderViewFactory.proxyProviderView(rechargeModule));
  }

  /**
   * Copies the references once, so later changes to the Builder do not alter an already built
   * component.
   */
  private void initialize(final Builder builder) {
    this.rechargeModule = builder.rechargeModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(RechargeActivity activity) {
    injectRechargeActivity(activity);
  }

  @Override
  public void inject(DepositActivity activity) {
    // DepositActivity follows the same path as RechargeActivity and gets a RechargePresenter too.
    injectDepositActivity(activity);
  }

  private RechargeActivity injectRechargeActivity(RechargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRechargePresenter());
    return instance;
  }

  private DepositActivity injectDepositActivity(DepositActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRechargePresenter());
    return instance;
  }

  public static final class Builder {
    private RechargeModule rechargeModule;

    private AppComponent appComponent;

    private Builder() {}

    public RechargeComponent build() {
      // Checks the module before the AppComponent and throws IllegalStateException naming
      // whichever is missing first.
      if (rechargeModule == null) {
        throw new IllegalStateException(RechargeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRechargeComponent(this);
    }

    public Builder rechargeModule(RechargeModule rechargeModule) {
      // Rejects null immediately; a repeated call overwrites the module.
      this.rechargeModule = Preconditions.checkNotNull(rechargeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
