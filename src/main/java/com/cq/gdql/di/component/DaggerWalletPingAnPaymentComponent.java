/*
 * Builds a presenter for WalletPingAnPaymentActivity and stores it in the activity's mPresenter
 * field. A Builder collects a WalletPingAnPaymentModule and an AppComponent and refuses to build
 * until both are set. The private constructor then copies both into fields. Each inject call asks
 * the module for a model, passing it AppComponent's API service. It pairs that model with the
 * module's view and constructs a new presenter for that call.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.WalletPingAnPaymentModule;
import com.cq.gdql.di.module.WalletPingAnPaymentModule_ProviderModelFactory;
import com.cq.gdql.di.module.WalletPingAnPaymentModule_ProviderViewFactory;
import com.cq.gdql.mvp.contract.WalletPingAnPaymentContract;
import com.cq.gdql.mvp.presenter.WalletPingAnPaymentPresenter;
import com.cq.gdql.ui.activity.wallet.WalletPingAnPaymentActivity;

import dagger.internal.Preconditions;

public final class DaggerWalletPingAnPaymentComponent implements WalletPingAnPaymentComponent {

    private WalletPingAnPaymentModule walletPingAnPaymentModule;
    private AppComponent appComponent;

    private DaggerWalletPingAnPaymentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private WalletPingAnPaymentContract.IWalletPingAnPaymentModel getIWalletPingAnPaymentModel() {
        // If AppComponent returns a null API service, checkNotNull throws a NullPointerException
        // here, before the module is asked for a model.
        return WalletPingAnPaymentModule_ProviderModelFactory.proxyProviderModel(walletPingAnPaymentModule, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
    }

    private WalletPingAnPaymentPresenter getWalletPingAnPaymentPresenter() {
        // A new presenter is constructed on each call, so two injected activities never share one.
        // The view comes from the module, not from the activity being injected.
        return new WalletPingAnPaymentPresenter(getIWalletPingAnPaymentModel(), WalletPingAnPaymentModule_ProviderViewFactory.proxyProviderView(walletPingAnPaymentModule));
    }

    private void initialize(final Builder builder) {
        // Only references are copied; build has already rejected a missing module or AppComponent.
        this.walletPingAnPaymentModule = builder.walletPingAnPaymentModule;
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(WalletPingAnPaymentActivity activity) {
        injectWalletPingAnPaymentActivity(activity);
    }

    private WalletPingAnPaymentActivity injectWalletPingAnPaymentActivity(WalletPingAnPaymentActivity instance) {
        // Only the presenter field is set here, through the base activity's members injector.
        BaseActivity_MembersInjector.injectMPresenter(instance, getWalletPingAnPaymentPresenter());
        return instance;
    }

    public static final class Builder {
        private WalletPingAnPaymentModule walletPingAnPaymentModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public WalletPingAnPaymentComponent build() {
            // The module is checked first, so when both are missing the error names
            // WalletPingAnPaymentModule.
            if (walletPingAnPaymentModule == null) {
                throw new IllegalStateException(WalletPingAnPaymentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerWalletPingAnPaymentComponent(this);
        }

        public Builder walletPingAnPaymentModule(WalletPingAnPaymentModule walletPingAnPaymentModule) {
            // A null argument throws a NullPointerException at once rather than at build time, and
            // calling a setter twice keeps the last value.
            this.walletPingAnPaymentModule = Preconditions.checkNotNull(walletPingAnPaymentModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
