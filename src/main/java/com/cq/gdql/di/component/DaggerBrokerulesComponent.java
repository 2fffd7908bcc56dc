/*
 * Wires MyViolationActivity to a BrokerulesPresenter through Dagger. A Builder collects a
 * BrokerulesModule and an AppComponent, and build refuses to continue unless both are set. Each
 * inject call asks the module for a model backed by the AppComponent's API service and for a view,
 * wraps both in a new presenter, and passes that presenter to BaseActivity_MembersInjector for the
 * given activity. Nothing is cached between calls.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.BrokerulesModule;
import com.cq.gdql.di.module.BrokerulesModule_ProvideModelFactory;
import com.cq.gdql.di.module.BrokerulesModule_ProvideViewFactory;
import com.cq.gdql.mvp.contract.BrokerulesContract;
import com.cq.gdql.mvp.presenter.BrokerulesPresenter;
import com.cq.gdql.ui.activity.MyViolationActivity;

import dagger.internal.Preconditions;

public final class DaggerBrokerulesComponent implements BrokerulesComponent {
  private AppComponent appComponent;

  private BrokerulesModule brokerulesModule;

  private DaggerBrokerulesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reads the API service from the AppComponent on every call. A null service makes checkNotNull
   * throw a NullPointerException carrying the message below, so the module never receives null.
   */
  private BrokerulesContract.BrokerulesModel getBrokerulesModel() {
    return BrokerulesModule_ProvideModelFactory
        .proxyProvideModel(
            brokerulesModule,
            Preconditions.checkNotNull(
                appComponent.getApiService(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Creates a new presenter on each call, so two injections never share one.
   */
  private BrokerulesPresenter getBrokerulesPresenter() {
    return new BrokerulesPresenter(
        getBrokerulesModel(),
        BrokerulesModule_ProvideViewFactory.proxyProvideView(brokerulesModule));
  }

  private void initialize(final Builder builder) {
    // Copies the references once. Calling the Builder's setters after build leaves this component
    // unchanged.
    this.brokerulesModule = builder.brokerulesModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MyViolationActivity activity) {
    injectMyViolationActivity(activity);
  }

  private MyViolationActivity injectMyViolationActivity(MyViolationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBrokerulesPresenter());
    return instance;
  }

  public static final class Builder {
    private BrokerulesModule brokerulesModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so a Builder missing both fails naming the
     * module. The message is the module's canonical name followed by " must be set".
     */
    public BrokerulesComponent build() {
      if (brokerulesModule == null) {
        throw new IllegalStateException(
            BrokerulesModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBrokerulesComponent(this);
    }

    public Builder brokerulesModule(BrokerulesModule brokerulesModule) {
      // Rejects null here, so a field that has been set is never null when build runs.
      this.brokerulesModule = Preconditions.checkNotNull(brokerulesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
