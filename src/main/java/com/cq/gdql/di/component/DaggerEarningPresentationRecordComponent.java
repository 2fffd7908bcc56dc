/*
 * Wires an EarningPresentationRecordActivity to a new EarningPresentationRecordPresenter. The
 * Builder needs an EarningPresentationRecordModule and an AppComponent before build() will
 * succeed; both are then kept by the component. For each injection the module builds a model from
 * the AppComponent's API service and also supplies the view, and these two construct the
 * presenter. BaseActivity_MembersInjector sets the presenter as the activity's mPresenter.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.EarningPresentationRecordModule;
import com.cq.gdql.di.module.EarningPresentationRecordModule_ProviderModelFactory;
import com.cq.gdql.di.module.EarningPresentationRecordModule_ProviderViewFactory;
import com.cq.gdql.mvp.contract.EarningPresentationRecordContract;
import com.cq.gdql.mvp.presenter.EarningPresentationRecordPresenter;
import com.cq.gdql.ui.activity.wallet.EarningPresentationRecordActivity;

import dagger.internal.Preconditions;

public final class DaggerEarningPresentationRecordComponent implements EarningPresentationRecordComponent {
  private EarningPresentationRecordModule earningPresentationRecordModule;

  private AppComponent appComponent;

  private DaggerEarningPresentationRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private EarningPresentationRecordContract.IEarningPresentationRecordModel getIEarningPresentationRecordModel() {
    // Re-queries the AppComponent each time. A null API service becomes a NullPointerException
    // with this message, so the model provider never receives null.
    return EarningPresentationRecordModule_ProviderModelFactory.proxyProviderModel(
        earningPresentationRecordModule, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private EarningPresentationRecordPresenter getEarningPresentationRecordPresenter() {
    // No scoping or caching: injecting two activities through one component gives each its own
    // presenter and model, both drawn from the same module instance.
    return new EarningPresentationRecordPresenter(
        getIEarningPresentationRecordModel(), EarningPresentationRecordModule_ProviderViewFactory.proxyProviderView(earningPresentationRecordModule));
  }

  private void initialize(final Builder builder) {
    this.earningPresentationRecordModule = builder.earningPresentationRecordModule;
    // The only place these fields are assigned. They stay fixed for the component's lifetime,
    // regardless of what happens to the builder afterwards.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(EarningPresentationRecordActivity activity) {
    injectEarningPresentationRecordActivity(activity);
  }

  /**
   * Replaces whatever presenter the activity held before, so injecting twice leaves the second
   * presenter in place.
   */
  private EarningPresentationRecordActivity injectEarningPresentationRecordActivity(EarningPresentationRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getEarningPresentationRecordPresenter());
    return instance;
  }

  public static final class Builder {
    private EarningPresentationRecordModule earningPresentationRecordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both checks run in order, module then AppComponent, and the first missing one throws
     * IllegalStateException built from its canonical class name.
     */
    public EarningPresentationRecordComponent build() {
      if (earningPresentationRecordModule == null) {
        throw new IllegalStateException(EarningPresentationRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEarningPresentationRecordComponent(this);
    }

    public Builder earningPresentationRecordModule(EarningPresentationRecordModule earningPresentationRecordModule) {
      // Fails at once on null, so a misconfigured builder is caught here rather than in build().
      this.earningPresentationRecordModule = Preconditions.checkNotNull(earningPresentationRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
