/*
 * Submits a partnershipapply request through the model and drives the view around it. The progress
 * indicator is shown before the request starts. The add-car success view is shown whether the
 * response brings a result or a data-less success. The indicator is dismissed in all three
 * overridden callbacks. The model and view are held by BasePresenter as mModel and mView.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.AddNewCarContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class AddNewCarPresenter extends BasePresenter<AddNewCarContract.AddNewCarModel, AddNewCarContract.IAddNewCarView>{
    @Inject
    public AddNewCarPresenter(AddNewCarContract.AddNewCarModel model, AddNewCarContract.IAddNewCarView rootView){
        super(model,rootView);
    }

    public void partnershipapply(RequestBody requestBody){
        mView.showProgress();
        mModel.partnershipapply(requestBody).compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // The String result is not used; showAddNewCar runs before
                        // dismissProgress, the same order as in the data-less success path.
                        mView.showAddNewCar();
                        mView.dismissProgress();
                    }

                    @Override
                    protected void onSuccessWithoutData() {
                        super.onSuccessWithoutData();
                        mView.showAddNewCar();
                        mView.dismissProgress();
                    }

                    @Override
                    protected void haveError() {
                        // super.haveError() runs before the indicator is hidden, so the base
                        // subscriber's own error handling comes first.
                        super.haveError();
                        mView.dismissProgress();
                    }
                });
    }
}
