/*
 * Hands EvaluationFragmentPresenter instances to two fragment types, EvaluationFragment and
 * EvaluatedFragment. A Builder must receive an EvaluationFragmentModule and an AppComponent before
 * build() succeeds, and the component keeps both. Each inject overload routes to its own helper,
 * which builds a fresh presenter from the module's model, made from the AppComponent's API
 * service, and the module's view. BaseFragment_MembersInjector then writes the presenter into the
 * fragment's mPresenter field.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseFragment_MembersInjector;
import com.cq.gdql.di.module.EvaluationFragmentModule;
import com.cq.gdql.di.module.EvaluationFragmentModule_ProviderModelFactory;
import com.cq.gdql.di.module.EvaluationFragmentModule_ProviderViewFactory;
import com.cq.gdql.mvp.contract.EvaluationFragmentContract;
import com.cq.gdql.mvp.presenter.EvaluationFragmentPresenter;
import com.cq.gdql.ui.activity.travel.EvaluatedFragment;
import com.cq.gdql.ui.activity.travel.EvaluationFragment;

import dagger.internal.Preconditions;

public final class DaggerEvaluationFragmentComponent implements EvaluationFragmentComponent {
  private EvaluationFragmentModule evaluationFragmentModule;

  private AppComponent appComponent;

  private DaggerEvaluationFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private EvaluationFragmentContract.IEvaluationFragmentModel getIEvaluationFragmentModel() {
    // The API service is obtained and null-checked on every presenter creation. A null value
    // throws NullPointerException with this message, and no fragment is modified.
    return EvaluationFragmentModule_ProviderModelFactory.proxyProviderModel(
        evaluationFragmentModule, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private EvaluationFragmentPresenter getEvaluationFragmentPresenter() {
    // Not cached. An EvaluationFragment and an EvaluatedFragment injected by the same component
    // each receive a separate presenter and model, built from one shared module instance.
    return new EvaluationFragmentPresenter(
        getIEvaluationFragmentModel(), EvaluationFragmentModule_ProviderViewFactory.proxyProviderView(evaluationFragmentModule));
  }

  private void initialize(final Builder builder) {
    this.evaluationFragmentModule = builder.evaluationFragmentModule;
    // Copied once from the builder; later builder setter calls don't reach an already built
    // component.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(EvaluationFragment fragment) {
    injectEvaluationFragment(fragment);
  }

  @Override
  public void inject(EvaluatedFragment evaluatedFragment) {
    injectEvaluatedFragment(evaluatedFragment);
  }

  /**
   * Both helpers do the same thing for different fragment types and return the instance passed in,
   * which the inject overloads discard.
   */
  private EvaluationFragment injectEvaluationFragment(EvaluationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getEvaluationFragmentPresenter());
    return instance;
  }

  private EvaluatedFragment injectEvaluatedFragment(EvaluatedFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getEvaluationFragmentPresenter());
    return instance;
  }

  public static final class Builder {
    private EvaluationFragmentModule evaluationFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * If both dependencies are missing, only EvaluationFragmentModule is named, because it is
     * checked first. Each missing one raises IllegalStateException "<canonical name> must be set".
     */
    public EvaluationFragmentComponent build() {
      if (evaluationFragmentModule == null) {
        throw new IllegalStateException(EvaluationFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEvaluationFragmentComponent(this);
    }

    public Builder evaluationFragmentModule(EvaluationFragmentModule evaluationFragmentModule) {
      // Null is rejected immediately. Calling again overwrites the module, and the builder can be
      // reused to build further components.
      this.evaluationFragmentModule = Preconditions.checkNotNull(evaluationFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
