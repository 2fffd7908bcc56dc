/*
 * Sends one request through the model's adddrawcash call and reports success to the view, with the
 * progress indicator shown while it runs.
 */
package com.cq.gdql.mvp.presenter;

import com.cq.gdql.base.BasePresenter;
import com.cq.gdql.mvp.base.BaseSubscriber;
import com.cq.gdql.mvp.base.RetrofitThirdChange;
import com.cq.gdql.mvp.contract.EarningPresentationContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class EarningPresentationPresenter extends BasePresenter<EarningPresentationContract.IEarningPresentationModel, EarningPresentationContract.IEarningPresentationView> {
    @Inject
    public EarningPresentationPresenter(EarningPresentationContract.IEarningPresentationModel model, EarningPresentationContract.IEarningPresentationView rootView) {
        super(model, rootView);
    }

    /**
     * Success is signalled by showEarningPresentation whether or not the reply carries data; the
     * String payload in onSuccess is ignored.
     */
    public void adddrawcash(RequestBody requestBody) {
        mView.showProgress();
        mModel.adddrawcash(requestBody)
                .compose(new RetrofitThirdChange<>())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        mView.dismissProgress();
                        mView.showEarningPresentation();
                    }

                    // After the base error handling only progress is hidden; the view is not told
                    // of the failure by this presenter.
                    @Override
                    protected void haveError() {
                        super.haveError();
                        mView.dismissProgress();
                    }

                    // Calls the base implementation first, then hides progress and notifies the
                    // view, matching the onSuccess path.
                    @Override
                    protected void onSuccessWithoutData() {
                        super.onSuccessWithoutData();
                        mView.dismissProgress();
                        mView.showEarningPresentation();
                    }
                });
    }
}
