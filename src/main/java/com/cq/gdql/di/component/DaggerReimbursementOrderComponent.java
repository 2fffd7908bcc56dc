/*
 * Connects a ReimbursementOrderActivity to its presenter. A Builder collects a
 * ReimbursementOrderModule and an AppComponent, and build() refuses to continue unless both are
 * set. inject() then creates a new presenter and stores it on the activity. The presenter gets a
 * model, which the module builds from the AppComponent's API service, and a view that the module
 * supplies. Both fields are written once, in initialize, and are only read after that.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.ReimbursementOrderModule;
import com.cq.gdql.di.module.ReimbursementOrderModule_ProviderModelFactory;
import com.cq.gdql.di.module.ReimbursementOrderModule_ProviderViewFactory;
import com.cq.gdql.mvp.contract.ReimbursementOrderContract;
import com.cq.gdql.mvp.presenter.ReimbursementOrderPresenter;
import com.cq.gdql.ui.activity.invoice.ReimbursementOrderActivity;

import dagger.internal.Preconditions;

public final class DaggerReimbursementOrderComponent implements ReimbursementOrderComponent {
  private AppComponent appComponent;

  private ReimbursementOrderModule reimbursementOrderModule;

  private DaggerReimbursementOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks the module for a fresh model on every call and passes it the API service from the
   * AppComponent. If that service is null, Preconditions throws NullPointerException with this
   * message before the module is reached.
   */
  private ReimbursementOrderContract.IReimbursementOrderModel getIReimbursementOrderModel() {
    return ReimbursementOrderModule_ProviderModelFactory.proxyProviderModel(reimbursementOrderModule, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private ReimbursementOrderPresenter getReimbursementOrderPresenter() {
    // Java evaluates the model argument before the view argument, so a failed API-service lookup
    // stops construction before the module is asked for a view. Nothing is cached, so each call
    // yields a new presenter.
    return new ReimbursementOrderPresenter(getIReimbursementOrderModel(), ReimbursementOrderModule_ProviderViewFactory.proxyProviderView(reimbursementOrderModule));
  }

  private void initialize(final Builder builder) {
    this.reimbursementOrderModule = builder.reimbursementOrderModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ReimbursementOrderActivity activity) {
    injectReimbursementOrderActivity(activity);
  }

  private ReimbursementOrderActivity injectReimbursementOrderActivity(ReimbursementOrderActivity instance) {
    // Hands the presenter to the activity through BaseActivity_MembersInjector and returns the
    // same activity instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, getReimbursementOrderPresenter());
    return instance;
  }

  public static final class Builder {
    private ReimbursementOrderModule reimbursementOrderModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Example: builder().appComponent(app).build() with no module throws IllegalStateException
     * naming ReimbursementOrderModule. The module check runs first, so when both values are
     * missing, only the module is reported.
     */
    public ReimbursementOrderComponent build() {
      if (reimbursementOrderModule == null) {
        throw new IllegalStateException(ReimbursementOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReimbursementOrderComponent(this);
    }

    public Builder reimbursementOrderModule(ReimbursementOrderModule reimbursementOrderModule) {
      // Rejects null at once, so build() sees null only if this setter was never called. Calling
      // it again replaces the earlier module.
      this.reimbursementOrderModule = Preconditions.checkNotNull(reimbursementOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
