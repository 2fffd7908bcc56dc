/*
 * Supplies an InfoListActivity with a presenter. The Builder gathers an InfoListModule and an
 * AppComponent, and build() throws if either is absent. The constructor copies both into fields
 * that the private getters read. An inject call builds an InfoListModel from the module and the
 * AppComponent's API service, then wraps it with the module's view in an InfoListPresenter. It
 * finally sets that presenter on the activity through BaseActivity_MembersInjector.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.InfoListModule;
import com.cq.gdql.di.module.InfoListModule_ProvideModelFactory;
import com.cq.gdql.di.module.InfoListModule_ProvideViewFactory;
import com.cq.gdql.mvp.contract.InfoListContract;
import com.cq.gdql.mvp.presenter.InfoListPresenter;
import com.cq.gdql.ui.activity.InfoListActivity;

import dagger.internal.Preconditions;

@SuppressWarnings({"javadoc", "unchecked", "cast", "unused"})
public final class DaggerInfoListComponent implements InfoListComponent {
  private AppComponent appComponent;

  private InfoListModule infoListModule;

  private DaggerInfoListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private InfoListContract.InfoListModel getInfoListModel() {
    // A null API service stops construction here with a NullPointerException and the quoted
    // message.
    return InfoListModule_ProvideModelFactory.proxyProvideModel(
        infoListModule,
        Preconditions.checkNotNull(
            appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private InfoListPresenter getInfoListPresenter() {
    // Model and presenter are new on every call; no instance is reused between injections.
    return new InfoListPresenter(
        getInfoListModel(), InfoListModule_ProvideViewFactory.proxyProvideView(infoListModule));
  }

  private void initialize(final Builder builder) {
    // Only references are copied, so later Builder setter calls leave this component as it was.
    this.infoListModule = builder.infoListModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(InfoListActivity activity) {
    injectInfoListActivity(activity);
  }

  private InfoListActivity injectInfoListActivity(InfoListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getInfoListPresenter());
    return instance;
  }

  public static final class Builder {
    private InfoListModule infoListModule;

    private AppComponent appComponent;

    private Builder() {}

    public InfoListComponent build() {
      // The module check runs first; with neither value set, the error therefore names
      // InfoListModule.
      if (infoListModule == null) {
        throw new IllegalStateException(InfoListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInfoListComponent(this);
    }

    public Builder infoListModule(InfoListModule infoListModule) {
      // Passing null throws a NullPointerException now rather than failing later in build().
      // Repeating the call replaces the stored module.
      this.infoListModule = Preconditions.checkNotNull(infoListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
