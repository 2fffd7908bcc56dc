/*
 * Injects a DepositMsgActivity with a freshly made DepositMsgPresenter. The Builder requires both
 * a DepositMsgModule and an AppComponent, and the component stores them at construction. Each
 * inject call obtains the API service from the AppComponent, has the module produce a model from
 * it, and pairs that model with the module's view. The resulting presenter goes into the
 * activity's mPresenter field through BaseActivity_MembersInjector.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.DepositMsgModule;
import com.cq.gdql.di.module.DepositMsgModule_ProviderModelFactory;
import com.cq.gdql.di.module.DepositMsgModule_ProviderViewFactory;
import com.cq.gdql.mvp.contract.DepositMsgContract;
import com.cq.gdql.mvp.presenter.DepositMsgPresenter;
import com.cq.gdql.ui.activity.wallet.DepositMsgActivity;

import dagger.internal.Preconditions;

public final class DaggerDepositMsgComponent implements DepositMsgComponent {
  private DepositMsgModule depositMsgModule;

  private AppComponent appComponent;

  private DaggerDepositMsgComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private DepositMsgContract.IDepositMsgModel getIDepositMsgModel() {
    // A null API service is turned into a NullPointerException with this message instead of
    // reaching the model provider.
    return DepositMsgModule_ProviderModelFactory.proxyProviderModel(
        depositMsgModule, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private DepositMsgPresenter getDepositMsgPresenter() {
    // A new presenter and model are created on every call, so repeated injections never share
    // state through this component.
    return new DepositMsgPresenter(
        getIDepositMsgModel(), DepositMsgModule_ProviderViewFactory.proxyProviderView(depositMsgModule));
  }

  private void initialize(final Builder builder) {
    this.depositMsgModule = builder.depositMsgModule;
    // Reads the builder exactly once, so builder changes made after build() have no effect here.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(DepositMsgActivity activity) {
    injectDepositMsgActivity(activity);
  }

  private DepositMsgActivity injectDepositMsgActivity(DepositMsgActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getDepositMsgPresenter());
    return instance;
  }

  public static final class Builder {
    private DepositMsgModule depositMsgModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Build fails fast with IllegalStateException if either dependency was never set, naming
     * DepositMsgModule first when both are absent.
     */
    public DepositMsgComponent build() {
      if (depositMsgModule == null) {
        throw new IllegalStateException(DepositMsgModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDepositMsgComponent(this);
    }

    public Builder depositMsgModule(DepositMsgModule depositMsgModule) {
      // Null fails at once here, so build() can only find a null field if this setter was never
      // called.
      this.depositMsgModule = Preconditions.checkNotNull(depositMsgModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
