/*
 * Injects CanceledFragment with a CanceledFragmentPresenter through Dagger. A Builder must be
 * given a CanceledFragmentModule and an AppComponent, and build enforces this before the component
 * copies them. On inject, the module creates a model from the AppComponent's API service and
 * provides a view. A new presenter is made from both and passed to BaseFragment_MembersInjector,
 * since the target is a fragment. No model or presenter is kept after the call returns.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseFragment_MembersInjector;
import com.cq.gdql.di.module.CanceledFragmentModule;
import com.cq.gdql.di.module.CanceledFragmentModule_ProviderModelFactory;
import com.cq.gdql.di.module.CanceledFragmentModule_ProviderViewFactory;
import com.cq.gdql.mvp.contract.CanceledFragmentContract;
import com.cq.gdql.mvp.presenter.CanceledFragmentPresenter;
import com.cq.gdql.ui.activity.travel.CanceledFragment;

import dagger.internal.Preconditions;

public final class DaggerCanceledFragmentComponent implements CanceledFragmentComponent {
  private AppComponent appComponent;

  private CanceledFragmentModule canceledFragmentModule;

  private DaggerCanceledFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Queries the AppComponent for the API service on each call. If the result is null, checkNotNull
   * throws with the fixed message, so the module never gets a null service.
   */
  private CanceledFragmentContract.ICanceledFragmentModel getICanceledFragmentModel() {
    return CanceledFragmentModule_ProviderModelFactory
        .proxyProviderModel(
            canceledFragmentModule,
            Preconditions.checkNotNull(
                appComponent.getApiService(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a fresh presenter per call. Two injections of the same fragment yield two unrelated
   * presenters.
   */
  private CanceledFragmentPresenter getCanceledFragmentPresenter() {
    return new CanceledFragmentPresenter(
        getICanceledFragmentModel(),
        CanceledFragmentModule_ProviderViewFactory.proxyProviderView(canceledFragmentModule));
  }

  private void initialize(final Builder builder) {
    // References are taken once from the Builder, which may then be reused to build another
    // component sharing the same module and AppComponent.
    this.canceledFragmentModule = builder.canceledFragmentModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(CanceledFragment fragment) {
    injectCanceledFragment(fragment);
  }

  private CanceledFragment injectCanceledFragment(CanceledFragment instance) {
    // The fragment injector is used here, matching the fragment type passed to inject.
    BaseFragment_MembersInjector.injectMPresenter(instance, getCanceledFragmentPresenter());
    return instance;
  }

  public static final class Builder {
    private CanceledFragmentModule canceledFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Ensures inject cannot hit a null module or AppComponent. A missing one throws
     * IllegalStateException whose message is its canonical name plus " must be set", with the
     * module checked first.
     */
    public CanceledFragmentComponent build() {
      if (canceledFragmentModule == null) {
        throw new IllegalStateException(
            CanceledFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCanceledFragmentComponent(this);
    }

    public Builder canceledFragmentModule(CanceledFragmentModule canceledFragmentModule) {
      // A null argument throws here, before build.
      this.canceledFragmentModule = Preconditions.checkNotNull(canceledFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
