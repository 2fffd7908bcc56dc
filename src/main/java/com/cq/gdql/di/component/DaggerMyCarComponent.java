/*
 * Attaches a MyCarPresenter to a MyCarActivity. The Builder must be given a MyCarModule and an
 * AppComponent before build() will create the component. Each inject call reads the API service
 * from the AppComponent, passes it with the module to the provider that builds an IMyCarModel, and
 * wraps that model together with the module's view in a new presenter. The presenter is then
 * stored in the activity's mPresenter through BaseActivity_MembersInjector.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.MyCarModule;
import com.cq.gdql.di.module.MyCarModule_ProviderModelFactory;
import com.cq.gdql.di.module.MyCarModule_ProviderViewFactory;
import com.cq.gdql.mvp.contract.MyCarContract;
import com.cq.gdql.mvp.presenter.MyCarPresenter;
import com.cq.gdql.ui.activity.mycar.MyCarActivity;

import dagger.internal.Preconditions;

@SuppressWarnings({"javadoc", "unchecked", "cast", "unused"})
public final class DaggerMyCarComponent implements MyCarComponent {
  private AppComponent appComponent;

  private MyCarModule myCarModule;

  private DaggerMyCarComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MyCarContract.IMyCarModel getIMyCarModel() {
    // If the AppComponent returns null, this throws a NullPointerException with the quoted
    // message. The service is looked up afresh on every call.
    return MyCarModule_ProviderModelFactory.proxyProviderModel(
        myCarModule,
        Preconditions.checkNotNull(
            appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyCarPresenter getMyCarPresenter() {
    // Nothing is cached, so each injected activity gets its own presenter and model.
    return new MyCarPresenter(
        getIMyCarModel(), MyCarModule_ProviderViewFactory.proxyProviderView(myCarModule));
  }

  private void initialize(final Builder builder) {
    this.myCarModule = builder.myCarModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MyCarActivity activity) {
    injectMyCarActivity(activity);
  }

  private MyCarActivity injectMyCarActivity(MyCarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyCarPresenter());
    return instance;
  }

  public static final class Builder {
    private MyCarModule myCarModule;

    private AppComponent appComponent;

    private Builder() {}

    public MyCarComponent build() {
      // The module is checked ahead of the AppComponent, so an empty Builder reports MyCarModule.
      if (myCarModule == null) {
        throw new IllegalStateException(MyCarModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyCarComponent(this);
    }

    public Builder myCarModule(MyCarModule myCarModule) {
      // Passing null fails immediately with a NullPointerException; a repeated call replaces the
      // module.
      this.myCarModule = Preconditions.checkNotNull(myCarModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
