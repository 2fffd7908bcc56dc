/*
 * Connects WalletBankActivity to a WalletBankPresenter. A Builder must be given a WalletBankModule
 * and an AppComponent before build() returns a component. inject() obtains the API service, has
 * the module's provide-model factory produce a WalletBankModel, adds the view from the
 * provide-view factory, and sets the resulting new presenter on the activity. The steps are the
 * same on every call, and no instances are cached.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.WalletBankModule;
import com.cq.gdql.di.module.WalletBankModule_ProvideModelFactory;
import com.cq.gdql.di.module.WalletBankModule_ProvideViewFactory;
import com.cq.gdql.mvp.contract.WalletBankContract;
import com.cq.gdql.mvp.presenter.WalletBankPresenter;
import com.cq.gdql.ui.activity.wallet.WalletBankActivity;

import dagger.internal.Preconditions;

public final class DaggerWalletBankComponent implements WalletBankComponent {
  private AppComponent appComponent;

  private WalletBankModule walletBankModule;

  private DaggerWalletBankComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private WalletBankContract.WalletBankModel getWalletBankModel() {
    // Calls the module's provideModel factory, not providerModel as in the other components, with
    // the API service. A null service stops here with NullPointerException.
    return WalletBankModule_ProvideModelFactory.proxyProvideModel(walletBankModule, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private WalletBankPresenter getWalletBankPresenter() {
    // The model is built before the view is fetched, and both come from the module stored at build
    // time.
    return new WalletBankPresenter(getWalletBankModel(), WalletBankModule_ProvideViewFactory.proxyProvideView(walletBankModule));
  }

  private void initialize(final Builder builder) {
    this.walletBankModule = builder.walletBankModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(WalletBankActivity activity) {
    injectWalletBankActivity(activity);
  }

  private WalletBankActivity injectWalletBankActivity(WalletBankActivity instance) {
    // Returns the passed activity once its presenter has been set.
    BaseActivity_MembersInjector.injectMPresenter(instance, getWalletBankPresenter());
    return instance;
  }

  public static final class Builder {
    private WalletBankModule walletBankModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public WalletBankComponent build() {
      // Example: a Builder given only appComponent(app) fails here with IllegalStateException
      // naming WalletBankModule.
      if (walletBankModule == null) {
        throw new IllegalStateException(WalletBankModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWalletBankComponent(this);
    }

    public Builder walletBankModule(WalletBankModule walletBankModule) {
      // Null is refused with NullPointerException, so the module field is either unset or
      // non-null.
      this.walletBankModule = Preconditions.checkNotNull(walletBankModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
