/*
 * Provides ViolationStatisticsActivity with a presenter built from a model and a view. A Builder
 * holds a ViolationStatisticsModule and an AppComponent, and build() checks both before creating
 * the component. Calling inject() creates one model from the AppComponent's API service through
 * the module, one view from the module, and one new presenter from those two. It then stores the
 * presenter on the activity. The component itself holds only the module and the AppComponent.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.ViolationStatisticsModule;
import com.cq.gdql.di.module.ViolationStatisticsModule_ProviderModelFactory;
import com.cq.gdql.di.module.ViolationStatisticsModule_ProviderViewFactory;
import com.cq.gdql.mvp.contract.ViolationStatisticsContract;
import com.cq.gdql.mvp.presenter.ViolationStatisticsPresenter;
import com.cq.gdql.ui.activity.mycar.ViolationStatisticsActivity;

import dagger.internal.Preconditions;

public final class DaggerViolationStatisticsComponent implements ViolationStatisticsComponent {
  /**
   * Consulted on every model request rather than once at build time, so the API service is read
   * anew on each inject.
   */
  private AppComponent appComponent;

  private ViolationStatisticsModule violationStatisticsModule;

  private DaggerViolationStatisticsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ViolationStatisticsContract.IViolationStatisticsModel getIViolationStatisticsModel() {
    // Precondition: getApiService() must not return null. Otherwise NullPointerException is thrown
    // with this message, and no model or presenter is created.
    return ViolationStatisticsModule_ProviderModelFactory.proxyProviderModel(violationStatisticsModule, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private ViolationStatisticsPresenter getViolationStatisticsPresenter() {
    // Argument order is model first, then view. No object is kept between calls, so each injected
    // activity receives its own presenter.
    return new ViolationStatisticsPresenter(getIViolationStatisticsModel(), ViolationStatisticsModule_ProviderViewFactory.proxyProviderView(violationStatisticsModule));
  }

  private void initialize(final Builder builder) {
    this.violationStatisticsModule = builder.violationStatisticsModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ViolationStatisticsActivity activity) {
    injectViolationStatisticsActivity(activity);
  }

  private ViolationStatisticsActivity injectViolationStatisticsActivity(ViolationStatisticsActivity instance) {
    // Stores the presenter via BaseActivity_MembersInjector. The instance is returned unchanged
    // otherwise.
    BaseActivity_MembersInjector.injectMPresenter(instance, getViolationStatisticsPresenter());
    return instance;
  }

  public static final class Builder {
    private ViolationStatisticsModule violationStatisticsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ViolationStatisticsComponent build() {
      // The checks run in a fixed order, module then AppComponent, so the first one missing is the
      // one named in the IllegalStateException.
      if (violationStatisticsModule == null) {
        throw new IllegalStateException(ViolationStatisticsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerViolationStatisticsComponent(this);
    }

    public Builder violationStatisticsModule(ViolationStatisticsModule violationStatisticsModule) {
      // Validates eagerly. Null triggers NullPointerException here, and a repeated call keeps only
      // the latest module.
      this.violationStatisticsModule = Preconditions.checkNotNull(violationStatisticsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
