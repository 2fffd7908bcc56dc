/*
 * Provides CarInfoActivity with a CarInfoPresenter through Dagger. The Builder needs a
 * CarInfoModule and an AppComponent, and build refuses to proceed without both. On inject, the
 * module creates a model from the AppComponent's API service, and that model is combined with the
 * module's view in a new presenter. The presenter then goes to BaseActivity_MembersInjector for
 * the activity. Each injection repeats these steps without caching.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.CarInfoModule;
import com.cq.gdql.di.module.CarInfoModule_ProvideModelFactory;
import com.cq.gdql.di.module.CarInfoModule_ProvideViewFactory;
import com.cq.gdql.mvp.contract.CarInfoContract;
import com.cq.gdql.mvp.presenter.CarInfoPresenter;
import com.cq.gdql.ui.activity.mycar.CarInfoActivity;

import dagger.internal.Preconditions;

public final class DaggerCarInfoComponent implements CarInfoComponent {
  private AppComponent appComponent;

  private CarInfoModule carInfoModule;

  private DaggerCarInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls the AppComponent for its API service each time. A null service becomes an exception from
   * checkNotNull with the fixed message, before the module runs.
   */
  private CarInfoContract.CarInfoModel getCarInfoModel() {
    return CarInfoModule_ProvideModelFactory
        .proxyProvideModel(
            carInfoModule,
            Preconditions.checkNotNull(
                appComponent.getApiService(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns a new presenter on every call, so reinjecting the activity replaces rather than reuses
   * its presenter.
   */
  private CarInfoPresenter getCarInfoPresenter() {
    return new CarInfoPresenter(
        getCarInfoModel(), CarInfoModule_ProvideViewFactory.proxyProvideView(carInfoModule));
  }

  private void initialize(final Builder builder) {
    this.carInfoModule = builder.carInfoModule;
    // Copied once from the Builder, so later Builder changes do not affect this component.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(CarInfoActivity activity) {
    injectCarInfoActivity(activity);
  }

  private CarInfoActivity injectCarInfoActivity(CarInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCarInfoPresenter());
    return instance;
  }

  public static final class Builder {
    private CarInfoModule carInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Stops here if an input is missing, checking the module first. With neither input set, the
     * IllegalStateException names CarInfoModule.
     */
    public CarInfoComponent build() {
      if (carInfoModule == null) {
        throw new IllegalStateException(CarInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarInfoComponent(this);
    }

    public Builder carInfoModule(CarInfoModule carInfoModule) {
      // A null argument is rejected at once by checkNotNull.
      this.carInfoModule = Preconditions.checkNotNull(carInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
