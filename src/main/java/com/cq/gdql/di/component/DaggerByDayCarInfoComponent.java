/*
 * Supplies ByDayCarInfoActivity with a ByDayCarInfoPresenter using Dagger. The Builder must
 * receive both a ByDayCarInfoModule and an AppComponent before build succeeds, and the component
 * copies them in initialize. When inject runs, the module's provider methods create the model from
 * the AppComponent's API service and supply the view. A new presenter built from those two is then
 * handed to BaseActivity_MembersInjector. Each call repeats the whole chain.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.ByDayCarInfoModule;
import com.cq.gdql.di.module.ByDayCarInfoModule_ProviderModelFactory;
import com.cq.gdql.di.module.ByDayCarInfoModule_ProviderViewFactory;
import com.cq.gdql.mvp.contract.ByDayCarInfoContract;
import com.cq.gdql.mvp.presenter.ByDayCarInfoPresenter;
import com.cq.gdql.ui.activity.ByDayCarInfoActivity;

import dagger.internal.Preconditions;

public final class DaggerByDayCarInfoComponent implements ByDayCarInfoComponent {
  private AppComponent appComponent;

  private ByDayCarInfoModule byDayCarInfoModule;

  private DaggerByDayCarInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The API service is fetched fresh from the AppComponent here. If that method returns null,
   * checkNotNull throws with the fixed message, so the module's provider never sees a null
   * service.
   */
  private ByDayCarInfoContract.IByDayCarInfoModel getIByDayCarInfoModel() {
    return ByDayCarInfoModule_ProviderModelFactory
        .proxyProviderModel(
            byDayCarInfoModule,
            Preconditions.checkNotNull(
                appComponent.getApiService(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The model argument is evaluated before the view argument, so a failure in the API-service
   * lookup stops the call before the module is asked for the view.
   */
  private ByDayCarInfoPresenter getByDayCarInfoPresenter() {
    return new ByDayCarInfoPresenter(
        getIByDayCarInfoModel(),
        ByDayCarInfoModule_ProviderViewFactory.proxyProviderView(byDayCarInfoModule));
  }

  private void initialize(final Builder builder) {
    // Holds the same module and AppComponent objects the Builder was given. Several builds from
    // one Builder share them.
    this.byDayCarInfoModule = builder.byDayCarInfoModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ByDayCarInfoActivity activity) {
    injectByDayCarInfoActivity(activity);
  }

  private ByDayCarInfoActivity injectByDayCarInfoActivity(ByDayCarInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getByDayCarInfoPresenter());
    return instance;
  }

  public static final class Builder {
    private ByDayCarInfoModule byDayCarInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing input fails here with IllegalStateException instead of later inside inject. For
     * example, setting only the module produces the AppComponent's canonical name plus " must be
     * set".
     */
    public ByDayCarInfoComponent build() {
      if (byDayCarInfoModule == null) {
        throw new IllegalStateException(ByDayCarInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerByDayCarInfoComponent(this);
    }

    public Builder byDayCarInfoModule(ByDayCarInfoModule byDayCarInfoModule) {
      // A null argument throws at once, and the Builder keeps whatever was set before.
      this.byDayCarInfoModule = Preconditions.checkNotNull(byDayCarInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
