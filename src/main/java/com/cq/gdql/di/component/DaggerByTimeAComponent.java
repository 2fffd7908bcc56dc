/*
 * Serves three activities, ByTimeActivity, ByIntervalActivity and ByFreeCarActivity, with the same
 * ByTimeAPresenter setup through Dagger. A Builder takes a ByTimeAModule and an AppComponent, and
 * build requires both. Each of the three inject overloads calls its own helper. Every helper
 * builds a model from the module and the AppComponent's API service, puts it with the module's
 * view into a new presenter, and hands it to BaseActivity_MembersInjector. Because the presenter
 * is created per call, the three activities never share one, even though they share the module.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.ByTimeAModule;
import com.cq.gdql.di.module.ByTimeAModule_ProviderModelFactory;
import com.cq.gdql.di.module.ByTimeAModule_ProviderViewFactory;
import com.cq.gdql.mvp.contract.ByTimeAContract;
import com.cq.gdql.mvp.presenter.ByTimeAPresenter;
import com.cq.gdql.ui.activity.ByFreeCarActivity;
import com.cq.gdql.ui.activity.ByIntervalActivity;
import com.cq.gdql.ui.activity.ByTimeActivity;

import dagger.internal.Preconditions;

public final class DaggerByTimeAComponent implements ByTimeAComponent {
  private AppComponent appComponent;

  private ByTimeAModule byTimeAModule;

  private DaggerByTimeAComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fetches the API service from the AppComponent on every call. A null service throws through
   * checkNotNull with the fixed message before the module is used.
   */
  private ByTimeAContract.IByTimeAModel getIByTimeAModel() {
    return ByTimeAModule_ProviderModelFactory
        .proxyProviderModel(
            byTimeAModule,
            Preconditions.checkNotNull(
                appComponent.getApiService(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called by all three injection helpers. It returns a new presenter each time, so injecting
   * ByTimeActivity and then ByIntervalActivity yields two distinct presenters built from the same
   * module.
   */
  private ByTimeAPresenter getByTimeAPresenter() {
    return new ByTimeAPresenter(
        getIByTimeAModel(), ByTimeAModule_ProviderViewFactory.proxyProviderView(byTimeAModule));
  }

  private void initialize(final Builder builder) {
    // Both references are captured once, and later Builder changes are not seen here.
    this.byTimeAModule = builder.byTimeAModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ByTimeActivity activity) {
    injectByTimeActivity(activity);
  }

  /**
   * Java picks the overload from the static type of the argument, so each activity type reaches
   * its own helper below.
   */
  @Override
  public void inject(ByIntervalActivity activity) {
    injectByIntervalActivity(activity);
  }

  @Override
  public void inject(ByFreeCarActivity activity) {
    injectByFreeCarActivity(activity);
  }

  private ByTimeActivity injectByTimeActivity(ByTimeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getByTimeAPresenter());
    return instance;
  }

  private ByIntervalActivity injectByIntervalActivity(ByIntervalActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getByTimeAPresenter());
    return instance;
  }

  private ByFreeCarActivity injectByFreeCarActivity(ByFreeCarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getByTimeAPresenter());
    return instance;
  }

  public static final class Builder {
    private ByTimeAModule byTimeAModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails on the first missing input, checking the module before the AppComponent. With neither
     * set, the message names ByTimeAModule.
     */
    public ByTimeAComponent build() {
      if (byTimeAModule == null) {
        throw new IllegalStateException(ByTimeAModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerByTimeAComponent(this);
    }

    public Builder byTimeAModule(ByTimeAModule byTimeAModule) {
      // Rejects null immediately, keeping any value set earlier.
      this.byTimeAModule = Preconditions.checkNotNull(byTimeAModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
