/*
 * Builds a new NetWorkDotPresenter and hands it to a NetWorkDotActivity. A caller gets a Builder,
 * supplies a NetWorkDotModule and an AppComponent, then calls build(). On each inject call, the
 * module provides the model, using the API service read from the AppComponent, and also provides
 * the view; the presenter is built from both.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.NetWorkDotModule;
import com.cq.gdql.di.module.NetWorkDotModule_ProvideModelFactory;
import com.cq.gdql.di.module.NetWorkDotModule_ProvideViewFactory;
import com.cq.gdql.mvp.contract.NetWorkDotContract;
import com.cq.gdql.mvp.presenter.NetWorkDotPresenter;
import com.cq.gdql.ui.activity.mycar.NetWorkDotActivity;

import dagger.internal.Preconditions;

public final class DaggerNetWorkDotComponent implements NetWorkDotComponent {
  private NetWorkDotModule netWorkDotModule;

  private AppComponent appComponent;

  private DaggerNetWorkDotComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Passes the module and the AppComponent's API service to the module's model provider. A null
   * service throws a NullPointerException with the message below before any model is made.
   */
  private NetWorkDotContract.NetWorkDotModel getNetWorkDotModel() {
    return NetWorkDotModule_ProvideModelFactory.proxyProvideModel(
        netWorkDotModule,
        Preconditions.checkNotNull(
            appComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new model and a new presenter on every call, so nothing is reused between injections.
   */
  private NetWorkDotPresenter getNetWorkDotPresenter() {
    return new NetWorkDotPresenter(
        getNetWorkDotModel(),
        NetWorkDotModule_ProvideViewFactory.proxyProvideView(netWorkDotModule));
  }

  /**
   * Copies the builder's references once, so changing the Builder after build() leaves this
   * component as it was.
   */
  private void initialize(final Builder builder) {
    this.netWorkDotModule = builder.netWorkDotModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(NetWorkDotActivity activity) {
    injectNetWorkDotActivity(activity);
  }

  private NetWorkDotActivity injectNetWorkDotActivity(NetWorkDotActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getNetWorkDotPresenter());
    return instance;
  }

  public static final class Builder {
    private NetWorkDotModule netWorkDotModule;

    private AppComponent appComponent;

    private Builder() {}

    public NetWorkDotComponent build() {
      // The module is checked before the AppComponent, so when neither is set the error names
      // NetWorkDotModule.
      if (netWorkDotModule == null) {
        throw new IllegalStateException(NetWorkDotModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNetWorkDotComponent(this);
    }

    public Builder netWorkDotModule(NetWorkDotModule netWorkDotModule) {
      // Rejects null at once; calling this again replaces the earlier module.
      this.netWorkDotModule = Preconditions.checkNotNull(netWorkDotModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
