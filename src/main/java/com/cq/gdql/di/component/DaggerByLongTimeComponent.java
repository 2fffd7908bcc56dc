/*
 * Connects LongTimeFragment to a ByLongTimePresenter through Dagger, using the fragment-side
 * injector rather than the activity one. A Builder collects a ByLongTimeModule and an
 * AppComponent, and build rejects the Builder if either is absent. Each inject call creates a
 * model from the module and the AppComponent's API service, pairs it with the module's view in a
 * new presenter, and passes that presenter to BaseFragment_MembersInjector. Nothing is stored
 * between calls.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseFragment_MembersInjector;
import com.cq.gdql.di.module.ByLongTimeModule;
import com.cq.gdql.di.module.ByLongTimeModule_ProviderModelFactory;
import com.cq.gdql.di.module.ByLongTimeModule_ProviderViewFactory;
import com.cq.gdql.mvp.contract.ByLongTimeContract;
import com.cq.gdql.mvp.presenter.ByLongTimePresenter;
import com.cq.gdql.ui.fragment.LongTimeFragment;

import dagger.internal.Preconditions;

public final class DaggerByLongTimeComponent implements ByLongTimeComponent {
  private AppComponent appComponent;

  private ByLongTimeModule byLongTimeModule;

  private DaggerByLongTimeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks the AppComponent for its API service each time. Null is turned into an exception by
   * checkNotNull with the fixed message before the module is invoked.
   */
  private ByLongTimeContract.IByLongTimeModel getIByLongTimeModel() {
    return ByLongTimeModule_ProviderModelFactory
        .proxyProviderModel(
            byLongTimeModule,
            Preconditions.checkNotNull(
                appComponent.getApiService(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new presenter is built on every call. Reinjecting the same fragment therefore replaces its
   * presenter with a different object.
   */
  private ByLongTimePresenter getByLongTimePresenter() {
    return new ByLongTimePresenter(
        getIByLongTimeModel(),
        ByLongTimeModule_ProviderViewFactory.proxyProviderView(byLongTimeModule));
  }

  private void initialize(final Builder builder) {
    // The two references are copied once from the Builder, which can afterwards be changed or
    // built again without affecting this instance.
    this.byLongTimeModule = builder.byLongTimeModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(LongTimeFragment fragment) {
    injectLongTimeFragment(fragment);
  }

  private LongTimeFragment injectLongTimeFragment(LongTimeFragment instance) {
    // Uses BaseFragment_MembersInjector, because the target is a fragment and not an activity.
    BaseFragment_MembersInjector.injectMPresenter(instance, getByLongTimePresenter());
    return instance;
  }

  public static final class Builder {
    private ByLongTimeModule byLongTimeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in a fixed order: module, then AppComponent. The first missing input decides the
     * IllegalStateException message, which is that class's canonical name plus " must be set".
     */
    public ByLongTimeComponent build() {
      if (byLongTimeModule == null) {
        throw new IllegalStateException(ByLongTimeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerByLongTimeComponent(this);
    }

    public Builder byLongTimeModule(ByLongTimeModule byLongTimeModule) {
      // checkNotNull throws on null, so a set field is always non-null.
      this.byLongTimeModule = Preconditions.checkNotNull(byLongTimeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
