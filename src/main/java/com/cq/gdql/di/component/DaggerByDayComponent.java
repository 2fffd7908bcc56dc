/*
 * Gives ByDayActivity a ByDayPresenter using Dagger. The Builder needs a ByDayModule and an
 * AppComponent, and build checks both before constructing the component. On inject, the module
 * produces a model from the AppComponent's API service and a view. These go into a new presenter,
 * which BaseActivity_MembersInjector receives for the activity. Every injection rebuilds the model
 * and presenter, so activities never share state through this component.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.ByDayModule;
import com.cq.gdql.di.module.ByDayModule_ProviderModelFactory;
import com.cq.gdql.di.module.ByDayModule_ProviderViewFactory;
import com.cq.gdql.mvp.contract.ByDayContract;
import com.cq.gdql.mvp.presenter.ByDayPresenter;
import com.cq.gdql.ui.activity.ByDayActivity;

import dagger.internal.Preconditions;

public final class DaggerByDayComponent implements ByDayComponent {
  private AppComponent appComponent;

  private ByDayModule byDayModule;

  private DaggerByDayComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The AppComponent is queried on each call. A null API service triggers checkNotNull's exception
   * with the fixed message, so the module is never called with null.
   */
  private ByDayContract.IByDayModel getIByDayModel() {
    return ByDayModule_ProviderModelFactory
        .proxyProviderModel(
            byDayModule,
            Preconditions.checkNotNull(
                appComponent.getApiService(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * One new presenter per injection. Keeping a presenter across injections would require storing
   * it in a field here.
   */
  private ByDayPresenter getByDayPresenter() {
    return new ByDayPresenter(
        getIByDayModel(), ByDayModule_ProviderViewFactory.proxyProviderView(byDayModule));
  }

  private void initialize(final Builder builder) {
    // Reads the Builder only once. Later changes to the Builder do not reach this component.
    this.byDayModule = builder.byDayModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ByDayActivity activity) {
    injectByDayActivity(activity);
  }

  private ByDayActivity injectByDayActivity(ByDayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getByDayPresenter());
    return instance;
  }

  public static final class Builder {
    private ByDayModule byDayModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if both inputs are missing, the exception names ByDayModule.
     */
    public ByDayComponent build() {
      if (byDayModule == null) {
        throw new IllegalStateException(ByDayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerByDayComponent(this);
    }

    public Builder byDayModule(ByDayModule byDayModule) {
      // Null fails fast here through checkNotNull rather than being deferred to build.
      this.byDayModule = Preconditions.checkNotNull(byDayModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
