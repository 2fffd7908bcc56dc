/*
 * Gives a CarOrderActivity a newly built CarOrderPresenter. The Builder collects a CarOrderModule
 * and an AppComponent and refuses to build until both are present; the component then keeps both
 * for its lifetime. Each inject call asks the AppComponent for its API service and passes it, with
 * the module, to the model provider. It pairs that model with the module's view to construct the
 * presenter, then stores the presenter in the activity's mPresenter field through
 * BaseActivity_MembersInjector.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.CarOrderModule;
import com.cq.gdql.di.module.CarOrderModule_ProviderModelFactory;
import com.cq.gdql.di.module.CarOrderModule_ProviderViewFactory;
import com.cq.gdql.mvp.contract.CarOrderContract;
import com.cq.gdql.mvp.presenter.CarOrderPresenter;
import com.cq.gdql.ui.activity.mycar.CarOrderActivity;

import dagger.internal.Preconditions;

public final class DaggerCarOrderComponent implements CarOrderComponent {
  private CarOrderModule carOrderModule;

  private AppComponent appComponent;

  private DaggerCarOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private CarOrderContract.ICarOrderModel getICarOrderModel() {
    // Runs on every injection. If the AppComponent returns a null API service, injection stops
    // here with a NullPointerException carrying this message, before the view is ever requested.
    return CarOrderModule_ProviderModelFactory.proxyProviderModel(
        carOrderModule, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private CarOrderPresenter getCarOrderPresenter() {
    // Nothing is cached, so two inject calls on one component produce two separate presenters,
    // each with its own model.
    return new CarOrderPresenter(
        getICarOrderModel(), CarOrderModule_ProviderViewFactory.proxyProviderView(carOrderModule));
  }

  private void initialize(final Builder builder) {
    // Copies the builder's references once, so setter calls made on the builder after build()
    // don't reach this component.
    this.carOrderModule = builder.carOrderModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(CarOrderActivity activity) {
    injectCarOrderActivity(activity);
  }

  private CarOrderActivity injectCarOrderActivity(CarOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCarOrderPresenter());
    return instance;
  }

  public static final class Builder {
    private CarOrderModule carOrderModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public CarOrderComponent build() {
      // The module is checked before the AppComponent. For example,
      // builder().appComponent(app).build() throws IllegalStateException naming CarOrderModule.
      if (carOrderModule == null) {
        throw new IllegalStateException(CarOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarOrderComponent(this);
    }

    public Builder carOrderModule(CarOrderModule carOrderModule) {
      // A null argument fails here at once rather than at build(). Calling the setter again
      // replaces the earlier module.
      this.carOrderModule = Preconditions.checkNotNull(carOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
