/*
 * Supplies ChangeUserInfoPresenter instances to three screens: SetMailActivity, SetAddressActivity
 * and SetNicknameActivity. The Builder takes a ChangeUserInfoModule and an AppComponent, both
 * mandatory, and the component holds them from construction on. Each of the three inject overloads
 * goes through its own private helper, and every helper builds a fresh presenter from the module's
 * model and view. The helper places that presenter in the activity's mPresenter field via
 * BaseActivity_MembersInjector.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.ChangeUserInfoModule;
import com.cq.gdql.di.module.ChangeUserInfoModule_ProvideModelFactory;
import com.cq.gdql.di.module.ChangeUserInfoModule_ProvideViewFactory;
import com.cq.gdql.mvp.contract.ChangeUserInfoContract;
import com.cq.gdql.mvp.presenter.ChangeUserInfoPresenter;
import com.cq.gdql.ui.activity.SetAddressActivity;
import com.cq.gdql.ui.activity.SetMailActivity;
import com.cq.gdql.ui.activity.SetNicknameActivity;

import dagger.internal.Preconditions;

public final class DaggerChangeUserInfoComponent implements ChangeUserInfoComponent {
  private ChangeUserInfoModule changeUserInfoModule;

  private AppComponent appComponent;

  private DaggerChangeUserInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ChangeUserInfoContract.ChangeUserInfoModel getChangeUserInfoModel() {
    // The AppComponent's API service is pulled and null-checked on every presenter creation. A
    // null result throws NullPointerException before any activity field is touched.
    return ChangeUserInfoModule_ProvideModelFactory.proxyProvideModel(
        changeUserInfoModule, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private ChangeUserInfoPresenter getChangeUserInfoPresenter() {
    // Not cached. Injecting SetMailActivity and then SetNicknameActivity through one component
    // gives each activity a separate presenter and model, though both come from the same module
    // instance.
    return new ChangeUserInfoPresenter(
        getChangeUserInfoModel(), ChangeUserInfoModule_ProvideViewFactory.proxyProvideView(changeUserInfoModule));
  }

  private void initialize(final Builder builder) {
    // Copied once at construction; later changes to the builder leave this component unaffected.
    this.changeUserInfoModule = builder.changeUserInfoModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(SetMailActivity activity) {
    injectSetMailActivity(activity);
  }

  @Override
  public void inject(SetAddressActivity activity) {
    injectSetAddressActivity(activity);
  }

  @Override
  public void inject(SetNicknameActivity activity) {
    injectSetNicknameActivity(activity);
  }

  /**
   * The three helpers differ only in parameter type. Each returns the instance it was given, and
   * the inject overloads discard that return value.
   */
  private SetMailActivity injectSetMailActivity(SetMailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getChangeUserInfoPresenter());
    return instance;
  }

  private SetAddressActivity injectSetAddressActivity(SetAddressActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getChangeUserInfoPresenter());
    return instance;
  }

  private SetNicknameActivity injectSetNicknameActivity(SetNicknameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getChangeUserInfoPresenter());
    return instance;
  }

  public static final class Builder {
    private ChangeUserInfoModule changeUserInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first. Omitting both dependencies reports only ChangeUserInfoModule,
     * through an IllegalStateException built from its canonical name.
     */
    public ChangeUserInfoComponent build() {
      if (changeUserInfoModule == null) {
        throw new IllegalStateException(ChangeUserInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeUserInfoComponent(this);
    }

    public Builder changeUserInfoModule(ChangeUserInfoModule changeUserInfoModule) {
      // A null module throws at once here rather than being stored and caught later by build().
      this.changeUserInfoModule = Preconditions.checkNotNull(changeUserInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
