/*
 * Injects a ReimbursementMakePresenter into ReimbursementMakeActivity and
 * ReimbursementFailActivity, both built from one ReimbursementMakeModule and one AppComponent. The
 * Builder must receive both before build(). After that, each inject call fetches the API service
 * from the AppComponent and hands it with the module to the model provider. It takes the view from
 * the module, builds a new presenter and gives it to the activity.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.ReimbursementMakeModule;
import com.cq.gdql.di.module.ReimbursementMakeModule_ProviderModelFactory;
import com.cq.gdql.di.module.ReimbursementMakeModule_ProviderViewFactory;
import com.cq.gdql.mvp.contract.ReimbursementMakeContract;
import com.cq.gdql.mvp.presenter.ReimbursementMakePresenter;
import com.cq.gdql.ui.activity.invoice.ReimbursementFailActivity;
import com.cq.gdql.ui.activity.invoice.ReimbursementMakeActivity;

import dagger.internal.Preconditions;

public final class DaggerReimbursementMakeComponent implements ReimbursementMakeComponent {
  private ReimbursementMakeModule reimbursementMakeModule;

  private AppComponent appComponent;

  private DaggerReimbursementMakeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ReimbursementMakeContract.IReimbursementMakeModel getIReimbursementMakeModel() {
    // A null API service throws a NullPointerException with the text below, so the model is never
    // built from a null service.
    return ReimbursementMakeModule_ProviderModelFactory.proxyProviderModel(
        reimbursementMakeModule,
        Preconditions.checkNotNull(
            appComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Every call produces a separate model and presenter. For example, injecting a
   * ReimbursementMakeActivity and then a ReimbursementFailActivity gives two independent
   * presenters.
   */
  private ReimbursementMakePresenter getReimbursementMakePresenter() {
    return new ReimbursementMakePresenter(
        getIReimbursementMakeModel(),
        ReimbursementMakeModule_ProviderViewFactory.proxyProviderView(reimbursementMakeModule));
  }

  /**
   * Copies the Builder's references once; changes made to the Builder after build() do not reach
   * this component.
   */
  private void initialize(final Builder builder) {
    this.reimbursementMakeModule = builder.reimbursementMakeModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ReimbursementMakeActivity reimbursementMakeActivity) {
    injectReimbursementMakeActivity(reimbursementMakeActivity);
  }

  @Override
  public void inject(ReimbursementFailActivity reimbursementFailActivity) {
    // The fail screen uses the same presenter type and the same module as the make screen.
    injectReimbursementFailActivity(reimbursementFailActivity);
  }

  private ReimbursementMakeActivity injectReimbursementMakeActivity(ReimbursementMakeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getReimbursementMakePresenter());
    return instance;
  }

  private ReimbursementFailActivity injectReimbursementFailActivity(ReimbursementFailActivity instance) {
    // Same injection path as the make screen; only the activity class differs, and inject ignores
    // the return value.
    BaseActivity_MembersInjector.injectMPresenter(instance, getReimbursementMakePresenter());
    return instance;
  }

  public static final class Builder {
    private ReimbursementMakeModule reimbursementMakeModule;

    private AppComponent appComponent;

    private Builder() {}

    public ReimbursementMakeComponent build() {
      // The module is checked before the AppComponent, and whichever is missing first is named in
      // the IllegalStateException.
      if (reimbursementMakeModule == null) {
        throw new IllegalStateException(
            ReimbursementMakeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReimbursementMakeComponent(this);
    }

    public Builder reimbursementMakeModule(ReimbursementMakeModule reimbursementMakeModule) {
      // Null is refused at once rather than at build(); a second call replaces the earlier module.
      this.reimbursementMakeModule = Preconditions.checkNotNull(reimbursementMakeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The same null check applies to the AppComponent, and the last value set is the one build()
      // uses.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
