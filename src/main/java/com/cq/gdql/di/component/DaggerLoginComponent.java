/*
 * Sets up a LoginActivity's presenter. The Builder takes a LoginModule and an AppComponent, and
 * build() fails unless both were given. On inject, the component requests the API service from the
 * AppComponent and has the module's provider make an ILoginModel. It combines that model with the
 * module's view in a new LoginPresenter and writes the presenter to the activity's mPresenter
 * through BaseActivity_MembersInjector.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.LoginActivity;
import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.LoginModule;
import com.cq.gdql.di.module.LoginModule_ProviderModelFactory;
import com.cq.gdql.di.module.LoginModule_ProviderViewFactory;
import com.cq.gdql.mvp.contract.LoginContract;
import com.cq.gdql.mvp.presenter.LoginPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings({"javadoc", "unchecked", "cast", "unused"})
public final class DaggerLoginComponent implements LoginComponent {
  private AppComponent appComponent;

  private LoginModule loginModule;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private LoginContract.ILoginModel getILoginModel() {
    // A null API service is caught here and raised as a NullPointerException with the quoted
    // message.
    return LoginModule_ProviderModelFactory.proxyProviderModel(
        loginModule,
        Preconditions.checkNotNull(
            appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoginPresenter getLoginPresenter() {
    // A fresh model and presenter are built on every call; nothing is shared between injections.
    return new LoginPresenter(
        getILoginModel(), LoginModule_ProviderViewFactory.proxyProviderView(loginModule));
  }

  private void initialize(final Builder builder) {
    this.loginModule = builder.loginModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    public LoginComponent build() {
      // Checked before the AppComponent, so a Builder with nothing set reports LoginModule.
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      // A null argument throws a NullPointerException immediately. A repeated call replaces the
      // earlier module.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
