/*
 * Assembles a RegisterPresenter for a RegisterActivity. The Builder takes a RegisterModule and an
 * AppComponent, and build() refuses to continue without either one. Each inject call asks the
 * module for a model, passing it the AppComponent's API service. It also asks the module for the
 * view, builds the presenter and hands it to the activity.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.RegisterModule;
import com.cq.gdql.di.module.RegisterModule_ProvideModelFactory;
import com.cq.gdql.di.module.RegisterModule_ProvideViewFactory;
import com.cq.gdql.mvp.contract.RegisterContract;
import com.cq.gdql.mvp.presenter.RegisterPresenter;
import com.cq.gdql.ui.activity.RegisterActivity;

import dagger.internal.Preconditions;

public final class DaggerRegisterComponent implements RegisterComponent {
  private RegisterModule registerModule;

  private AppComponent appComponent;

  private DaggerRegisterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private RegisterContract.RegisterModel getRegisterModel() {
    // A null API service throws a NullPointerException with the message below before the model
    // provider is called.
    return RegisterModule_ProvideModelFactory.proxyProvideModel(
        registerModule,
        Preconditions.checkNotNull(
            appComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Creates a new model and presenter on each call, so two injections never share them.
   */
  private RegisterPresenter getRegisterPresenter() {
    return new RegisterPresenter(
        getRegisterModel(), RegisterModule_ProvideViewFactory.proxyProvideView(registerModule));
  }

  /**
   * Copies the Builder's state at construction; later changes to the Builder are not seen here.
   */
  private void initialize(final Builder builder) {
    this.registerModule = builder.registerModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    // The presenter is handed to the activity; inject ignores the returned instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, getRegisterPresenter());
    return instance;
  }

  public static final class Builder {
    private RegisterModule registerModule;

    private AppComponent appComponent;

    private Builder() {}

    public RegisterComponent build() {
      // Both parts are mandatory, and the module is checked first, so with neither set the error
      // names RegisterModule.
      if (registerModule == null) {
        throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    public Builder registerModule(RegisterModule registerModule) {
      // Null fails immediately; calling this twice keeps the second module.
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
