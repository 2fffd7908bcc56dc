/*
 * Provides an EarningPresentationActivity with a newly constructed EarningPresentationPresenter. A
 * Builder accepts an EarningPresentationModule and an AppComponent, and build() refuses to proceed
 * unless both were given. When inject runs, the AppComponent's API service goes through the
 * module's model provider; the model and the module's view form the presenter.
 * BaseActivity_MembersInjector then assigns that presenter to the activity's mPresenter field.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.EarningPresentationModule;
import com.cq.gdql.di.module.EarningPresentationModule_ProviderModelFactory;
import com.cq.gdql.di.module.EarningPresentationModule_ProviderViewFactory;
import com.cq.gdql.mvp.contract.EarningPresentationContract;
import com.cq.gdql.mvp.presenter.EarningPresentationPresenter;
import com.cq.gdql.ui.activity.wallet.EarningPresentationActivity;

import dagger.internal.Preconditions;

public final class DaggerEarningPresentationComponent implements EarningPresentationComponent {
  private EarningPresentationModule earningPresentationModule;

  private AppComponent appComponent;

  private DaggerEarningPresentationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private EarningPresentationContract.IEarningPresentationModel getIEarningPresentationModel() {
    // The API service lookup happens on every injection, not once at build time. A null value
    // throws NullPointerException here, stopping before the presenter exists.
    return EarningPresentationModule_ProviderModelFactory.proxyProviderModel(
        earningPresentationModule, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private EarningPresentationPresenter getEarningPresentationPresenter() {
    // The model argument is resolved before the view, matching Java's left-to-right evaluation.
    // Each call makes a distinct presenter.
    return new EarningPresentationPresenter(
        getIEarningPresentationModel(), EarningPresentationModule_ProviderViewFactory.proxyProviderView(earningPresentationModule));
  }

  private void initialize(final Builder builder) {
    this.earningPresentationModule = builder.earningPresentationModule;
    // After this copy, the component no longer refers to the builder.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(EarningPresentationActivity activity) {
    injectEarningPresentationActivity(activity);
  }

  /**
   * Returns the same instance it received; the public inject method ignores the return value.
   */
  private EarningPresentationActivity injectEarningPresentationActivity(EarningPresentationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getEarningPresentationPresenter());
    return instance;
  }

  public static final class Builder {
    private EarningPresentationModule earningPresentationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Example: a builder given only earningPresentationModule throws IllegalStateException naming
     * AppComponent. Given neither, it names EarningPresentationModule, since that check runs
     * first.
     */
    public EarningPresentationComponent build() {
      if (earningPresentationModule == null) {
        throw new IllegalStateException(EarningPresentationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEarningPresentationComponent(this);
    }

    public Builder earningPresentationModule(EarningPresentationModule earningPresentationModule) {
      // Null is rejected immediately; a second call replaces the earlier module.
      this.earningPresentationModule = Preconditions.checkNotNull(earningPresentationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
