/*
 * Provides a LoginByCodeActivity with its presenter. A LoginByCodeModule and an AppComponent are
 * set on the Builder, and build() throws IllegalStateException if either is left unset. For each
 * inject call, the component fetches the API service from the AppComponent and lets the module's
 * provider build an ILoginByCodeModel. It pairs that model with the module's view in a fresh
 * LoginByCodePresenter and stores the presenter in the activity's mPresenter through
 * BaseActivity_MembersInjector.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.LoginByCodeModule;
import com.cq.gdql.di.module.LoginByCodeModule_ProviderModelFactory;
import com.cq.gdql.di.module.LoginByCodeModule_ProviderViewFactory;
import com.cq.gdql.mvp.contract.LoginByCodeContract;
import com.cq.gdql.mvp.presenter.LoginByCodePresenter;
import com.cq.gdql.ui.activity.LoginByCodeActivity;

import dagger.internal.Preconditions;

@SuppressWarnings({"javadoc", "unchecked", "cast", "unused"})
public final class DaggerLoginByCodeComponent implements LoginByCodeComponent {
  private AppComponent appComponent;

  private LoginByCodeModule loginByCodeModule;

  private DaggerLoginByCodeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private LoginByCodeContract.ILoginByCodeModel getILoginByCodeModel() {
    // A null API service triggers a NullPointerException here with the quoted message. The lookup
    // is repeated on every injection and never stored.
    return LoginByCodeModule_ProviderModelFactory.proxyProviderModel(
        loginByCodeModule,
        Preconditions.checkNotNull(
            appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoginByCodePresenter getLoginByCodePresenter() {
    // Each call creates its own model and presenter, so separate activities get separate
    // instances.
    return new LoginByCodePresenter(
        getILoginByCodeModel(), LoginByCodeModule_ProviderViewFactory.proxyProviderView(loginByCodeModule));
  }

  private void initialize(final Builder builder) {
    this.loginByCodeModule = builder.loginByCodeModule;
    // Stores the Builder's references. Later changes to the Builder do not reach this component.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(LoginByCodeActivity activity) {
    injectLoginByCodeActivity(activity);
  }

  private LoginByCodeActivity injectLoginByCodeActivity(LoginByCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginByCodePresenter());
    return instance;
  }

  public static final class Builder {
    private LoginByCodeModule loginByCodeModule;

    private AppComponent appComponent;

    private Builder() {}

    public LoginByCodeComponent build() {
      // The module is verified before the AppComponent, so if both are missing the message names
      // LoginByCodeModule.
      if (loginByCodeModule == null) {
        throw new IllegalStateException(LoginByCodeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginByCodeComponent(this);
    }

    public Builder loginByCodeModule(LoginByCodeModule loginByCodeModule) {
      // Refuses null at once with a NullPointerException; calling again overwrites the stored
      // module.
      this.loginByCodeModule = Preconditions.checkNotNull(loginByCodeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
