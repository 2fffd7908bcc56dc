/*
 * Assembles the presenter for WalletPingAnBankActivity. The caller must give the Builder a
 * WalletPingAnBankModule and an AppComponent, call build(), and then call inject(activity). On
 * each injection the AppComponent's API service is passed to the module to make a model, the
 * module also supplies the view, and a new WalletPingAnBankPresenter built from both is stored on
 * the activity. The component keeps only the two references copied in initialize.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.WalletPingAnBankModule;
import com.cq.gdql.di.module.WalletPingAnBankModule_ProviderModelFactory;
import com.cq.gdql.di.module.WalletPingAnBankModule_ProviderViewFactory;
import com.cq.gdql.mvp.contract.WalletPingAnBankContract;
import com.cq.gdql.mvp.presenter.WalletPingAnBankPresenter;
import com.cq.gdql.ui.activity.wallet.WalletPingAnBankActivity;

import dagger.internal.Preconditions;

public final class DaggerWalletPingAnBankComponent implements WalletPingAnBankComponent {
  private AppComponent appComponent;

  private WalletPingAnBankModule walletPingAnBankModule;

  private DaggerWalletPingAnBankComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private WalletPingAnBankContract.IWalletPingAnBankModel getIWalletPingAnBankModel() {
    // Throws NullPointerException with this message when the AppComponent has no API service, so
    // the module never receives null.
    return WalletPingAnBankModule_ProviderModelFactory.proxyProviderModel(walletPingAnBankModule, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private WalletPingAnBankPresenter getWalletPingAnBankPresenter() {
    // Nothing is reused between calls: each injected activity receives its own presenter and
    // model.
    return new WalletPingAnBankPresenter(getIWalletPingAnBankModel(), WalletPingAnBankModule_ProviderViewFactory.proxyProviderView(walletPingAnBankModule));
  }

  private void initialize(final Builder builder) {
    this.walletPingAnBankModule = builder.walletPingAnBankModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(WalletPingAnBankActivity activity) {
    injectWalletPingAnBankActivity(activity);
  }

  private WalletPingAnBankActivity injectWalletPingAnBankActivity(WalletPingAnBankActivity instance) {
    // The presenter is set through BaseActivity_MembersInjector. The returned value is the same
    // instance that was passed in.
    BaseActivity_MembersInjector.injectMPresenter(instance, getWalletPingAnBankPresenter());
    return instance;
  }

  public static final class Builder {
    private WalletPingAnBankModule walletPingAnBankModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public WalletPingAnBankComponent build() {
      // Missing values are reported one at a time, module first. Example: setting neither value
      // yields IllegalStateException naming WalletPingAnBankModule only.
      if (walletPingAnBankModule == null) {
        throw new IllegalStateException(WalletPingAnBankModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWalletPingAnBankComponent(this);
    }

    public Builder walletPingAnBankModule(WalletPingAnBankModule walletPingAnBankModule) {
      // NullPointerException is thrown for null here, so build() only sees null when this setter
      // was never called.
      this.walletPingAnBankModule = Preconditions.checkNotNull(walletPingAnBankModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
