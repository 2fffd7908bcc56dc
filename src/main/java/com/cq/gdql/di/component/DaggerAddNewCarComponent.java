/*
 * Dagger implementation of AddNewCarComponent: the Builder requires an AddNewCarModule and an
 * AppComponent, and each inject call builds a new AddNewCarPresenter from a model, made by the
 * module from the AppComponent's Api, plus the module's view, then stores it through
 * BaseActivity_MembersInjector. Nothing here is cached, so two inject calls yield two presenters
 * and two models.
 */
package com.cq.gdql.di.component;

import com.cq.gdql.base.BaseActivity_MembersInjector;
import com.cq.gdql.di.module.AddNewCarModule;
import com.cq.gdql.di.module.AddNewCarModule_ProvideModelFactory;
import com.cq.gdql.di.module.AddNewCarModule_ProvideViewFactory;
import com.cq.gdql.mvp.contract.AddNewCarContract;
import com.cq.gdql.mvp.presenter.AddNewCarPresenter;
import com.cq.gdql.ui.activity.mycar.AddNewCarActivity;

import dagger.internal.Preconditions;

public final class DaggerAddNewCarComponent implements AddNewCarComponent {

    private AddNewCarModule addNewCarModule;

    private AppComponent appComponent;

    private DaggerAddNewCarComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private AddNewCarContract.AddNewCarModel getAddNewCarModel() {
        // A null Api from AppComponent fails here with a NullPointerException carrying this
        // message, instead of reaching the model.
        return AddNewCarModule_ProvideModelFactory.proxyProvideModel(addNewCarModule, Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
    }

    private AddNewCarPresenter getAddNewCarPresenter() {
        return new AddNewCarPresenter(getAddNewCarModel(), AddNewCarModule_ProvideViewFactory.proxyProvideView(addNewCarModule));
    }

    private void initialize(final Builder builder) {
        this.addNewCarModule = builder.addNewCarModule;
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(AddNewCarActivity activity) {
        injectAddNewCarActivity(activity);
    }

    private AddNewCarActivity injectAddNewCarActivity(AddNewCarActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getAddNewCarPresenter());
        return instance;
    }

    public static final class Builder {
        private AddNewCarModule addNewCarModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public AddNewCarComponent build() {
            // Both inputs are mandatory; a missing one fails at build time with an
            // IllegalStateException naming the class, before any injection.
            if (addNewCarModule == null) {
                throw new IllegalStateException(AddNewCarModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAddNewCarComponent(this);
        }

        public Builder addNewCarModule(AddNewCarModule addNewCarModule) {
            // Null is rejected immediately rather than deferred to build.
            this.addNewCarModule = Preconditions.checkNotNull(addNewCarModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
