/*
 * Gives MyWalletActivity a presenter assembled from a WalletMainModule and an AppComponent. The
 * Builder must have both set, or build() throws. After that, each inject() call obtains the API
 * service, has the module wrap it as a model, takes the module's view, and stores a newly built
 * WalletMainPresenter on the activity. The activity type, MyWalletActivity, differs in name from
 * the module and presenter it is paired with.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.WalletMainModule;
import com.cq.gdql.di.module.WalletMainModule_ProviderModelFactory;
import com.cq.gdql.di.module.WalletMainModule_ProviderViewFactory;
import com.cq.gdql.mvp.contract.WalletMainContract;
import com.cq.gdql.mvp.presenter.WalletMainPresenter;
import com.cq.gdql.ui.activity.wallet.MyWalletActivity;

import dagger.internal.Preconditions;

public final class DaggerWalletMainComponent implements WalletMainComponent {
  private AppComponent appComponent;

  private WalletMainModule walletMainModule;

  private DaggerWalletMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private WalletMainContract.IWalletMainModel getIWalletMainModel() {
    // Reads the API service each time. A null value raises NullPointerException before the
    // module's factory runs.
    return WalletMainModule_ProviderModelFactory.proxyProviderModel(walletMainModule, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private WalletMainPresenter getWalletMainPresenter() {
    // A fresh presenter per call. The model argument is resolved before the view argument.
    return new WalletMainPresenter(getIWalletMainModel(), WalletMainModule_ProviderViewFactory.proxyProviderView(walletMainModule));
  }

  private void initialize(final Builder builder) {
    this.walletMainModule = builder.walletMainModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MyWalletActivity activity) {
    injectMyWalletActivity(activity);
  }

  private MyWalletActivity injectMyWalletActivity(MyWalletActivity instance) {
    // Stores the presenter through BaseActivity_MembersInjector and returns that same
    // MyWalletActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, getWalletMainPresenter());
    return instance;
  }

  public static final class Builder {
    private WalletMainModule walletMainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public WalletMainComponent build() {
      // Example: a fresh Builder whose build() is called directly fails on WalletMainModule first,
      // because its check precedes the AppComponent check.
      if (walletMainModule == null) {
        throw new IllegalStateException(WalletMainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWalletMainComponent(this);
    }

    public Builder walletMainModule(WalletMainModule walletMainModule) {
      this.walletMainModule = Preconditions.checkNotNull(walletMainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once. A second call replaces the earlier AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
