/*
 * Prepares a CheckPayFragment by giving it a new CheckPayFragmentPresenter. A Builder gathers a
 * CheckPayFragmentModule and an AppComponent, and build() fails unless both were supplied. On
 * injection the module turns the AppComponent's API service into a model and also provides the
 * view; the presenter is built from the two. BaseFragment_MembersInjector then writes the
 * presenter into the fragment's mPresenter field, rather than going through the activity injector
 * used for the activity components.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseFragment_MembersInjector;
import com.cq.gdql.di.module.CheckPayFragmentModule;
import com.cq.gdql.di.module.CheckPayFragmentModule_ProviderModelFactory;
import com.cq.gdql.di.module.CheckPayFragmentModule_ProviderViewFactory;
import com.cq.gdql.mvp.contract.CheckPayFragmentContract;
import com.cq.gdql.mvp.presenter.CheckPayFragmentPresenter;
import com.cq.gdql.ui.activity.travel.CheckPayFragment;

import dagger.internal.Preconditions;

public final class DaggerCheckPayFragmentComponent implements CheckPayFragmentComponent {
  private CheckPayFragmentModule checkPayFragmentModule;

  private AppComponent appComponent;

  private DaggerCheckPayFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private CheckPayFragmentContract.ICheckPayFragmentModel getICheckPayFragmentModel() {
    // Called anew for every injection. A null API service from the AppComponent raises
    // NullPointerException with this message, and nothing is assigned to the fragment.
    return CheckPayFragmentModule_ProviderModelFactory.proxyProviderModel(
        checkPayFragmentModule, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private CheckPayFragmentPresenter getCheckPayFragmentPresenter() {
    // Arguments evaluate left to right, so the model and its null check come before the view
    // provider is consulted. No instance is reused between calls.
    return new CheckPayFragmentPresenter(
        getICheckPayFragmentModel(), CheckPayFragmentModule_ProviderViewFactory.proxyProviderView(checkPayFragmentModule));
  }

  private void initialize(final Builder builder) {
    // The component keeps only these two references, taken once from the builder at construction.
    this.checkPayFragmentModule = builder.checkPayFragmentModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(CheckPayFragment checkPayFragment) {
    // Injecting the same fragment twice replaces its presenter with a second, newly created one.
    injectCheckPayFragment(checkPayFragment);
  }

  private CheckPayFragment injectCheckPayFragment(CheckPayFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getCheckPayFragmentPresenter());
    return instance;
  }

  public static final class Builder {
    private CheckPayFragmentModule checkPayFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Missing dependencies are reported one at a time, module first, as IllegalStateException
     * "<canonical name> must be set".
     */
    public CheckPayFragmentComponent build() {
      if (checkPayFragmentModule == null) {
        throw new IllegalStateException(CheckPayFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCheckPayFragmentComponent(this);
    }

    public Builder checkPayFragmentModule(CheckPayFragmentModule checkPayFragmentModule) {
      // Null is refused here immediately. Setting the module again simply overwrites the previous
      // one.
      this.checkPayFragmentModule = Preconditions.checkNotNull(checkPayFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
