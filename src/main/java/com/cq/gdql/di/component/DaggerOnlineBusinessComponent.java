/*
 * Creates an OnlineBusinessPresenter and hands it to an OnlineBusinessActivity. Both the module
 * and the AppComponent must be given to the Builder before build(). Each inject call then fetches
 * the API service from the AppComponent and passes it with the module to the model provider. It
 * asks the same module for the view and constructs the presenter from the two.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.OnlineBusinessModule;
import com.cq.gdql.di.module.OnlineBusinessModule_ProviderModelFactory;
import com.cq.gdql.di.module.OnlineBusinessModule_ProviderViewFactory;
import com.cq.gdql.mvp.contract.OnlineBusinessContract;
import com.cq.gdql.mvp.presenter.OnlineBusinessPresenter;
import com.cq.gdql.ui.activity.mycar.OnlineBusinessActivity;

import dagger.internal.Preconditions;

public final class DaggerOnlineBusinessComponent implements OnlineBusinessComponent {
  private OnlineBusinessModule onlineBusinessModule;

  private AppComponent appComponent;

  private DaggerOnlineBusinessComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private OnlineBusinessContract.IOnlineBusinessModel getIOnlineBusinessModel() {
    // The API service is read from the AppComponent on every model request. A null result throws a
    // NullPointerException with the text below rather than being passed on.
    return OnlineBusinessModule_ProviderModelFactory.proxyProviderModel(
        onlineBusinessModule,
        Preconditions.checkNotNull(
            appComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * There is no caching here, so injecting the same activity twice gives it two distinct
   * presenters, each with its own model.
   */
  private OnlineBusinessPresenter getOnlineBusinessPresenter() {
    return new OnlineBusinessPresenter(
        getIOnlineBusinessModel(),
        OnlineBusinessModule_ProviderViewFactory.proxyProviderView(onlineBusinessModule));
  }

  /**
   * Takes the references as they are when build() runs; later calls on the Builder do not reach
   * this instance.
   */
  private void initialize(final Builder builder) {
    this.onlineBusinessModule = builder.onlineBusinessModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(OnlineBusinessActivity activity) {
    injectOnlineBusinessActivity(activity);
  }

  private OnlineBusinessActivity injectOnlineBusinessActivity(OnlineBusinessActivity instance) {
    // Only the presenter handoff has an effect; inject ignores the returned instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, getOnlineBusinessPresenter());
    return instance;
  }

  public static final class Builder {
    private OnlineBusinessModule onlineBusinessModule;

    private AppComponent appComponent;

    private Builder() {}

    public OnlineBusinessComponent build() {
      // Both dependencies are mandatory, and a missing module is reported ahead of a missing
      // AppComponent.
      if (onlineBusinessModule == null) {
        throw new IllegalStateException(
            OnlineBusinessModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOnlineBusinessComponent(this);
    }

    public Builder onlineBusinessModule(OnlineBusinessModule onlineBusinessModule) {
      // Null fails here instead of at build(); a repeated call keeps only the last module.
      this.onlineBusinessModule = Preconditions.checkNotNull(onlineBusinessModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
