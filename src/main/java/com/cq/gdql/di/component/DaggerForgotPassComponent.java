/*
 * Connects a ForgotPassActivity to its presenter. The nested Builder collects a ForgotPassModule
 * and an AppComponent, and build() refuses to run until both are present. On each inject call, the
 * component asks the AppComponent for its API service and passes it, with the module, to the model
 * factory. It then pairs that model with the module's view in a new ForgotPassPresenter and stores
 * the presenter in the activity's mPresenter. Nothing is cached, so every injection builds a fresh
 * model and presenter.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.ForgotPassModule;
import com.cq.gdql.di.module.ForgotPassModule_ProvideModelFactory;
import com.cq.gdql.di.module.ForgotPassModule_ProvideViewFactory;
import com.cq.gdql.mvp.contract.ForgotPassContract;
import com.cq.gdql.mvp.presenter.ForgotPassPresenter;
import com.cq.gdql.ui.activity.ForgotPassActivity;

import dagger.internal.Preconditions;

@SuppressWarnings({"javadoc", "unchecked", "cast", "unused"})
public final class DaggerForgotPassComponent implements ForgotPassComponent {
  private AppComponent appComponent;

  private ForgotPassModule forgotPassModule;

  private DaggerForgotPassComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ForgotPassContract.ForgotPassModel getForgotPassModel() {
    // If the AppComponent returns a null API service, this fails here with a NullPointerException
    // carrying the quoted message, before the module's factory is reached.
    return ForgotPassModule_ProvideModelFactory.proxyProvideModel(
        forgotPassModule,
        Preconditions.checkNotNull(
            appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private ForgotPassPresenter getForgotPassPresenter() {
    // Java evaluates arguments left to right, so the model is built before the view is taken from
    // the module.
    return new ForgotPassPresenter(
        getForgotPassModel(), ForgotPassModule_ProvideViewFactory.proxyProvideView(forgotPassModule));
  }

  private void initialize(final Builder builder) {
    // The references are copied out of the Builder, so setting the Builder again after build()
    // does not change this component.
    this.forgotPassModule = builder.forgotPassModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ForgotPassActivity activity) {
    injectForgotPassActivity(activity);
  }

  private ForgotPassActivity injectForgotPassActivity(ForgotPassActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getForgotPassPresenter());
    return instance;
  }

  public static final class Builder {
    private ForgotPassModule forgotPassModule;

    private AppComponent appComponent;

    private Builder() {}

    public ForgotPassComponent build() {
      // The module is checked first, so when neither value is set, the exception names
      // ForgotPassModule.
      if (forgotPassModule == null) {
        throw new IllegalStateException(ForgotPassModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgotPassComponent(this);
    }

    public Builder forgotPassModule(ForgotPassModule forgotPassModule) {
      // A null module is rejected at once with a NullPointerException instead of at build().
      // Calling this twice keeps only the second module.
      this.forgotPassModule = Preconditions.checkNotNull(forgotPassModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
