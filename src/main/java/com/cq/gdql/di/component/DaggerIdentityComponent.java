/*
 * Gives an IdentityActivity its presenter. The Builder must receive both an IdentityModule and an
 * AppComponent before build() creates the component, which then keeps its own copies of those two
 * references. When inject runs, the component fetches the API service from the AppComponent and
 * turns it, with the module, into an IdentityModel. It combines that model with the module's view
 * in a new IdentityPresenter and assigns the presenter to the activity's mPresenter through
 * BaseActivity_MembersInjector.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.IdentityModule;
import com.cq.gdql.di.module.IdentityModule_ProvideModelFactory;
import com.cq.gdql.di.module.IdentityModule_ProvideViewFactory;
import com.cq.gdql.mvp.contract.IdentityContract;
import com.cq.gdql.mvp.presenter.IdentityPresenter;
import com.cq.gdql.ui.activity.IdentityActivity;

import dagger.internal.Preconditions;

@SuppressWarnings({"javadoc", "unchecked", "cast", "unused"})
public final class DaggerIdentityComponent implements IdentityComponent {
  private AppComponent appComponent;

  private IdentityModule identityModule;

  private DaggerIdentityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private IdentityContract.IdentityModel getIdentityModel() {
    // The API service is requested again on every call rather than stored. A null result throws a
    // NullPointerException with the quoted message.
    return IdentityModule_ProvideModelFactory.proxyProvideModel(
        identityModule,
        Preconditions.checkNotNull(
            appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private IdentityPresenter getIdentityPresenter() {
    // Each call produces a separate presenter and model, so two injected activities never share
    // one.
    return new IdentityPresenter(
        getIdentityModel(), IdentityModule_ProvideViewFactory.proxyProvideView(identityModule));
  }

  private void initialize(final Builder builder) {
    this.identityModule = builder.identityModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(IdentityActivity activity) {
    injectIdentityActivity(activity);
  }

  private IdentityActivity injectIdentityActivity(IdentityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getIdentityPresenter());
    return instance;
  }

  public static final class Builder {
    private IdentityModule identityModule;

    private AppComponent appComponent;

    private Builder() {}

    public IdentityComponent build() {
      // The module is tested before the AppComponent, so with both missing the
      // IllegalStateException mentions IdentityModule.
      if (identityModule == null) {
        throw new IllegalStateException(IdentityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIdentityComponent(this);
    }

    public Builder identityModule(IdentityModule identityModule) {
      // Rejects null right away with a NullPointerException. A later call overwrites the earlier
      // module.
      this.identityModule = Preconditions.checkNotNull(identityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
