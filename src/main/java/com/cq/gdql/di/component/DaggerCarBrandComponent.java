/*
 * Supplies both CarBrandActivity and CarBrandTwoActivity with a CarBrandPresenter through Dagger.
 * The Builder must hold a CarBrandModule and an AppComponent before build creates the component,
 * which copies them once. Each inject overload routes to its own helper. Both helpers request a
 * new presenter, built from a model the module creates out of the AppComponent's API service and
 * from the module's view, then hand it to BaseActivity_MembersInjector. The two activities share
 * the module but never a presenter instance.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.CarBrandModule;
import com.cq.gdql.di.module.CarBrandModule_ProvideModelFactory;
import com.cq.gdql.di.module.CarBrandModule_ProvideViewFactory;
import com.cq.gdql.mvp.contract.CarBrandContract;
import com.cq.gdql.mvp.presenter.CarBrandPresenter;
import com.cq.gdql.ui.activity.mycar.CarBrandActivity;
import com.cq.gdql.ui.activity.mycar.CarBrandTwoActivity;

import dagger.internal.Preconditions;

public final class DaggerCarBrandComponent implements CarBrandComponent {
  private AppComponent appComponent;

  private CarBrandModule carBrandModule;

  private DaggerCarBrandComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The API service is looked up anew on every call. A null result makes checkNotNull throw with
   * the fixed message rather than passing null to the module.
   */
  private CarBrandContract.CarBrandModel getCarBrandModel() {
    return CarBrandModule_ProvideModelFactory
        .proxyProvideModel(
            carBrandModule,
            Preconditions.checkNotNull(
                appComponent.getApiService(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Both injection helpers call this, and each call builds its own presenter. Injecting
   * CarBrandActivity and then CarBrandTwoActivity produces two separate presenters.
   */
  private CarBrandPresenter getCarBrandPresenter() {
    return new CarBrandPresenter(
        getCarBrandModel(),
        CarBrandModule_ProvideViewFactory.proxyProvideView(carBrandModule));
  }

  private void initialize(final Builder builder) {
    this.carBrandModule = builder.carBrandModule;
    // Captures the AppComponent reference once, so swapping it in the Builder afterwards has no
    // effect here.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(CarBrandActivity activity) {
    injectCarBrandActivity(activity);
  }

  /**
   * The argument's static type selects the overload, so CarBrandTwoActivity never goes through the
   * CarBrandActivity path.
   */
  @Override
  public void inject(CarBrandTwoActivity activity) {
    injectCarBrandTwoActivity(activity);
  }

  private CarBrandActivity injectCarBrandActivity(CarBrandActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCarBrandPresenter());
    return instance;
  }

  private CarBrandTwoActivity injectCarBrandTwoActivity(CarBrandTwoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCarBrandPresenter());
    return instance;
  }

  public static final class Builder {
    private CarBrandModule carBrandModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent. A Builder with only the AppComponent set
     * fails naming CarBrandModule.
     */
    public CarBrandComponent build() {
      if (carBrandModule == null) {
        throw new IllegalStateException(CarBrandModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarBrandComponent(this);
    }

    public Builder carBrandModule(CarBrandModule carBrandModule) {
      // checkNotNull throws on null, so build only ever sees real values.
      this.carBrandModule = Preconditions.checkNotNull(carBrandModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
