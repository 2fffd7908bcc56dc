/*
 * Gives a UsingCarFragment its presenter. It follows the same Builder-then-inject sequence as the
 * activity components, but the presenter goes in through BaseFragment_MembersInjector. build()
 * requires a UsingCarFragmentModule and an AppComponent. Each inject call asks the AppComponent
 * for the API service, has the module wrap it as a model, adds the module's view, and builds a
 * fresh UsingCarFragmentPresenter. The two references copied from the Builder are the only state
 * the component keeps.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseFragment_MembersInjector;
import com.cq.gdql.di.module.UsingCarFragmentModule;
import com.cq.gdql.di.module.UsingCarFragmentModule_ProviderModelFactory;
import com.cq.gdql.di.module.UsingCarFragmentModule_ProviderViewFactory;
import com.cq.gdql.mvp.contract.UsingCarFragmentContract;
import com.cq.gdql.mvp.presenter.UsingCarFragmentPresenter;
import com.cq.gdql.ui.activity.travel.UsingCarFragment;

import dagger.internal.Preconditions;

public final class DaggerUsingCarFragmentComponent implements UsingCarFragmentComponent {
  private AppComponent appComponent;

  private UsingCarFragmentModule usingCarFragmentModule;

  private DaggerUsingCarFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private UsingCarFragmentContract.IUsingCarFragmentModel getIUsingCarFragmentModel() {
    // Fails with NullPointerException if the AppComponent returns no API service, before the
    // module's model factory is invoked.
    return UsingCarFragmentModule_ProviderModelFactory.proxyProviderModel(usingCarFragmentModule, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private UsingCarFragmentPresenter getUsingCarFragmentPresenter() {
    // A new presenter and model are created on every call. If the same fragment is injected twice,
    // its earlier presenter is replaced.
    return new UsingCarFragmentPresenter(getIUsingCarFragmentModel(), UsingCarFragmentModule_ProviderViewFactory.proxyProviderView(usingCarFragmentModule));
  }

  private void initialize(final Builder builder) {
    this.usingCarFragmentModule = builder.usingCarFragmentModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(UsingCarFragment fragment) {
    injectUsingCarFragment(fragment);
  }

  private UsingCarFragment injectUsingCarFragment(UsingCarFragment instance) {
    // Uses the fragment base class's injector, not the activity one, to store the presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, getUsingCarFragmentPresenter());
    return instance;
  }

  public static final class Builder {
    private UsingCarFragmentModule usingCarFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public UsingCarFragmentComponent build() {
      // Example: setting only the module and then calling build() throws IllegalStateException
      // naming AppComponent.
      if (usingCarFragmentModule == null) {
        throw new IllegalStateException(UsingCarFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUsingCarFragmentComponent(this);
    }

    public Builder usingCarFragmentModule(UsingCarFragmentModule usingCarFragmentModule) {
      // A null module is rejected here with NullPointerException, so it never reaches build().
      this.usingCarFragmentModule = Preconditions.checkNotNull(usingCarFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
