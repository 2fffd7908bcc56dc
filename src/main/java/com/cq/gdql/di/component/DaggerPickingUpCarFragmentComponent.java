/*
 * Gives a PickingUpCarFragment its PickingUpCarFragmentPresenter. The Builder first needs the
 * module and an AppComponent. Each inject call reads the API service from the AppComponent and
 * passes it with the module to the model provider. It also takes the view from the module and
 * hands the new presenter to the fragment through BaseFragment_MembersInjector, not the activity
 * injector the other components here use.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseFragment_MembersInjector;
import com.cq.gdql.di.module.PickingUpCarFragmentModule;
import com.cq.gdql.di.module.PickingUpCarFragmentModule_ProviderModelFactory;
import com.cq.gdql.di.module.PickingUpCarFragmentModule_ProviderViewFactory;
import com.cq.gdql.mvp.contract.PickingUpCarFragmentContract;
import com.cq.gdql.mvp.presenter.PickingUpCarFragmentPresenter;
import com.cq.gdql.ui.activity.travel.PickingUpCarFragment;

import dagger.internal.Preconditions;

public final class DaggerPickingUpCarFragmentComponent implements PickingUpCarFragmentComponent {
  private PickingUpCarFragmentModule pickingUpCarFragmentModule;

  private AppComponent appComponent;

  private DaggerPickingUpCarFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private PickingUpCarFragmentContract.IPickingUpCarFragmentModel getIPickingUpCarFragmentModel() {
    // A null API service throws a NullPointerException carrying the text below, so the model
    // provider only ever receives a non-null service.
    return PickingUpCarFragmentModule_ProviderModelFactory.proxyProviderModel(
        pickingUpCarFragmentModule,
        Preconditions.checkNotNull(
            appComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call builds a new model and presenter, so re-injecting a fragment replaces its presenter
   * with a fresh one.
   */
  private PickingUpCarFragmentPresenter getPickingUpCarFragmentPresenter() {
    return new PickingUpCarFragmentPresenter(
        getIPickingUpCarFragmentModel(),
        PickingUpCarFragmentModule_ProviderViewFactory.proxyProviderView(pickingUpCarFragmentModule));
  }

  /**
   * Copies the Builder's fields at construction; the Builder can change afterwards without
   * affecting this component.
   */
  private void initialize(final Builder builder) {
    this.pickingUpCarFragmentModule = builder.pickingUpCarFragmentModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PickingUpCarFragment fragment) {
    injectPickingUpCarFragment(fragment);
  }

  private PickingUpCarFragment injectPickingUpCarFragment(PickingUpCarFragment instance) {
    // Goes through BaseFragment_MembersInjector because the target is a fragment; the returned
    // instance is ignored by inject.
    BaseFragment_MembersInjector.injectMPresenter(instance, getPickingUpCarFragmentPresenter());
    return instance;
  }

  public static final class Builder {
    private PickingUpCarFragmentModule pickingUpCarFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public PickingUpCarFragmentComponent build() {
      // Both parts are required, and a missing module is reported before a missing AppComponent.
      if (pickingUpCarFragmentModule == null) {
        throw new IllegalStateException(
            PickingUpCarFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPickingUpCarFragmentComponent(this);
    }

    public Builder pickingUpCarFragmentModule(
        PickingUpCarFragmentModule pickingUpCarFragmentModule) {
      // Null throws at once instead of at build(); a second call keeps only the newer module.
      this.pickingUpCarFragmentModule = Preconditions.checkNotNull(pickingUpCarFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
