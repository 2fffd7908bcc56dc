/*
 * Supplies UserCenterActivity with a presenter. The Builder must receive both a UserCenterModule
 * and an AppComponent before build() succeeds. inject() then builds a model from the API service,
 * takes the view from the module, combines them in a new UserCenterPresenter, and assigns it
 * through BaseActivity_MembersInjector. Each injection repeats these steps rather than reusing
 * earlier objects.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.UserCenterModule;
import com.cq.gdql.di.module.UserCenterModule_ProviderModelFactory;
import com.cq.gdql.di.module.UserCenterModule_ProviderViewFactory;
import com.cq.gdql.mvp.contract.UserCenterContract;
import com.cq.gdql.mvp.presenter.UserCenterPresenter;
import com.cq.gdql.ui.activity.UserCenterActivity;

import dagger.internal.Preconditions;

public final class DaggerUserCenterComponent implements UserCenterComponent {
  private AppComponent appComponent;

  private UserCenterModule userCenterModule;

  private DaggerUserCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private UserCenterContract.IUserCenterModel getIUserCenterModel() {
    // The module receives the API service that AppComponent returns. A null service triggers
    // NullPointerException with the fixed message.
    return UserCenterModule_ProviderModelFactory.proxyProviderModel(userCenterModule, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private UserCenterPresenter getUserCenterPresenter() {
    // The model is obtained first and the view second, both from the same module instance that was
    // stored at build time.
    return new UserCenterPresenter(getIUserCenterModel(), UserCenterModule_ProviderViewFactory.proxyProviderView(userCenterModule));
  }

  private void initialize(final Builder builder) {
    this.userCenterModule = builder.userCenterModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(UserCenterActivity activity) {
    injectUserCenterActivity(activity);
  }

  private UserCenterActivity injectUserCenterActivity(UserCenterActivity instance) {
    // Returns the instance that was passed in, after setting its presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, getUserCenterPresenter());
    return instance;
  }

  public static final class Builder {
    private UserCenterModule userCenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Example: calling build() on a fresh Builder throws IllegalStateException for
     * UserCenterModule, because that check comes before the AppComponent check.
     */
    public UserCenterComponent build() {
      if (userCenterModule == null) {
        throw new IllegalStateException(UserCenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserCenterComponent(this);
    }

    public Builder userCenterModule(UserCenterModule userCenterModule) {
      this.userCenterModule = Preconditions.checkNotNull(userCenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is refused at once. A later call overwrites the AppComponent set by an earlier one.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
