/*
 * Builds a ChangePassPresenter and installs it in a ChangePassWordActivity. The Builder must
 * receive both a ChangePassModule and an AppComponent before build() succeeds, and the component
 * copies them in when it is constructed. On inject, the module turns the AppComponent's API
 * service into a model and also supplies the view. Both go into a new presenter, which
 * BaseActivity_MembersInjector writes into the activity's mPresenter field.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.ChangePassModule;
import com.cq.gdql.di.module.ChangePassModule_ProvideModelFactory;
import com.cq.gdql.di.module.ChangePassModule_ProvideViewFactory;
import com.cq.gdql.mvp.contract.ChangePassContract;
import com.cq.gdql.mvp.presenter.ChangePassPresenter;
import com.cq.gdql.ui.activity.ChangePassWordActivity;

import dagger.internal.Preconditions;

public final class DaggerChangePassComponent implements ChangePassComponent {
  private ChangePassModule changePassModule;

  private AppComponent appComponent;

  private DaggerChangePassComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ChangePassContract.ChangePassModel getChangePassModel() {
    // The API service is fetched anew on each call and must be non-null; otherwise a
    // NullPointerException with this message ends the injection.
    return ChangePassModule_ProvideModelFactory.proxyProvideModel(
        changePassModule, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private ChangePassPresenter getChangePassPresenter() {
    // Java evaluates arguments left to right, so the model, and with it the API service check, is
    // resolved before the view provider runs. Each call yields a fresh presenter.
    return new ChangePassPresenter(
        getChangePassModel(), ChangePassModule_ProvideViewFactory.proxyProvideView(changePassModule));
  }

  private void initialize(final Builder builder) {
    // These fields are set only here, so a component built from a builder keeps whatever that
    // builder held at build() time.
    this.changePassModule = builder.changePassModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ChangePassWordActivity activity) {
    injectChangePassWordActivity(activity);
  }

  private ChangePassWordActivity injectChangePassWordActivity(ChangePassWordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getChangePassPresenter());
    return instance;
  }

  public static final class Builder {
    private ChangePassModule changePassModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Either missing dependency throws IllegalStateException with its canonical class name plus "
     * must be set". Calling build() twice gives two components that share the same module and
     * AppComponent instances.
     */
    public ChangePassComponent build() {
      if (changePassModule == null) {
        throw new IllegalStateException(ChangePassModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePassComponent(this);
    }

    public Builder changePassModule(ChangePassModule changePassModule) {
      // Rejects null immediately, so an unset field at build() always means the setter was never
      // called.
      this.changePassModule = Preconditions.checkNotNull(changePassModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
