/*
 * Builds the object graph for RevenueStatisticsActivity. The caller sets a RevenueStatisticsModule
 * and an AppComponent on the Builder, calls build(), and then calls inject(activity). Each inject
 * call gets the API service from the AppComponent, has the module turn it into a model, pairs that
 * model with the module's view in a new RevenueStatisticsPresenter, and places the presenter on
 * the activity. The component holds nothing except the two references copied from the Builder.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.RevenueStatisticsModule;
import com.cq.gdql.di.module.RevenueStatisticsModule_ProviderModelFactory;
import com.cq.gdql.di.module.RevenueStatisticsModule_ProviderViewFactory;
import com.cq.gdql.mvp.contract.RevenueStatisticsContract;
import com.cq.gdql.mvp.presenter.RevenueStatisticsPresenter;
import com.cq.gdql.ui.activity.mycar.RevenueStatisticsActivity;

import dagger.internal.Preconditions;

public final class DaggerRevenueStatisticsComponent implements RevenueStatisticsComponent {
  /**
   * Used only as the source of the API service. It is never null after construction, because
   * build() checks it.
   */
  private AppComponent appComponent;

  private RevenueStatisticsModule revenueStatisticsModule;

  private DaggerRevenueStatisticsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private RevenueStatisticsContract.IRevenueStatisticsModel getIRevenueStatisticsModel() {
    // Re-queries the API service on each call. A null result ends in NullPointerException here
    // instead of a model holding null.
    return RevenueStatisticsModule_ProviderModelFactory.proxyProviderModel(revenueStatisticsModule, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private RevenueStatisticsPresenter getRevenueStatisticsPresenter() {
    // Creates a separate presenter and model per call, so injecting two activities gives them
    // independent instances.
    return new RevenueStatisticsPresenter(getIRevenueStatisticsModel(), RevenueStatisticsModule_ProviderViewFactory.proxyProviderView(revenueStatisticsModule));
  }

  private void initialize(final Builder builder) {
    this.revenueStatisticsModule = builder.revenueStatisticsModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(RevenueStatisticsActivity activity) {
    injectRevenueStatisticsActivity(activity);
  }

  private RevenueStatisticsActivity injectRevenueStatisticsActivity(RevenueStatisticsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRevenueStatisticsPresenter());
    return instance;
  }

  public static final class Builder {
    private RevenueStatisticsModule revenueStatisticsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public RevenueStatisticsComponent build() {
      // Both values must have been set through the setters below. A missing one produces
      // IllegalStateException carrying that type's canonical name.
      if (revenueStatisticsModule == null) {
        throw new IllegalStateException(RevenueStatisticsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRevenueStatisticsComponent(this);
    }

    public Builder revenueStatisticsModule(RevenueStatisticsModule revenueStatisticsModule) {
      // Throws NullPointerException for null, so a module cannot be cleared once it has been set.
      this.revenueStatisticsModule = Preconditions.checkNotNull(revenueStatisticsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
